/*
 * Fills a live-photo capture screen with localized text from a MainViewModel: retake, submit and
 * take-picture buttons, plus a title and a subtitle. It owns an included toolbar and progress
 * dialog and refreshes them along with itself. invalidateAll marks bit 0x8 and invalidates both,
 * while setViewModel marks bit 0x4. executeBindings writes the five strings when either bit is
 * set, then always runs the toolbar's and the progress dialog's pending bindings, in that order.
 * The preview view and camera image are only handed to the superclass; nothing here binds values
 * to them.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class LivePhotoBinding extends CameraScanBinding {

    /**
     * Uses eighteen slots: 0 is the root, 1 to 5 the tagged texts and buttons, 6 and 7 the toolbar
     * and progress_dialog includes, and 8 to 17 the views found by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts = new ViewDataBinding.IncludedLayouts(18);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Pairs each include name with its slot (toolbar 6, progress_dialog 7) and its layout
        // resource, so mapBindings can create the included bindings.
        includedLayouts.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{6, 7}, new int[]{com.pelrevia.digitt.R.layout.toolbar, com.pelrevia.digitt.R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrevia.digitt.R.id.progressState, 8);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.progressBar, 9);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.imageView, 10);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.imageView2, 11);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.imageView3, 12);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.imageView4, 13);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.imageView5, 14);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.imageView6, 15);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.previewView, 16);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivCam, 17);
    }

    /**
     * 0x4 marks a new view model and 0x8 a full refresh. The value -1 keeps every bit set until
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LivePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }

    private LivePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons in slots 4, 5 and 3 become the superclass's first, second and third button.
        // The argument order follows the superclass constructor.
        super(bindingComponent, root
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[3]
                , (ImageView) bindings[17]
                , (ProgressDialogBinding) bindings[7]
                , (PreviewView) bindings[16]
                , (ProgressDialogBaseBinding) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        )
        ;

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering each included binding as contained lets this binding drive its rebinds.
        ViewDataBinding progressIncluded = this.progressBinding;
        if (progressIncluded != null) {
            setContainedBinding(progressIncluded);
        }
        ViewDataBinding toolbarIncluded = this.toolbarBinding;
        if (toolbarIncluded != null) {
            setContainedBinding(toolbarIncluded);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Executes pending data binding to update rendered UI.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change that arrives while this runs sets new bits
            // and is bound in a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel modelView = this.viewModel;
        String modelViewLocalizedStringTake_your_live_photo = null;
        String modelViewLocalizedStringLive_picture_details = null;
        String modelViewLocalizedStringRe_take_picture = null;
        String modelViewLocalizedStringTake_picture = null;
        String modelViewLocalizedStringSubmit = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null view model leaves all five strings null, so each view gets null text.
                if (modelView != null) {
                    // read modelView.getLocalizedString("take_your_live_photo")
                    modelViewLocalizedStringTake_your_live_photo = modelView.getLocalizedString("take_your_live_photo");
                    // read modelView.getLocalizedString("live_picture_details")
                    modelViewLocalizedStringLive_picture_details = modelView.getLocalizedString("live_picture_details");
                    // read modelView.getLocalizedString("re_take_picture")
                    modelViewLocalizedStringRe_take_picture = modelView.getLocalizedString("re_take_picture");
                    // read modelView.getLocalizedString("take_picture")
                    modelViewLocalizedStringTake_picture = modelView.getLocalizedString("take_picture");
                    // read modelView.getLocalizedString("submit")
                    modelViewLocalizedStringSubmit = modelView.getLocalizedString("submit");
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setText(this.firstButton, modelViewLocalizedStringRe_take_picture);
            BindingAdapters.setText(this.secondButton, modelViewLocalizedStringSubmit);
            BindingAdapters.setText(this.thirdButton, modelViewLocalizedStringTake_picture);

            BindingAdapters.setText(this.titleText, modelViewLocalizedStringLive_picture_details);

            BindingAdapters.setText(this.subtitleText, modelViewLocalizedStringTake_your_live_photo);
        }
        // These run on every pass, not only when this binding's own bits were set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(progressBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either included layout still has work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full refresh invalidates both included layouts before the rebind is scheduled.
        toolbarBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (2 == variableId) {
            // Only id 2 is accepted; other ids return false and change nothing.
            setViewModel((MainViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask, so the next pass rewrites all five strings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
