/*
 * Shows the view model's localized "audio" string as the title of a toolbar layout. The
 * constructor resolves the layout's views into a four-slot array, passes them to ToolbarBinding,
 * registers this binding on the root view and marks everything dirty. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. The text is written later in
 * executeBindings, which takes and clears those bits under the object lock so that a change made
 * during a rebind is not lost.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class AudioBinding2 extends ToolbarBinding {

    /**
     * Maps the back-button and logo view ids to slots 2 and 3 of the bindings array, which the
     * constructor passes to ToolbarBinding as its two ImageViews; the root and title in slots 0
     * and 1 are not listed here.
     */
    public static final SparseIntArray sBackLogoIds;
    /**
     * Bit 1 records a new view model and bit 2 a full refresh; both are guarded by this object's
     * lock, and executeBindings reads them through the mask 3.
     */
    public long mDirtyFlags;

    public AudioBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sBackLogoIds));
    }

    private AudioBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[1]);
        // Every bit stays set only until invalidateAll at the end of the constructor replaces the
        // value with 2.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        // Registers this binding under the dataBinding key so the root view can be mapped back to
        // it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long oldDirtyFlags;
        synchronized (this) {
            oldDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        String stringAudio = null;
        // Worked case: after construction the flags are 2, and setViewModel makes them 2 | 1 = 3;
        // either value passes the mask, so the lookup runs whenever a view model is present.
        if ((3 & oldDirtyFlags) != 0 && viewModel != null) {
            String stringAudio2 = viewModel.getLocalizedString("audio");
            stringAudio = stringAudio2;
        }
        // The text is set even when the view model is null, in which case the title receives null.
        if ((3 & oldDirtyFlags) != 0) {
            BindingAdapters.setText(this.titleTextView, stringAudio);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any dirty bit is still set.
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2; other ids return false, and a value that is not a
        // MainViewModel throws ClassCastException at the cast.
        if (2 != variableId) return false;
        setViewModel((MainViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    static {
        sBackLogoIds = new SparseIntArray();
        sBackLogoIds.put(R.id.btn_back, 2);
        sBackLogoIds.put(R.id.logo, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
