/*
 * Abstract binding for the fragment_enter_cnicdata_address_info layout: a subclass supplies the
 * views and implements setViewModel. Every static inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with that layout id. The overloads without a component
 * use DataBindingUtil's default component, and the one-argument inflate creates the views with no
 * parent and without attaching them.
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

/**
 * Base for the address form (CNIC registration). It holds fixed references to its views and to two
 * included-layout bindings, while the view model stays a plain mutable field.
 */
public abstract class BankAccountFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton submitButton;
    public final TextInputEditText etAddress;
    public final TextInputEditText etCity;
    public final TextInputEditText etProvince;
    public final ProgressDialogBinding progressDialog;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout provinceLayout;
    public final ToolbarBinding toolbar;
    public final TextView noteText;
    /**
     * Left mutable so setViewModel can replace it after construction.
     */
    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BankAccountFormBinding(Object dataBindingComponent, View root,
            AppCompatButton submitButton, TextInputEditText etAddress, TextInputEditText etCity,
            TextInputEditText etProvince, ProgressDialogBinding progressDialog, TextInputLayout addressLayout,
            TextInputLayout cityLayout, TextInputLayout provinceLayout, ToolbarBinding toolbar,
            TextView noteText) {
        // The 2 tells ViewDataBinding how many observable local fields to reserve.
        super(dataBindingComponent, root, 2);
        this.submitButton = submitButton;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etProvince = etProvince;
        this.progressDialog = progressDialog;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.provinceLayout = provinceLayout;
        this.toolbar = toolbar;
        this.noteText = noteText;
    }

    /**
     * Each subclass decides how a new view model is stored and reaches the views.
     */
    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static BankAccountFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankAccountFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic cast holds only while this layout id maps to a subclass of this type.
        return ViewDataBinding.<BankAccountFormBinding>inflateInternal(inflater, R.layout.fragment_enter_cnicdata_address_info, root, attachToRoot, component);
    }

    @NonNull
    public static BankAccountFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BankAccountFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BankAccountFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view must come from
        // fragment_enter_cnicdata_address_info.
        return (BankAccountFormBinding) ViewDataBinding.bind(component, view, R.layout.fragment_enter_cnicdata_address_info);
    }
}
