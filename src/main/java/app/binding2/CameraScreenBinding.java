/*
 * Concrete binding for fragment_camera that sets the localized captions of the retake, submit and
 * take-picture buttons from a MainViewModel and drives two included bindings. The constructor maps
 * 11 views, links the two includes as contained bindings and calls invalidateAll. setViewModel and
 * invalidateAll set bits in dirtyFlags and call requestRebind. The later executeBindings reads and
 * clears those bits, updates the buttons, then runs both includes. hasPendingBindings and
 * invalidateAll also reach into both includes, so the screen stays pending while either include
 * is.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class CameraScreenBinding extends CameraBaseBinding {
    /**
     * Sized for 11 slots: 0 is the root, 1 to 3 are the three buttons, 4 and 5 are the includes,
     * and 6 to 10 are the views listed in viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Both layouts are included directly under the root (slot 0). The toolbar binding lands at
        // mapping index 4 and the progress_dialog binding at index 5.
        includedLayouts.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{4, 5}, new int[]{R.layout.toolbar,
                R.layout.progress_dialog});
        // Maps ids of views without binding expressions to their slot in the mapping array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.tv_subtitle, 7);
        viewIdMap.put(R.id.rlFront, 8);
        viewIdMap.put(R.id.previewView, 9);
        viewIdMap.put(R.id.ivCam, 10);
    }

    public CameraScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    // Receives the views already mapped from the layout
    private CameraScreenBinding(DataBindingComponent bindingComponent, View view, Object[] mapping) {
        // Argument order follows the base constructor. mapping[5], the progress_dialog include,
        // becomes toolbarInclude, and mapping[4], the toolbar include, becomes
        // progressDialogInclude. The take-picture button is slot 1, retake is slot 2 and submit is
        // slot 3.
        super(bindingComponent, view, (AppCompatButton) mapping[2], (AppCompatButton) mapping[3],
                (AppCompatButton) mapping[1], (ImageView) mapping[10], (ProgressDialogBinding) mapping[5],
                (PreviewView) mapping[9], (ProgressDialogBaseBinding) mapping[4], (TextView) mapping[6]);
        final FrameLayout rlFrontLayout = (FrameLayout) mapping[8];
        final TextView tvSubtitleView = (TextView) mapping[7];
        this.retakeButton.setTag(null);
        this.submitButton.setTag(null);
        this.takePictureButton.setTag(null);
        final RelativeLayout rootView = (RelativeLayout) mapping[0];
        rootView.setTag(null);
        // Link the included bindings to this one
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            // Registers each include as contained, so the library treats it as part of this
            // binding.
            setContainedBinding(toolbarBinding);
        }
        ViewDataBinding progressDialogBinding = this.progressDialogInclude;
        if (progressDialogBinding != null) {
            setContainedBinding(progressDialogBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 8, so the first executeBindings pass fills the three captions.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setViewModel during this pass is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        String viewModelGetLocalizedStringReTakePicture = null;
        String viewModelGetLocalizedStringTakePicture = null;
        String viewModelGetLocalizedStringSubmit = null;
        // 0xc covers bit 4 (view model set) and bit 8 (invalidateAll). With a null view model, all
        // three captions stay null and that null is still passed to the buttons.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // The three keys are looked up again on every pass that passes the mask.
                viewModelGetLocalizedStringReTakePicture = viewModel.getLocalizedString("re_take_picture");
                viewModelGetLocalizedStringTakePicture = viewModel.getLocalizedString("take_picture");
                viewModelGetLocalizedStringSubmit = viewModel.getLocalizedString("submit");
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.retakeButton, viewModelGetLocalizedStringReTakePicture);
            BindingAdapters.setText(this.submitButton, viewModelGetLocalizedStringSubmit);
            BindingAdapters.setText(this.takePictureButton, viewModelGetLocalizedStringTakePicture);
        }
        // The includes are executed after this binding's own views: the toolbar binding held in
        // progressDialogInclude first, then the progress_dialog binding in toolbarInclude.
        executeBindingsOn(progressDialogInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // The includes are consulted only once this binding's own flags are clear. Pending work in
        // either one keeps the whole screen pending.
        if (progressDialogInclude.hasPendingBindings()) return true;
        if (toolbarInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 4 is dropped. Bit 8 alone still
            // passes the 0xc mask, so the captions are redrawn.
            dirtyFlags = 8L;
        }
        progressDialogInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed = true;
        // Only id 2 is accepted and routed through setViewModel. Any other id returns false
        // without changing state.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
