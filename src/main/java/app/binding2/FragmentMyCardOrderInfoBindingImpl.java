/*
 * Binds a form layout with name, charge, free-card, address, city and landmark sections. It also
 * wires two included layouts, a toolbar and a progress dialog. Twenty-four slots are mapped: the
 * RegistrationBinding superclass takes sixteen of them, five more text views are kept here, and
 * two are only cast. Setting a MainViewModel raises bit 0x4, and a full invalidation sets bit 0x8.
 * When either bit in 0xc is present, executeBindings fetches eleven localized strings, writes
 * eight texts and three input hints, and then runs the included bindings. invalidateAll and
 * hasPendingBindings call toolbar and progressDialog without null checks, so both must exist once
 * mapping is done.
 */
package app.binding2;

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

import com.pelrevia.digitt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMyCardOrderInfoBindingImpl extends RegistrationBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bits 0x4 (view model) and 0x8 (invalidate all) are set by this class and tested through
     * 0xc; the starting value -1 makes the binding report pending until its first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 1, 2, 3, 7 and 9, held here because the superclass constructor does not take them; all
     * five receive localized text.
     */
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final TextView hintView;
    public final TextView countView;

    static {
        // Sized 24 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        String[] includedNames = {"toolbar", "progress_dialog"};
        // The root, slot 0, contains the two includes. mapBindings puts the toolbar binding in
        // slot 12 and the progress dialog binding in slot 13, building each from the listed
        // layout.
        sIncludes.setIncludes(0, includedNames, new int[] {12, 13}, new int[] { R.layout.toolbar, R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.llCharges, 15);
        sViewsWithIds.put(R.id.tvAmount, 16);
        sViewsWithIds.put(R.id.tvCardType, 17);
        sViewsWithIds.put(R.id.llFree, 18);
        sViewsWithIds.put(R.id.ivCelebration, 19);
        sViewsWithIds.put(R.id.tvAvailableBalance, 20);
        sViewsWithIds.put(R.id.textInputAddress, 21);
        sViewsWithIds.put(R.id.textInputCity, 22);
        sViewsWithIds.put(R.id.textInputLandmark, 23);
    }
    public FragmentMyCardOrderInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Returns 24 slots: the bound views, the id-only views and the two included bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMyCardOrderInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Each cast is checked at run time, so every slot must hold the type named here, and the
        // order must match the superclass parameters.
        super(bindingComponent, view, (TextView)os[5]
                , (AppCompatButton)os[11], (TextInputEditText)os[6]
                , (TextInputEditText)os[8], (TextInputEditText)os[10]
                , (LinearLayout)os[15], (LinearLayout)os[18], (ProgressDialogBinding)os[13]
                , (TextInputLayout)os[21], (TextInputLayout)os[22]
                , (TextInputLayout)os[23], (ProgressDialogBaseBinding)os[12]
                , (TextView)os[16], (TextView)os[4], (TextView)os[17]
                , (TextView)os[14]);
        ImageView ivCelebration = (ImageView)os[19];
        TextView tvAvailableBalance = (TextView)os[20];
        // Clears the layout tags on the root and on each view that receives text or a hint,
        // leaving setTag free for other code.
        this.currentAddressView.setTag(null);
        this.nextButton.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.landmarkInput.setTag(null);
        ((RelativeLayout)os[0]).setTag(null);
        this.titleView = (TextView)os[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView)os[2];
        this.subtitleView.setTag(null);
        this.footerView = (TextView)os[3];
        this.footerView.setTag(null);
        this.hintView = (TextView)os[7];
        this.hintView.setTag(null);
        this.countView = (TextView)os[9];
        this.countView.setTag(null);
        // Make the included bindings report to this one
        if (this.progressDialog != null) {
            setContainedBinding(this.progressDialog);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.freeLabelView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Comes after the includes are attached because invalidateAll also invalidates toolbar and
        // progressDialog.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setViewModel during this pass sets its bit again
            // and is applied next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetLocalizedStringCardCost = null;
        java.lang.String viewModelGetLocalizedStringNearestLandmark = null;
        java.lang.String viewModelGetLocalizedStringCardHolderName = null;
        java.lang.String viewModelGetLocalizedStringCity = null;
        java.lang.String viewModelGetLocalizedStringFreeText = null;
        java.lang.String viewModelGetLocalizedStringNext = null;
        java.lang.String viewModelGetLocalizedStringCurrentAddress = null;
        java.lang.String viewModelGetLocalizedStringEnterOrGooglePinYourAddress = null;
        java.lang.String viewModelGetLocalizedStringSelectCity = null;
        java.lang.String viewModelGetLocalizedStringFree = null;
        java.lang.String viewModelGetLocalizedStringEnterYourNearestLandmark = null;

        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model leaves all eleven strings null, so the texts and hints are set to
            // null.
            if(viewModel != null) {
                viewModelGetLocalizedStringCardCost = viewModel.getLocalizedString("card_cost");
                viewModelGetLocalizedStringNearestLandmark = viewModel.getLocalizedString("nearest_landmark");
                viewModelGetLocalizedStringCardHolderName = viewModel.getLocalizedString("card_holder_name");
                viewModelGetLocalizedStringCity = viewModel.getLocalizedString("city");
                viewModelGetLocalizedStringFreeText = viewModel.getLocalizedString("free_text");
                viewModelGetLocalizedStringNext = viewModel.getLocalizedString("next");
                viewModelGetLocalizedStringCurrentAddress = viewModel.getLocalizedString("current_address");
                viewModelGetLocalizedStringEnterOrGooglePinYourAddress = viewModel.getLocalizedString("enter_or_google_pin_your_address");
                viewModelGetLocalizedStringSelectCity = viewModel.getLocalizedString("select_city");
                viewModelGetLocalizedStringFree = viewModel.getLocalizedString("free");
                viewModelGetLocalizedStringEnterYourNearestLandmark = viewModel.getLocalizedString("enter_your_nearest_landmark");
            }
        }
        // Example: after setViewModel alone the flags are 0x4, and 0x4 & 0xc = 0x4, so every view
        // is rewritten. A value with only bit 0x1 or 0x2 set would skip both blocks and only run
        // the included bindings.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentAddressView, viewModelGetLocalizedStringCurrentAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelGetLocalizedStringNext);
            // Hints go straight to the edit texts through setHint, without the adapter's
            // unchanged-text check used for setText.
            this.addressInput.setHint(viewModelGetLocalizedStringEnterOrGooglePinYourAddress);
            this.cityInput.setHint(viewModelGetLocalizedStringSelectCity);
            this.landmarkInput.setHint(viewModelGetLocalizedStringEnterYourNearestLandmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetLocalizedStringCardHolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelGetLocalizedStringCardCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelGetLocalizedStringFreeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelGetLocalizedStringCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, viewModelGetLocalizedStringNearestLandmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeLabelView, viewModelGetLocalizedStringFree);
        }
        // The included bindings run after this layout's own views; each one does work only when it
        // has pending changes.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressDialog);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while either included binding has unapplied changes, even if
        // its own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8, which alone passes the 0xc test, then invalidates
                // both children so a single requestRebind refreshes everything.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        progressDialog.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model
        if (2 == variableId) {
            setViewModel((com.pelrevia.digitt.viewmodel.MainViewModel) variable);
        }
        else {
            // Ids other than 2 return false and leave the view model as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.pelrevia.digitt.viewmodel.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Set under the lock so the copy in executeBindings sees either the old flags or the
            // new ones, never a torn value.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }
}
