/*
 * Abstract binding for the fragment_my_card_forgot_pin layout. It holds the form's button, inputs,
 * their layouts and two text views, plus the toolbar and progress-dialog include bindings, all
 * fixed at construction. Static inflate and bind methods create or attach instances, and each
 * overload falls back to the default binding component. setViewModel is left to a subclass, and
 * the getters at the end return the same view objects under other names.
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

public abstract class ContactFormBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and never changed here.
     */
    public static final int sIncludesCount;

    public final AppCompatButton saveButton;

    public final ProgressDialogBinding progressDialog;

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final ToolbarBinding toolbar;

    public final TextView subtitleText;

    public final TextView titleText;

    public MainViewModel viewModel;
    // CardDetailsBindingImpl binds the State Bank note into its tagged title view (binding_2)
    // under this name: the same view as titleText
    public final TextView stateBankNoteLabel;

    static {
        sIncludesCount = 0;
    }

    public ContactFormBinding(Object bindingComponent, View rootView, AppCompatButton button,
                              TextInputEditText nameEditText, TextInputEditText emailEditText, TextInputEditText phoneEditText, ProgressDialogBinding progressDialog,
                              TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, ToolbarBinding toolbarBinding,
                              TextView titleTextView, TextView subtitleTextView) {
        // The 2 tells the base class that this binding observes two local fields.
        super(bindingComponent, rootView, 2);
        this.saveButton = button;
        this.nameInput = nameEditText;
        this.emailInput = emailEditText;
        this.phoneInput = phoneEditText;
        this.progressDialog = progressDialog;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.toolbar = toolbarBinding;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.stateBankNoteLabel = titleTextView;
    }

    public abstract void setViewModel(MainViewModel model);

    @NonNull
    public static ContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through the data-binding inflater. With attachToRoot true the new
        // view is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ContactFormBinding>inflateInternal(inflater, R.layout.fragment_my_card_forgot_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ContactFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContactFormBinding bind(@NonNull View view) {
        // Same as the two-argument bind, but with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContactFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated view; the cast expects that binding
        // to be a ContactFormBinding.
        return (ContactFormBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_card_forgot_pin);
    }

    // The card screens read these views by their view ids.
    public TextInputEditText getEtCardNumber() { return phoneInput; }
    public TextInputEditText getEtCardExpiry() { return emailInput; }
    public TextInputEditText getEtCNIC() { return nameInput; }
    public AppCompatButton getBtnNext() { return saveButton; }
    public TextInputLayout getCardNumberLayout() { return emailLayout; }
    public TextInputLayout getExpiryLayout() { return phoneLayout; }
    public TextView getBankNoteText() { return subtitleText; }
}
