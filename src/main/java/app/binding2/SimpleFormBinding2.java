package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for a one-field form with a button and an included progress dialog. viewModel is its only
 * mutable field.
 */
public abstract class SimpleFormBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton actionButton;
    public final TextInputEditText inputText;
    public final ProgressDialogBinding progressDialog;
    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleFormBinding2(Object dataBindingComponent, View root,
            AppCompatButton actionButton, TextInputEditText inputText, ProgressDialogBinding progressDialog) {
        super(dataBindingComponent, root, 1);
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.progressDialog = progressDialog;
    }

    /**
     * Concrete bindings decide how a new view model reaches the views.
     */
    public abstract void setViewModel(MainViewModel viewModel);
}
