/*
 * Holds the views of the fragment_bank_transfer layout for a data-binding subclass. The
 * constructor receives each view once and stores it, then stores many of the same objects again
 * under second, third or fourth field names, so screens that read different names reach one shared
 * view. The static inflate and bind overloads funnel into the two that name the layout, and fill
 * in the default binding component when none is given. Binding the view model is left to
 * setViewModel in a subclass.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fixes the bank-details view references at construction and leaves view-model binding to a
 * subclass.
 */
public abstract class ScreenBinding extends ViewDataBinding {

    /**
     * Because it is assigned in the static block rather than at its declaration, Java does not
     * treat it as a compile-time constant, so it cannot serve as a switch case label.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final TextInputEditText accountNumberEdit;
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final TextInputEditText ibanEdit;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressDialogBinding progressDialog;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout ibanLayout;
    @NonNull
    public final ProgressDialogBaseBinding toolbar;
    // The same include under the name the bank-details binding reads
    public final ProgressDialogBaseBinding toolbarInclude;
    public final ProgressDialogBinding progressDialogInclude;
    @NonNull
    public final TextView footerText;

    /**
     * Not taken by the constructor, so it is null until a subclass's setViewModel stores one.
     */
    public MainViewModel viewModel;

    // the same views under the names the bank transfer screen and BankDetailsBinding2 read
    public final TextView tvBankName;
    public final TextInputEditText etAccountNumber;
    public final TextInputEditText etPurpose;
    public final TextInputEditText etAmount;
    public final ImageView ivLogo;
    public final TextInputLayout tilAmount;
    public final AppCompatButton btnNext;
    public final TextView titleTextView;
    public final TextView amountText;
    public final AppCompatButton nextButton;
    public final TextView purposeText;
    /** The names SelectionClickListener reads (purpose of payment pick). */
    public final TextInputEditText purposeInput;
    public final AppCompatButton submitButton;
    /** textInputPurpose: not among the constructor's views, so BankDetailsBinding2 sets it. */
    public TextInputLayout tilPurpose;

    public ScreenBinding(Object bindingComponent, View view, TextView firstLabel, TextView secondLabel, AppCompatButton confirmButton, TextInputEditText accountNumberEdit, TextInputEditText nameEdit, TextInputEditText ibanEdit, ImageView iconImage, ProgressDialogBinding progressDialog, TextView noteText, TextInputLayout nameLayout, TextInputLayout ibanLayout, ProgressDialogBaseBinding toolbar, TextView footerText) {
        // The 2 is the local field count that ViewDataBinding reserves for observable fields this
        // binding may watch. A subclass that tracks more slots needs a larger number here.
        super(bindingComponent, view, 2);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.confirmButton = confirmButton;
        this.accountNumberEdit = accountNumberEdit;
        this.nameEdit = nameEdit;
        this.ibanEdit = ibanEdit;
        this.iconImage = iconImage;
        this.progressDialog = progressDialog;
        this.noteText = noteText;
        this.nameLayout = nameLayout;
        this.ibanLayout = ibanLayout;
        this.toolbar = toolbar;
        this.toolbarInclude = toolbar;
        this.progressDialogInclude = progressDialog;
        this.footerText = footerText;
        // From here on, each field is only another name for a parameter already stored above. For
        // example, confirmButton also becomes btnNext, nextButton and submitButton, so a click
        // listener set through any of these names replaces one set through another.
        this.tvBankName = footerText;
        this.etAccountNumber = accountNumberEdit;
        // ibanEdit is published as etPurpose and purposeInput, and nameEdit below as etAmount, so
        // text written through one name shows up under the others.
        this.etPurpose = ibanEdit;
        this.etAmount = nameEdit;
        this.ivLogo = iconImage;
        // ibanLayout is also tilAmount, so an error or hint set through either name appears on the
        // same TextInputLayout.
        this.tilAmount = ibanLayout;
        this.btnNext = confirmButton;
        this.titleTextView = firstLabel;
        this.amountText = secondLabel;
        this.nextButton = confirmButton;
        this.purposeText = noteText;
        this.purposeInput = ibanEdit;
        this.submitButton = confirmButton;
    }

    /**
     * Subclasses decide which dirty bits a new view model sets and what it rebinds.
     */
    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. With attachToRoot true, the inflated view is added to
        // root; otherwise root only supplies its layout parameters.
        return ViewDataBinding.<ScreenBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so LayoutInflater ignores the layout_ attributes on the layout's
        // root element until the view is added to a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding of a type that is
        // not a ScreenBinding.
        return (ScreenBinding) ViewDataBinding.bind(component, view, R.layout.fragment_bank_transfer);
    }
}
