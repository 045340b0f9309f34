/*
 * Binds the OTP verification screen: it fills five texts from the view model's localized strings
 * and drives the included progress_dialog binding as a child. setViewModel stores the model and
 * sets a dirty bit, then requestRebind schedules executeBindings. That pass takes the bits, looks
 * up the strings when the view model bit or the full-rebind bit is set, and writes them. It then
 * runs the child binding's pending work. invalidateAll and hasPendingBindings cover both this
 * binding and toolbarBinding, so a child with pending work keeps the parent pending.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;

public final class FragmentOtpBindingImpl extends PinSetupBinding {
    public long mDirtyFlags = -1L;
    /**
     * Eighteen slots, matching mapBindings below: 0 is the root, 1 to 5 are the views with bound
     * text, 6 is the include and 7 to 17 are the id views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Text views kept only by this class; executeBindings fills them with localized strings.
     */
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView5;

    static {
        String[] includedLayouts = {"progress_dialog"};
        // The include sits under the root (index 0) and lands in slot 6, built from the
        // progress_dialog layout.
        sIncludes.setIncludes(0, includedLayouts, new int[]{6}, new int[]{com.pelrevia.digitt.R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrevia.digitt.R.id.rlTop, 7);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivBack, 8);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivTitle, 9);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvNumber, 10);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.llPinView, 11);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.pintEntryView, 12);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.resendView, 13);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.txt_resend, 14);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.llOtpWait, 15);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.animationView, 16);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvTimer, 17);
    }

    public FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,
                sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter at that position; the slot numbers
        // come from sViewsWithIds and the bound views.
        super(bindingComponent, root
                , (AppCompatButton) bindings[4]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (ProgressDialogBinding) bindings[6]
                , (PinView) bindings[12]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
        );
        // Views with ids that have no field of their own are only type-checked
        LottieAnimationView animationView = (LottieAnimationView) bindings[16];
        ImageView ivTitle = (ImageView) bindings[9];
        RelativeLayout rlTop = (RelativeLayout) bindings[7];
        // Clears the layout tags on every view this binding writes text to, leaving those tags
        // free for app use.
        this.actionButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the child with this binding so the child's rebind requests go through this
        // one.
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.labelOne.setTag(null);
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-rebind bit and 0x2 is the view model bit, so the 0x6 mask in
            // executeBindings catches either one.
            mDirtyFlags = 0x4L;
        }
        // Resets the child too, so a full rebind also redraws the included part.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps the whole screen pending even when this binding's own
        // bits are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2, the view model, is handled; any other id returns false.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // E.g. flags 0 become 0x2; since 0x2 & 0x6 is nonzero, the next pass refreshes all
            // five texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter that runs during this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetLocalizedStringChangeNumber = null;
        java.lang.String viewModelGetLocalizedStringDidnTRecieveCode = null;
        java.lang.String viewModelGetLocalizedStringAudio = null;
        MainViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetLocalizedStringPleaseWaitWhileWeFetchYourTimes = null;
        java.lang.String viewModelGetLocalizedStringOtpVerification = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the strings stay null, and all five texts are set to null
                // on a dirty pass.
                if (viewModel != null) {
                    // read viewModel.getLocalizedString("change_number")
                    viewModelGetLocalizedStringChangeNumber = viewModel.getLocalizedString("change_number");
                    // read viewModel.getLocalizedString("str_didnt_recive_code")
                    viewModelGetLocalizedStringDidnTRecieveCode = viewModel.getLocalizedString("str_didnt_recive_code");
                    // read viewModel.getLocalizedString("audio")
                    viewModelGetLocalizedStringAudio = viewModel.getLocalizedString("audio");
                    // read viewModel.getLocalizedString("please_wait_while_we_fetch_your_otp")
                    viewModelGetLocalizedStringPleaseWaitWhileWeFetchYourTimes = viewModel.getLocalizedString("please_wait_while_we_fetch_your_otp");
                    // read viewModel.getLocalizedString("otp_verification")
                    viewModelGetLocalizedStringOtpVerification = viewModel.getLocalizedString("otp_verification");
                }
        }
        // The texts are written only when a relevant bit was set; a pass triggered by the child
        // alone leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, viewModelGetLocalizedStringChangeNumber);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGetLocalizedStringOtpVerification);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGetLocalizedStringDidnTRecieveCode);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelGetLocalizedStringPleaseWaitWhileWeFetchYourTimes);
            TextViewBindingAdapter.setText(this.labelOne, viewModelGetLocalizedStringAudio);
        }
        // Runs after this binding's own texts so the child's pending changes land in the same
        // pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
