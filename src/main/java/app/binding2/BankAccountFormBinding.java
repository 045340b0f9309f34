package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the bank account form. It holds fixed references to the form's views and to two
 * included-layout bindings, while the view model stays a plain mutable field.
 */
public abstract class BankAccountFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton submitButton;
    public final TextInputEditText accountNumberInput;
    public final TextInputEditText mobileNumberInput;
    public final TextInputEditText purposeInput;
    public final ProgressDialogBinding progressDialog;
    public final TextInputLayout accountNumberLayout;
    public final TextInputLayout mobileNumberLayout;
    public final TextInputLayout purposeLayout;
    public final ProgressDialogBaseBinding toolbar;
    public final TextView noteText;
    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are stored exactly as passed. Several share a type (three TextInputEditText, three
     * TextInputLayout), so a subclass passing them in the wrong order still compiles but wires the
     * wrong views.
     */
    public BankAccountFormBinding(Object dataBindingComponent, View root,
            AppCompatButton submitButton, TextInputEditText accountNumberInput, TextInputEditText mobileNumberInput,
            TextInputEditText purposeInput, ProgressDialogBinding progressDialog, TextInputLayout accountNumberLayout,
            TextInputLayout mobileNumberLayout, TextInputLayout purposeLayout, ProgressDialogBaseBinding toolbar,
            TextView noteText) {
        super(dataBindingComponent, root, 2);
        this.submitButton = submitButton;
        this.accountNumberInput = accountNumberInput;
        this.mobileNumberInput = mobileNumberInput;
        this.purposeInput = purposeInput;
        this.progressDialog = progressDialog;
        this.accountNumberLayout = accountNumberLayout;
        this.mobileNumberLayout = mobileNumberLayout;
        this.purposeLayout = purposeLayout;
        this.toolbar = toolbar;
        this.noteText = noteText;
    }

    /**
     * How a new view model reaches the views is left to the concrete binding.
     */
    public abstract void setViewModel(MainViewModel viewModel);
}
