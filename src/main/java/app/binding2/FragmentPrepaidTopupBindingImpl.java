/*
 * Binds a mobile top-up form to a MainViewModel by giving a confirm button, an input hint and four
 * text labels the localized strings for the keys it requests. mapBindings produces a 20-slot
 * array. In it, slots 1 to 6 carry expressions, slot 7 is the included progress dialog binding,
 * and slots 8 to 19 are views with ids only. setViewModel marks bit 2 and invalidateAll marks bit
 * 4. executeBindings sets the texts when either bit is set and then runs the included binding.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class FragmentPrepaidTopupBindingImpl extends ReceiptFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Dirty bits of bindings still to execute: 2 = view model, 4 = everything.
    public long mDirtyFlags;

    /**
     * These three labels are held by this class; the constructor takes them from slots 5, 2 and 4.
     */
    public final TextView enterAmountLabel;

    public final TextView mobileNumberLabel;

    public final TextView selectNetworkLabel;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = includes;
        // The included progress_dialog sits at slot 7 of the 20-slot array that mapBindings
        // returns.
        includes.setIncludes(0, new String[]{"progress_dialog"}, new int[]{7}, new int[]{R.layout.progress_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-only views, among them four image views and the amount chip group, get slots 8 to 19
        // so the constructor can find them.
        sparseIntArray.put(R.id.rlTop, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.ivTitle, 10);
        sViewsWithIds.put(R.id.textInputMobileNumber, 11);
        sViewsWithIds.put(R.id.rvTopUp, 12);
        sViewsWithIds.put(R.id.ivJazz, 13);
        sViewsWithIds.put(R.id.ivZong, 14);
        sViewsWithIds.put(R.id.ivUfone, 15);
        sViewsWithIds.put(R.id.ivTelenor, 16);
        sViewsWithIds.put(R.id.textInputAmount, 17);
        sViewsWithIds.put(R.id.etAmount, 18);
        sViewsWithIds.put(R.id.chipAmountGroup, 19);
    }

    public FragmentPrepaidTopupBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long otherFlags;
        String audio;
        String selectEnterAmount;
        String next;
        String mobileNumber;
        String mobileHint;
        String selectNetwork;
        synchronized (this) {
            otherFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.viewModel;
        // A null view model, or no bit inside mask 6, leaves all six strings null. For example,
        // flags 4 after construction give 4 & 6 = 4, so once a view model is set, all six keys are
        // looked up.
        if (mainViewModel == null || (otherFlags & 6) == 0) {
            selectNetwork = null;
            audio = null;
            selectEnterAmount = null;
            next = null;
            mobileNumber = null;
            mobileHint = null;
        } else {
            selectNetwork = mainViewModel.getLocalizedString("select_network");
            audio = mainViewModel.getLocalizedString("audio");
            selectEnterAmount = mainViewModel.getLocalizedString("select_enter_amount");
            next = mainViewModel.getLocalizedString("next");
            mobileNumber = mainViewModel.getLocalizedString("mobile_number");
            mobileHint = mainViewModel.getLocalizedString("mobile_hint");
        }
        if ((otherFlags & 6) != 0) {
            BindingAdapters.setText(this.confirmButton, next);
            // The hint goes straight to the edit text from slot 3, and a null value removes it.
            this.toDateInput.setHint(mobileHint);
            BindingAdapters.setText(this.mobileNumberLabel, mobileNumber);
            BindingAdapters.setText(this.selectNetworkLabel, selectNetwork);
            BindingAdapters.setText(this.enterAmountLabel, selectEnterAmount);
            BindingAdapters.setText(this.titleView, audio);
        }
        // The included binding runs on every pass, whatever the flags.
        executeBindingsOn(this.includedItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so a pending bit 2 is folded into the full
            // refresh that bit 4 already triggers.
            this.mDirtyFlags = 4L;
        }
        this.includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 is the only one handled, and the cast fails for a value that is not a
        // MainViewModel.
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

    private FragmentPrepaidTopupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 supplies the included binding, and each cast must match the view type the layout
        // has at that slot.
        super(bindingComponent, view, (AppCompatButton) bindings[6], (TextInputEditText) bindings[18], (TextInputEditText) bindings[3], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[16], (ImageView) bindings[15], (ImageView) bindings[14], (ProgressDialogBinding) bindings[7], (RelativeLayout) bindings[8], (TextInputLayout) bindings[11], (TextView) bindings[1]);
        // This value is replaced by 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.toDateInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        TextView mobileNumberView = (TextView) bindings[2];
        this.mobileNumberLabel = mobileNumberView;
        mobileNumberView.setTag(null);
        TextView selectNetworkView = (TextView) bindings[4];
        this.selectNetworkLabel = selectNetworkView;
        selectNetworkView.setTag(null);
        TextView enterAmountView = (TextView) bindings[5];
        this.enterAmountLabel = enterAmountView;
        enterAmountView.setTag(null);
        // The included binding is attached as contained so its rebind requests go through this
        // binding; this is skipped if the slot was empty.
        ViewDataBinding viewDataBinding = this.includedItem;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.titleView.setTag(null);
        // Tagging the root view lets the binding be found again from it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
