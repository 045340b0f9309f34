/*
 * Binds the mobile-number form. The constructor maps 12 slots and passes the button, the input,
 * four network images, the scroll view, the input layout and the included progress dialog binding
 * to the base; it keeps two labels itself. setViewModel sets bit 0x2 and invalidateAll sets bit
 * 0x4. executeBindings then writes four localized strings to the button, the input hint and both
 * labels, and runs the progress dialog's binding. The flags are read and cleared under the
 * object's lock.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MobileNumberBindingImpl extends DocumentUploadBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Slot 0 includes progress_dialog in slot 5; the layout has 12 slots in all.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"progress_dialog"}, new int[]{5}, new int[]{com.pelrevia.digitt.R.layout.progress_dialog});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id: the scroll view in slot 6, the input layout in slot 7 and
        // the four network logos in slots 8 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrevia.digitt.R.id.svMain, 6);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.textInputMobileNumber, 7);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivJazz, 8);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivZong, 9);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivUfone, 10);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivTelenor, 11);
    }

    public final TextView mobileNumberLabel;
    public final TextView selectNetworkLabel;
    /**
     * Bit 0x2 marks a new view model and bit 0x4 a full invalidation; both are tested together
     * with the mask 6.
     */
    public long mDirtyFlags;

    public MobileNumberBindingImpl(DataBindingComponent impl, View view) {
        this(impl, view, ViewDataBinding.mapBindings(impl, view, 12, INCLUDES, sViewsWithIds));
    }

    private MobileNumberBindingImpl(DataBindingComponent impl, View view, Object[] bindings) {
        super(impl, view, (AppCompatButton) bindings[4], (TextInputEditText) bindings[2], (ImageView) bindings[8],
                (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[9],
                (ProgressDialogBinding) bindings[5], (ScrollView) bindings[6], (TextInputLayout) bindings[7]);
        // Slot 4 is the button and slot 2 the input. Slots 8 to 11 are the four images, passed in
        // the order the base expects, not in slot order.
        // invalidateAll at the end of the constructor replaces this value.
        mDirtyFlags = -1L;

        uploadButton.setTag(null);
        documentNumberInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);

        mobileNumberLabel = (TextView) bindings[1];
        mobileNumberLabel.setTag(null);

        selectNetworkLabel = (TextView) bindings[3];
        selectNetworkLabel.setTag(null);

        // Registers the included dialog binding as contained, so its rebinds run through this
        // binding.
        ViewDataBinding progressDialogBinding = progressDialog;
        if (progressDialogBinding != null) {
            setContainedBinding(progressDialogBinding);
        }

        view.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so a bit set concurrently is kept for this
        // pass or the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String nextText = null;
        String selectNetworkText = null;
        String mobileNumberText = null;
        String mobileHintText = null;
        MainViewModel model = viewModel;
        // 0x2: view model changed, 0x4: full invalidation
        if (model != null && (dirtyFlags & 6L) != 0L) {
            // next goes to uploadButton, mobile_hint to documentNumberInput's hint, and
            // mobile_number and select_network to the two labels.
            nextText = model.getLocalizedString("next");
            selectNetworkText = model.getLocalizedString("select_network");
            mobileNumberText = model.getLocalizedString("mobile_number");
            mobileHintText = model.getLocalizedString("mobile_hint");
        }

        // For example, after setViewModel alone the flags are 2, and 2 & 6 is non-zero, so all
        // four are rewritten. With no model set, each one gets null.
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setText(uploadButton, nextText);
            documentNumberInput.setHint(mobileHintText);
            BindingAdapters.setText(mobileNumberLabel, mobileNumberText);
            BindingAdapters.setText(selectNetworkLabel, selectNetworkText);
        }
        executeBindingsOn(progressDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the dialog binding also counts as pending for this one.
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x2 bit, which 0x4 already covers under the same mask.
            mDirtyFlags = 4L;
        }
        // Also invalidates the included dialog so it rebinds in the same pass.
        progressDialog.invalidateAll();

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
            // Uses OR, so a pending 0x4 bit is kept.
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
