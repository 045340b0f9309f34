/*
 * Binds an email edit sheet to a MainViewModel by setting an action button label, an input hint
 * and one heading from three localized strings. mapBindings returns a 6-slot array in which slots
 * 1 to 3 carry expressions, slot 4 is the included progress dialog binding and slot 5 is an
 * id-only view. setViewModel sets bit 2 and invalidateAll sets bit 4. executeBindings updates the
 * three texts when either bit is set, then runs the included binding.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;


public final class FragmentUpdateEmailBottomSheetBindingImpl extends DateInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * This heading is kept by this class and filled from slot 1 in the constructor.
     */
    public final TextView editEmailLabel;

    // Dirty bits of bindings still to execute: 2 = view model, 4 = everything.
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        // The included progress_dialog goes to slot 4 of the 6 slots that mapBindings returns.
        includes.setIncludes(0, new String[]{"progress_dialog"}, new int[]{4}, new int[]{R.layout.progress_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textInputEmail, 5);
    }

    public FragmentUpdateEmailBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long otherFlags;
        String emailAddress;
        String addTitle;
        String enterEmail;
        synchronized (this) {
            otherFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.viewModel;
        // Through mask 6, a pass caused by setViewModel (bit 2) or by invalidateAll (bit 4)
        // reaches the lookups. For example, flags 2 give 2 & 6 = 2, while a null view model gives
        // three nulls.
        if (mainViewModel == null || (otherFlags & 6) == 0) {
            addTitle = null;
            enterEmail = null;
            emailAddress = null;
        } else {
            emailAddress = mainViewModel.getLocalizedString("edit_email_address");
            addTitle = mainViewModel.getLocalizedString("add");
            enterEmail = mainViewModel.getLocalizedString("enter_email");
        }
        if ((otherFlags & 6) != 0) {
            BindingAdapters.setText(this.actionButton, addTitle);
            // The hint is set directly on the edit text, and a null value clears it.
            this.dateInput.setHint(enterEmail);
            BindingAdapters.setText(this.editEmailLabel, emailAddress);
        }
        // The included binding is executed every pass so the dialog binding's own pending changes
        // are applied.
        executeBindingsOn(this.includedItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included dialog binding also counts as pending for this binding.
        if (this.includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 replaces any earlier bits and selects all three texts through mask 6; the
            // included binding is invalidated too.
            this.mDirtyFlags = 4L;
        }
        this.includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 2 is accepted, and the cast fails for a value that is not a MainViewModel.
        if (2 == i) {
            setViewModel((MainViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    private FragmentUpdateEmailBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base binding receives the button from slot 3, the input from slot 2 and the included
        // binding from slot 4.
        super(bindingComponent, view, (AppCompatButton) bindings[3], (TextInputEditText) bindings[2], (ProgressDialogBinding) bindings[4]);
        // This value is overwritten with 4 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.dateInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        TextView editEmailView = (TextView) bindings[1];
        this.editEmailLabel = editEmailView;
        editEmailView.setTag(null);
        // The included binding is attached as contained so its rebind requests pass through this
        // binding; a null slot is skipped.
        ViewDataBinding viewDataBinding = this.includedItem;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so the texts change only after setViewModel or
        // invalidateAll.
        return false;
    }
}
