package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The base holder for the name-input views. The subclass passes the views in from its mapped
 * slots.
 */
public abstract class NameInputBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    // views
    public final AppCompatButton saveButton;
    public final TextInputEditText nameEditText;
    public final TextView titleText;
    public final TextInputLayout nameLayout;
    // variables
    public MainViewModel viewModel;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The parameter order must match what the subclass passes.
     */
    public NameInputBinding(Object _bindingComponent, View _root
        , AppCompatButton saveButton
        , TextInputEditText nameEditText
        , TextView titleText
        , TextInputLayout nameLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.nameEditText = nameEditText;
        this.titleText = titleText;
        this.nameLayout = nameLayout;
    }

    /**
     * Implementations store the model and decide when to rebind.
     */
    public abstract void setViewModel(MainViewModel ViewModel);
}
