/*
 * Binds an address-edit form. The constructor maps six view slots, passes the button, the input
 * and the included progress dialog binding to the base, and then forces a full rebind. After that,
 * setViewModel sets a dirty bit and requests a rebind. executeBindings then writes three localized
 * strings from the view model to the button, the input hint and the label. The dirty flags are the
 * shared state and are read and cleared under the object's lock.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressBindingImpl extends SimpleFormBinding {

    /**
     * Slot 0, the root, includes the progress_dialog layout in slot 4. The 6 is the total slot
     * count, the same count mapBindings uses below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"progress_dialog"}, new int[]{4}, new int[]{com.pelrevia.digitt.R.layout.progress_dialog});
    }

    /**
     * These views are found by id rather than by binding tag; textInputAddress lands in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrevia.digitt.R.id.textInputAddress, 5);
    }

    public final TextView editAddressLabel;
    /**
     * Bit 0x2 means a new view model and bit 0x4 means a full invalidation; executeBindings tests
     * both at once with the mask 6.
     */
    public long mDirtyFlags;

    public AddressBindingImpl(DataBindingComponent impl, View view) {
        this(impl, view, ViewDataBinding.mapBindings(impl, view, 6, INCLUDES, sViewsWithIds));
    }

    private AddressBindingImpl(DataBindingComponent impl, View view, Object[] bindings) {
        super(impl, view, (AppCompatButton) bindings[3], (TextInputEditText) bindings[2], (ProgressDialogBinding) bindings[4]);
        AppCompatButton button = (AppCompatButton) bindings[3];
        TextInputEditText input = (TextInputEditText) bindings[2];
        ProgressDialogBinding dialog = (ProgressDialogBinding) bindings[4];
        // the address layout is not passed on to the base binding
        TextInputLayout layout = (TextInputLayout) bindings[5];
        // The base takes only the button, the input and the dialog binding, in that order.
        // invalidateAll at the end of the constructor overwrites this value.
        mDirtyFlags = -1L;

        continueButton.setTag(null);
        codeInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);

        editAddressLabel = (TextView) bindings[1];
        editAddressLabel.setTag(null);

        // Makes the base's toolbar binding a child of this one, so its rebinding runs through this
        // binding.
        ViewDataBinding progressDialogBinding = toolbar;
        if (progressDialogBinding != null) {
            setContainedBinding(progressDialogBinding);
        }

        // Tags the root so the library can look up this binding from the view.
        view.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared in one locked step, so a bit set meanwhile by
        // setViewModel is handled in this pass or the next and is never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String addressText = null;
        String addHintText = null;
        String updateText = null;
        MainViewModel model = viewModel;
        // After construction the flags are 4, and 4 & 6 is non-zero, so the strings are fetched.
        // With no view model set, all three stay null and null is still written below.
        if (model != null && (dirtyFlags & 6L) != 0L) {
            addressText = model.getLocalizedString("edit_address");
            addHintText = model.getLocalizedString("address");
            updateText = model.getLocalizedString("update");
        }

        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setText(continueButton, updateText);
            codeInput.setHint(addHintText);
            BindingAdapters.setText(editAddressLabel, addressText);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the contained binding also counts, so callers don't stop waiting too
        // early.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Uses OR rather than assignment, so a pending 0x4 bit is kept.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
