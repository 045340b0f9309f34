/*
 * Fills a mobile-number entry screen with localized text from a MainViewModel: the next button,
 * the input hint, an info line, the number and network labels, a title and a note. setViewModel
 * marks bit 0x2. invalidateAll marks bit 0x4 and also invalidates the included binding held in
 * toolbarBinding. executeBindings writes all seven strings when either bit is set, then always
 * runs that included binding. The network image views and the input layout are found by id and
 * only passed to the superclass.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class MobileNumberBinding extends CardDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses sixteen slots: 0 is the root, 1 to 7 the tagged views, 8 the progress_dialog
        // include, and 9 to 15 the views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[]{"progress_dialog"}, new int[]{8}, new int[]{com.pelrevia.digitt.R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrevia.digitt.R.id.rlTop, 9);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivTitle, 10);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.textInputMobileNumber, 11);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivJazz, 12);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivZong, 13);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivUfone, 14);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivTelenor, 15);
    }
    // views
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView mobileLabel;
    @NonNull
    public final TextView networkLabel;

    /**
     * 0x2 marks a new view model and 0x4 a full refresh. The value -1 keeps every bit set until
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MobileNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }

    private MobileNumberBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The progress dialog binding from slot 8 goes to the superclass together with the button,
        // input field and texts. The order follows the superclass constructor, not slot order.
        super(bindingComponent, root
                , (AppCompatButton) bindings[7]
                , (TextInputEditText) bindings[5]
                , (ImageView) bindings[12]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ProgressDialogBinding) bindings[8]
                , (TextInputLayout) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        )
        ;
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.infoText = (TextView) bindings[2];
        this.infoText.setTag(null);
        this.mobileLabel = (TextView) bindings[4];
        this.mobileLabel.setTag(null);
        this.networkLabel = (TextView) bindings[6];
        this.networkLabel.setTag(null);
        // Registers the included binding as contained so that this binding drives its rebinds.
        ViewDataBinding includedBinding = this.toolbarBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.titleText.setTag(null);
        this.noteText.setTag(null);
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
            // Reading and clearing the bits under one lock keeps a change made during binding for
            // a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel modelView = this.viewModel;

        String modelViewLocalizedStringNext = null;

        String modelViewLocalizedStringEnter_mobile_info = null;
        String modelViewLocalizedStringSelect_network = null;

        String modelViewLocalizedStringAudio = null;
        String modelViewLocalizedStringMobile_info_title = null;

        String modelViewLocalizedStringMobile_number = null;
        String modelViewLocalizedStringMobile_hint = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves every string null, so the texts and the hint are cleared.
            if (modelView != null) {
                // read modelView.getLocalizedString("next")
                modelViewLocalizedStringNext = modelView.getLocalizedString("next");
                // read modelView.getLocalizedString("enter_mobile_info")
                modelViewLocalizedStringEnter_mobile_info = modelView.getLocalizedString("enter_mobile_info");

                // read modelView.getLocalizedString("select_network")
                modelViewLocalizedStringSelect_network = modelView.getLocalizedString("select_network");
                // read modelView.getLocalizedString("audio")
                modelViewLocalizedStringAudio = modelView.getLocalizedString("audio");
                // read modelView.getLocalizedString("mobile_info_title")
                modelViewLocalizedStringMobile_info_title = modelView.getLocalizedString("mobile_info_title");
                // read modelView.getLocalizedString("mobile_number")
                modelViewLocalizedStringMobile_number = modelView.getLocalizedString("mobile_number");
                // read modelView.getLocalizedString("mobile_hint")
                modelViewLocalizedStringMobile_hint = modelView.getLocalizedString("mobile_hint");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setText(this.submitButton, modelViewLocalizedStringNext);
            // The hint is set on the TextInputEditText directly rather than through
            // BindingAdapters.
            this.inputField.setHint(modelViewLocalizedStringMobile_hint);

            BindingAdapters.setText(this.infoText, modelViewLocalizedStringEnter_mobile_info);
            BindingAdapters.setText(this.mobileLabel, modelViewLocalizedStringMobile_number);
            BindingAdapters.setText(this.networkLabel, modelViewLocalizedStringSelect_network);

            // titleText receives the "audio" string and noteText the "mobile_info_title" string.
            BindingAdapters.setText(this.titleText, modelViewLocalizedStringAudio);

            BindingAdapters.setText(this.noteText, modelViewLocalizedStringMobile_info_title);
        }
        // This runs on every pass, so the included layout's pending changes are applied even when
        // this binding had none.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh also invalidates the included binding before the rebind is scheduled.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (2 == variableId) {
            // Only id 2 is accepted; any other id returns false.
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
            // 0x2 lies within the 0x6 mask checked by executeBindings, so the new model's strings
            // are written on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
