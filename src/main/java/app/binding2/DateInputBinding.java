/*
 * Abstract base for a binding that holds an action button, a date text input and an included
 * progress dialog binding, leaving setViewModel to concrete subclasses.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DateInputBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final AppCompatButton actionButton;

    public final TextInputEditText dateInput;

    public final ProgressDialogBinding includedItem;

    public DateInputBinding(Object _bindingComponent, View _root
         ,AppCompatButton actionButton
         ,TextInputEditText dateInput
         ,ProgressDialogBinding includedItem
    ) {
        // The trailing 1 reserves one local slot for observable tracking in the data-binding base
        // class.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.dateInput = dateInput;
        this.includedItem = includedItem;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel viewModel;

    public static DateInputBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates fragment_update_email_bottom_sheet with no parent and without attaching, and
        // returns the result typed as this binding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelrevia.digitt.R.layout.fragment_update_email_bottom_sheet, null, false);
    }
}
