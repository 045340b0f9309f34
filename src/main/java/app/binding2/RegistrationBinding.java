/*
 * Declares the views of the fragment_my_card_order_info layout, including a toolbar include and a
 * progress dialog include, and exposes several of these views again under the card-order screen's
 * names. The first constructor assigns every final field, aliases included; the second only casts
 * its toolbar argument and delegates to the first. Because each alias is the same object as its
 * source view, state set through one name, such as text or an error, shows through the other.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    // views
    public final TextView titleText;
    public final AppCompatButton submitButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final LinearLayout formLayout;
    public final LinearLayout buttonLayout;
    public final ProgressDialogBinding progressDialog;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final ToolbarBinding toolbar;
    public final TextView nameLabel;
    public final TextView emailLabel;
    public final TextView phoneLabel;
    public final TextView ctaText;
    // FragmentMyCardOrderInfoBindingImpl binds the order form under these names: the same views as titleText,
    // submitButton, nameInput, emailInput, phoneInput and emailLabel
    public final TextView currentAddressView;
    public final AppCompatButton nextButton;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText landmarkInput;
    public final TextView freeLabelView;
    // variables
    public MainViewModel viewModel;

    static {
        NO_FLAGS = 0;
    }

    public RegistrationBinding(Object _bindingComponent, View _root
        , TextView titleText
        , AppCompatButton submitButton
        , TextInputEditText nameInput
        , TextInputEditText emailInput
        , TextInputEditText phoneInput
        , LinearLayout formLayout
        , LinearLayout buttonLayout
        , ProgressDialogBinding progressDialog
        , TextInputLayout nameLayout
        , TextInputLayout emailLayout
        , TextInputLayout phoneLayout
        , ToolbarBinding toolbar
        , TextView nameLabel
        , TextView emailLabel
        , TextView phoneLabel
        , TextView ctaText
    ) {
        // The library tracks two observable local fields for this binding.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.formLayout = formLayout;
        this.buttonLayout = buttonLayout;
        this.progressDialog = progressDialog;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.toolbar = toolbar;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.ctaText = ctaText;
        // messageText and addressText are declared further down, but as blank finals they must
        // still be assigned here exactly once; the second constructor reaches this assignment
        // through this(...).
        this.messageText = titleText;
        this.addressText = nameInput;
        // titleText now has two more names, messageText and currentAddressView, and nameInput has
        // addressText and addressInput, so changing one argument changes every alias of it.
        this.currentAddressView = titleText;
        this.nextButton = submitButton;
        this.addressInput = nameInput;
        this.cityInput = emailInput;
        this.landmarkInput = phoneInput;
        this.freeLabelView = emailLabel;
    }

    /** The same, for a subclass that passes the toolbar include as its ProgressDialogBaseBinding base. */
    public RegistrationBinding(Object _bindingComponent, View _root, TextView titleText, AppCompatButton submitButton, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, LinearLayout formLayout, LinearLayout buttonLayout, ProgressDialogBinding progressDialog, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, ProgressDialogBaseBinding toolbar, TextView nameLabel, TextView emailLabel, TextView phoneLabel, TextView ctaText) {
        // The cast throws ClassCastException unless the object passed is actually a
        // ToolbarBinding, so callers of this overload must still supply one.
        this(_bindingComponent, _root, titleText, submitButton, nameInput, emailInput, phoneInput, formLayout, buttonLayout, progressDialog, nameLayout, emailLayout, phoneLayout, (ToolbarBinding) toolbar, nameLabel, emailLabel, phoneLabel, ctaText);
    }

    public abstract void setViewModel(MainViewModel ViewModel);

    public static RegistrationBinding inflate(android.view.LayoutInflater inflater) {
        // Only the parentless form is offered: the result is not attached, and the caller must add
        // its root.
        return androidx.databinding.ViewDataBinding.<RegistrationBinding>inflateInternal(inflater, com.pelrevia.digitt.R.layout.fragment_my_card_order_info, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // The card-order screen reads its inputs by their view roles.
    /** Status line above the address; cleared when the GPS address arrives. */
    public final TextView messageText;
    /** The delivery address input (textInputAddress). */
    public final TextInputEditText addressText;

    /**
     * The getters return aliased input fields: the address is nameInput, the city is emailInput
     * and the landmark is phoneInput.
     */
    public TextInputEditText getAddress() { return nameInput; }
    public TextInputEditText getCity() { return emailInput; }
    /**
     * Returns the same city input as getCity, typed as a TextView.
     */
    public TextView getCityNameText() { return emailInput; }
    public TextInputEditText getLandmark() { return phoneInput; }
}
