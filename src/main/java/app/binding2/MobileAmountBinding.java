/*
 * Abstract binding for the fragment_enter_cnicdata layout. It holds an action button, two text
 * inputs with their layouts, the progress dialog and toolbar includes, three text views and a
 * MainViewModel that subclasses set. etCnic is the same object as mobileInput and etIssueDate the
 * same as amountInput, so either name reaches one view. The static inflate and bind methods obtain
 * the concrete binding through ViewDataBinding for that layout, using the default component unless
 * one is passed.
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

public abstract class MobileAmountBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton actionButton;
    public final TextInputEditText mobileInput;
    /**
     * Assigned from the mobileInput argument, so it is that same view.
     */
    public final TextInputEditText etCnic;
    public final TextInputEditText amountInput;
    /**
     * Assigned from the amountInput argument, so it is that same view.
     */
    public final TextInputEditText etIssueDate;
    
    public final ProgressDialogBinding progressDialog;
    public final TextInputLayout mobileLayout;
    public final TextInputLayout amountLayout;
    
    public final ToolbarBinding toolbar;
    public final TextView titleText;
    public final TextView hintText;
    public final TextView errorText;
    
    /**
     * Written by the subclasses' setViewModel, and null until one is set.
     */
    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public MobileAmountBinding(Object _bindingComponent, View _root
        , AppCompatButton actionButton
        , TextInputEditText mobileInput
        , TextInputEditText amountInput
        , ProgressDialogBinding progressDialog
        , TextInputLayout mobileLayout
        , TextInputLayout amountLayout
        , ToolbarBinding toolbar
        , TextView titleText
        , TextView hintText
        , TextView errorText
        ) {
        // Reserves two locally observed field slots with ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.mobileInput = mobileInput;
        this.etCnic = mobileInput;
        this.amountInput = amountInput;
        this.etIssueDate = amountInput;
        this.progressDialog = progressDialog;
        this.mobileLayout = mobileLayout;
        this.amountLayout = amountLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /** The same, for a subclass that passes the toolbar include as its ProgressDialogBaseBinding base. */
    public MobileAmountBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, TextInputEditText mobileInput, TextInputEditText amountInput, ProgressDialogBinding progressDialog, TextInputLayout mobileLayout, TextInputLayout amountLayout, ProgressDialogBaseBinding toolbar, TextView titleText, TextView hintText, TextView errorText) {
        // Casts the toolbar argument to ToolbarBinding and delegates. Any other
        // ProgressDialogBaseBinding type throws ClassCastException.
        this(_bindingComponent, _root, actionButton, mobileInput, amountInput, progressDialog, mobileLayout, amountLayout, (ToolbarBinding) toolbar, titleText, hintText, errorText);
    }
    public abstract void setViewModel(MainViewModel ViewModel);

    @NonNull
    public static MobileAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_enter_cnicdata, and the data binding mapper creates the concrete
        // subclass.
        return ViewDataBinding.<MobileAmountBinding>inflateInternal(inflater, R.layout.fragment_enter_cnicdata, root, attachToRoot, component);
    }

    @NonNull
    public static MobileAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MobileAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MobileAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout. The cast fails if that
        // layout maps to another binding type.
        return (MobileAmountBinding) ViewDataBinding.bind(component, view, R.layout.fragment_enter_cnicdata);
    }
}
