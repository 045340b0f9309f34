/*
 * Binds a PIN login screen. When the view model is set, five localized strings are fetched from it
 * and placed on the confirm button and four text views. An included progress dialog layout is
 * bound as a child binding. Views found by binding tag or by id go into a ten-slot array; most are
 * passed to the base constructor and two are kept in fields here. Every invalidate, pending check
 * and rebind is also passed down to the included progress dialog binding, so the child is
 * refreshed whenever this screen rebinds.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;


public final class LoginPinBinding extends PinEntryBinding3 {

    /**
     * Slot 0, the root layout, includes progress_dialog, whose binding lands in slot 6 of the
     * views array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView tvPinHint;
    public final TextView tvWrongPin;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"progress_dialog"}, new int[]{6}, new int[]{R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pintEntryView, 7);
        sViewsWithIds.put(R.id.llWrongPin, 8);
        sViewsWithIds.put(R.id.tvWrongPin, 9);
    }

    /**
     * Bit 0x2 marks a new view model and 0x4 a full invalidate; the constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    public long dirtyFlags = -1L;

    public LoginPinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[5]
                , (LinearLayout) bindings[8]
                , (ProgressDialogBinding) bindings[6]
                , (PinView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
        );
        this.confirmButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.tvPinHint = (TextView) bindings[1];
        this.tvPinHint.setTag(null);
        // This field holds tagged slot 2; the view whose id is tvWrongPin is slot 9 and goes to
        // the base constructor, so they are two different views.
        this.tvWrongPin = (TextView) bindings[2];
        this.tvWrongPin.setTag(null);
        // mark this binding as the container of the included layout
        ViewDataBinding progressDialog = this.progressDialog;
        if (progressDialog != null) {
            setContainedBinding(progressDialog);
        }
        this.pinSubtitle.setTag(null);
        this.pinTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must stay last, because invalidateAll dereferences progressDialog, which is only set
        // once the base constructor has run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is marked stale as well, so a full invalidate also repaints the included
        // progress dialog.
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the child then answers for its
        // own state.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 is the view model
        if (2 == variableId) {
            // The cast throws ClassCastException for a non-null value that is not a MainViewModel;
            // any id other than 2 returns false and changes nothing.
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR-ed rather than assigned, so a pending full-invalidate bit 0x4 is kept.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelGetLocalizedStringWrongPin = null;
        String viewModelGetLocalizedStringForgotPin = null;
        String viewModelGetLocalizedStringBiometricLogin = null;
        String viewModelGetLocalizedStringLogin = null;
        String viewModelGetLocalizedStringEnter5DigitsPin = null;
        MainViewModel viewModel = this.viewModel;

        // 0x6 is the view-model bit plus the full-invalidate bit, and either one refetches all
        // five strings. With a null view model all five stay null and are still applied below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.getLocalizedString("biometric_login")
                viewModelGetLocalizedStringBiometricLogin = viewModel.getLocalizedString("biometric_login");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("forgot_pin")
                viewModelGetLocalizedStringForgotPin = viewModel.getLocalizedString("forgot_pin");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("wrong_pin")
                viewModelGetLocalizedStringWrongPin = viewModel.getLocalizedString("wrong_pin");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("enter_5_digits_pin")
                viewModelGetLocalizedStringEnter5DigitsPin = viewModel.getLocalizedString("enter_5_digits_pin");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("login")
                viewModelGetLocalizedStringLogin = viewModel.getLocalizedString("login");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.confirmButton, viewModelGetLocalizedStringLogin);
            BindingAdapters.setText(this.tvPinHint, viewModelGetLocalizedStringEnter5DigitsPin);
            BindingAdapters.setText(this.tvWrongPin, viewModelGetLocalizedStringWrongPin);
            // The biometric_login string goes to pinSubtitle and the forgot_pin string to
            // pinTitle.
            BindingAdapters.setText(this.pinSubtitle, viewModelGetLocalizedStringBiometricLogin);
            BindingAdapters.setText(this.pinTitle, viewModelGetLocalizedStringForgotPin);
        }
        // Runs on every pass whatever the flags, so any pending work in the included progress
        // dialog is executed here.
        executeBindingsOn(progressDialog);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
