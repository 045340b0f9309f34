/*
 * Abstract binding for the fragment_forgot_pin layout. It holds the submit button, three inputs,
 * two input layouts, five text views, and the toolbar and progress-dialog include bindings, all
 * set once in the constructor. The button and the three inputs are also exposed as btnSubmit,
 * etCNIC, etDOB and etMotherName, which hold the same objects. ForgotPinBindingImpl supplies the
 * views in constructor order, implements setViewModel and fills the text views from the view
 * model.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgotPinBinding extends ViewDataBinding {

    /**
     * Always 0, set in the static block.
     */
    public static final int sIncludesCount;

    public final TextInputLayout cnicLayout;

    public final TextView cnicHintText;

    public final AppCompatButton submitButton;

    public final TextInputEditText cnicInput;

    public final TextInputEditText dobInput;

    public final TextInputEditText motherNameInput;

    public final TextView motherNameLabel;

    public final ProgressDialogBinding progressDialog;

    public final TextInputLayout dobLayout;

    public final TextView stateBankNoteText;

    public final ToolbarBinding toolbar;

    public final TextView subtitleText;

    public final TextView titleText;

    public MainViewModel viewModel;

    static {
        sIncludesCount = 0;
    }

    public ForgotPinBinding(Object bindingComponent, View rootView, AppCompatButton button, TextView labelTextView,
                            TextInputEditText cnicEditText, TextInputEditText dobEditText, TextInputEditText motherNameEditText,
                            TextView cnicHintTextView, ProgressDialogBinding progressDialog, TextInputLayout cnicLayout,
                            TextInputLayout dobLayout, ToolbarBinding toolbar, TextView stateBankNoteText,
                            TextView subtitleText, TextView titleText) {
        // Declares two observed local fields to the base class.
        super(bindingComponent, rootView, 2);
        // Assignments follow the parameter order, so a caller must pass views in exactly this
        // sequence. ForgotPinBindingImpl passes slots 10, 4, 5, 7, 9, 6, 12, 13, 14, 11, 3, 2, 1.
        this.submitButton = button;
        this.motherNameLabel = labelTextView;
        this.cnicInput = cnicEditText;
        this.dobInput = dobEditText;
        this.motherNameInput = motherNameEditText;
        this.cnicHintText = cnicHintTextView;
        this.progressDialog = progressDialog;
        this.cnicLayout = cnicLayout;
        this.dobLayout = dobLayout;
        this.toolbar = toolbar;
        this.stateBankNoteText = stateBankNoteText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // The aliases take the constructor arguments directly, so each equals the matching field
        // above.
        this.btnSubmit = button;
        this.etCNIC = cnicEditText;
        this.etDOB = dobEditText;
        this.etMotherName = motherNameEditText;
    }

    /** The form's views under their view ids, as ForgotPinFragment reads them. */
    public final AppCompatButton btnSubmit;
    public final TextInputEditText etCNIC;
    public final TextInputEditText etDOB;
    public final TextInputEditText etMotherName;

    /**
     * ForgotPinBindingImpl implements this by storing the model, setting dirty bit 4 and
     * requesting a rebind.
     */
    public abstract void setViewModel(MainViewModel model);

    @NonNull
    public static ForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_forgot_pin. With attachToRoot true the view is added to root; with
        // false, root is used only for layout parameters.
        return ViewDataBinding.<ForgotPinBinding>inflateInternal(inflater, R.layout.fragment_forgot_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, using the default component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ForgotPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ForgotPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding for the view to be a ForgotPinBinding.
        return (ForgotPinBinding) ViewDataBinding.bind(component, view, R.layout.fragment_forgot_pin);
    }
}
