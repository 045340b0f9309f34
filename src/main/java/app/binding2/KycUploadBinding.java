/*
 * Concrete binding for the CNIC photo upload layout. It fills the submit button and three labels
 * with localized strings from a MainViewModel, and forwards execution and invalidation to a
 * toolbar include and a progress_dialog include. The constructor maps 22 views, hands the two
 * photo views, the two photo frames, the includes and the subtitle to UploadPhotoBaseBinding, and
 * keeps the three labels as its own fields. setViewModel and invalidateAll mark dirtyFlags and
 * request a rebind. executeBindings then clears the flags, writes the four strings and runs both
 * includes, while hasPendingBindings also reports the includes' pending state.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class KycUploadBinding extends UploadPhotoBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(22);

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // progress_dialog hangs off the root (slot 0) and lands at index 7. The toolbar is
        // included inside the LinearLayout at slot 1 and lands at index 6.
        includedLayouts.setIncludes(0, new String[]{"progress_dialog"}, new int[]{7}, new int[]{R.layout.progress_dialog});
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        // Views that have ids but no binding expressions, keyed by id to their array slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressBar, 8);
        viewIdMap.put(R.id.imageView, 9);
        viewIdMap.put(R.id.imageView2, 10);
        viewIdMap.put(R.id.imageView3, 11);
        viewIdMap.put(R.id.imageView4, 12);
        viewIdMap.put(R.id.imageView5, 13);
        viewIdMap.put(R.id.imageView6, 14);
        viewIdMap.put(R.id.tvSubtitle, 15);
        viewIdMap.put(R.id.rlFront, 16);
        viewIdMap.put(R.id.imgFrontCNIC_placeholder, 17);
        viewIdMap.put(R.id.imgFrontCNIC, 18);
        viewIdMap.put(R.id.rlBack, 19);
        viewIdMap.put(R.id.imgBackCNIC_placeholder, 20);
        viewIdMap.put(R.id.imgBackCNIC, 21);
    }

    public KycUploadBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, includedLayouts, viewIdMap));
    }

    // Receives the views already mapped from the layout
    private KycUploadBinding(DataBindingComponent bindingComponent, View view, Object[] mapping) {
        // Slots passed to the base constructor: submit is 5; imgBackCNIC (21) goes in as
        // frontPhotoView and imgFrontCNIC (18) as backPhotoView; rlBack (19) as
        // frontPlaceholderLayout and rlFront (16) as backPlaceholderLayout; progress_dialog (7) as
        // toolbarInclude and toolbar (6) as progressDialogInclude; tvSubtitle (15) as
        // titleTextView.
        super(bindingComponent, view, (AppCompatButton) mapping[5], (ImageView) mapping[21], (ImageView) mapping[18],
                (ProgressDialogBinding) mapping[7], (FrameLayout) mapping[19], (FrameLayout) mapping[16],
                (ProgressDialogBaseBinding) mapping[6], (TextView) mapping[15]);

        final TextView imageView5View = (TextView) mapping[9];
        final TextView imageView6View = (TextView) mapping[10];
        final TextView imageView7View = (TextView) mapping[11];
        final TextView imageView8View = (TextView) mapping[12];
        final TextView imageView9View = (TextView) mapping[13];
        final TextView imageView10View = (TextView) mapping[14];
        final ImageView imgBackCNICPlaceholderView = (ImageView) mapping[20];
        final ImageView imgFrontCNICPlaceholderView = (ImageView) mapping[17];
        final ConstraintLayout progressBarLayout = (ConstraintLayout) mapping[8];
        // Only the views with binding expressions, plus the root and the main layout, have their
        // layout tags cleared after mapping.
        this.submitButton.setTag(null);
        final RelativeLayout uploadPhotoLayout = (RelativeLayout) mapping[0];
        uploadPhotoLayout.setTag(null);
        final LinearLayout uploadPhotoMainLayout = (LinearLayout) mapping[1];
        uploadPhotoMainLayout.setTag(null);
        // The three labels are kept here because only this subclass writes to them.
        this.registerWalletView = (TextView) mapping[2];
        this.registerWalletView.setTag(null);
        this.frontPhotoLabelView = (TextView) mapping[3];
        this.frontPhotoLabelView.setTag(null);
        this.backPhotoLabelView = (TextView) mapping[4];
        this.backPhotoLabelView.setTag(null);
        // Link the included bindings to this one
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        // Registers each include as contained, so it belongs to this binding's lifecycle.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ViewDataBinding progressDialogBinding = this.progressDialogInclude;
        if (progressDialogBinding != null) {
            setContainedBinding(progressDialogBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 8, so the first executeBindings pass fills all four texts.
        invalidateAll();
    }

    /**
     * Label filled from the "register_wallet" string.
     */
    public final TextView registerWalletView;
    /**
     * Label filled from the "upload_cnic_front_photo" string.
     */
    public final TextView frontPhotoLabelView;
    /**
     * Label filled from the "upload_cnic_back_photo" string.
     */
    public final TextView backPhotoLabelView;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setViewModel during this pass sets a fresh
            // bit and triggers another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        String viewModelGetLocalizedStringBankName = null;
        String viewModelGetLocalizedStringSubmit = null;
        String viewModelGetLocalizedStringUploadCnicFrontPhoto = null;
        String viewModelGetLocalizedStringUploadCnicBackPhoto = null;
        // Mask 0xc covers bit 4 from setViewModel and bit 8 from invalidateAll. With a null view
        // model, all four strings stay null and are still written to their views.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelGetLocalizedStringBankName = viewModel.getLocalizedString("register_wallet");
                viewModelGetLocalizedStringUploadCnicFrontPhoto = viewModel.getLocalizedString("upload_cnic_front_photo");
                viewModelGetLocalizedStringUploadCnicBackPhoto = viewModel.getLocalizedString("upload_cnic_back_photo");
                viewModelGetLocalizedStringSubmit = viewModel.getLocalizedString("submit");
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.submitButton, viewModelGetLocalizedStringSubmit);
            BindingAdapters.setText(this.registerWalletView, viewModelGetLocalizedStringBankName);
            BindingAdapters.setText(this.frontPhotoLabelView, viewModelGetLocalizedStringUploadCnicFrontPhoto);
            BindingAdapters.setText(this.backPhotoLabelView, viewModelGetLocalizedStringUploadCnicBackPhoto);
        }
        // The toolbar binding held in progressDialogInclude runs first, then the progress_dialog
        // binding held in toolbarInclude.
        executeBindingsOn(progressDialogInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending work in either include keeps the whole screen pending, even when this binding's
        // own flags are clear.
        if (progressDialogInclude.hasPendingBindings()) return true;
        if (toolbarInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any bit 4 left by setViewModel is dropped. Bit 8
            // alone passes the 0xc mask, so the texts are still redrawn.
            dirtyFlags = 8L;
        }
        // Invalidating the includes here makes a full redraw reach the toolbar and progress views
        // as well.
        progressDialogInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed = true;
        // Only id 2 is accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        // The field is written before the flag is set, so executeBindings reads the new model.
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
