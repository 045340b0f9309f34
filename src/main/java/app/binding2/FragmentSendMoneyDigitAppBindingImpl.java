/*
 * Binds a layout with a mobile-number search input, contact and search lists, several labels, a
 * Next button and an included progress dialog. Sixteen slots are mapped. Twelve go to the
 * SettingsBinding superclass, including the included binding in slot 7, and three are only cast.
 * Setting a MainViewModel raises bit 0x2, and a full invalidation sets bit 0x4. When either bit is
 * present, executeBindings fetches six localized strings, writes five texts and one hint, and then
 * runs the progress dialog binding. invalidateAll and hasPendingBindings call progressDialog
 * without a null check, so it must exist after mapping.
 */
package app.binding2;

import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSendMoneyDigitAppBindingImpl extends SettingsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 marks a new view model and bit 0x4 a full invalidation, and executeBindings tests
     * 0x6. The starting value -1 keeps the binding pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized 16 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] includedNames = {"progress_dialog"};
        // The root, slot 0, includes one progress_dialog layout, and mapBindings puts its binding
        // in slot 7.
        sIncludes.setIncludes(0, includedNames, new int[] {7}, new int[] {R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 8);
        sViewsWithIds.put(R.id.llRecentContacts, 9);
        sViewsWithIds.put(R.id.rvRecentContact, 10);
        sViewsWithIds.put(R.id.textInputMobileNumber, 11);
        sViewsWithIds.put(R.id.llRegisteredContacts, 12);
        sViewsWithIds.put(R.id.rvWalletContact, 13);
        sViewsWithIds.put(R.id.llSearch, 14);
        sViewsWithIds.put(R.id.rvSearch, 15);
    }
    public FragmentSendMoneyDigitAppBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Returns 16 slots; a slot stays null when its view is absent from the inflated layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSendMoneyDigitAppBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The casts are checked at run time, and their order must match the superclass
        // constructor's parameters.
        super(bindingComponent, view, (AppCompatButton)os[4]
                , (LinearLayout)os[8], (TextView)os[5], (TextInputEditText)os[3]
                , (LinearLayout)os[12], (LinearLayout)os[14], (ProgressDialogBinding)os[7]
                , (TextView)os[1], (RecyclerView)os[15], (RecyclerView)os[13], (TextView)os[2]
                , (TextView)os[6]);
        LinearLayout llRecentContacts = (LinearLayout)os[9];
        RecyclerView rvRecentContact = (RecyclerView)os[10];
        TextInputLayout textInputMobileNumber = (TextInputLayout)os[11];
        // Clears the layout tags on the root and on the six views that receive text or a hint.
        this.nextButton.setTag(null);
        this.contactListView.setTag(null);
        this.searchInput.setTag(null);
        ((RelativeLayout)os[0]).setTag(null);
        // Make the included binding report to this one
        if (this.progressDialogBinding != null) {
            setContainedBinding(this.progressDialog);
        }
        this.recentTransactionsView.setTag(null);
        this.enterMobileView.setTag(null);
        this.noMatchView.setTag(null);
        // Storing the binding on the root lets the library find it from the view.
        view.setTag(R.id.dataBinding, this);
        // Comes after the include is attached because invalidateAll also invalidates
        // progressDialog.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a change made during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetLocalizedStringRecentTransactions = null;
        java.lang.String viewModelGetLocalizedStringSearchContactOrEnterMobileNumber = null;
        java.lang.String viewModelGetLocalizedStringNext = null;
        java.lang.String viewModelGetLocalizedStringEnterMobileNumber = null;
        java.lang.String viewModelGetLocalizedStringContactList = null;
        java.lang.String viewModelGetLocalizedStringNoMatchFound = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves all six strings null, so the labels and the hint are set to
            // null.
            if(viewModel != null) {
                viewModelGetLocalizedStringRecentTransactions = viewModel.getLocalizedString("recent_transactions");
                viewModelGetLocalizedStringSearchContactOrEnterMobileNumber = viewModel.getLocalizedString("search_contact_or_enter_mobile_number");
                viewModelGetLocalizedStringNext = viewModel.getLocalizedString("next");
                viewModelGetLocalizedStringEnterMobileNumber = viewModel.getLocalizedString("enter_mobile_number");
                viewModelGetLocalizedStringContactList = viewModel.getLocalizedString("contact_list");
                viewModelGetLocalizedStringNoMatchFound = viewModel.getLocalizedString("no_match_found");
            }
        }
        // Example: setViewModel leaves 0x2, and 0x2 & 0x6 = 0x2, so the views are rewritten.
        // invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, with the same result.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelGetLocalizedStringNext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactListView, viewModelGetLocalizedStringContactList);
            // The hint is set directly, without the adapter's unchanged-text check.
            this.searchInput.setHint(viewModelGetLocalizedStringSearchContactOrEnterMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentTransactionsView, viewModelGetLocalizedStringRecentTransactions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterMobileView, viewModelGetLocalizedStringEnterMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noMatchView, viewModelGetLocalizedStringNoMatchFound);
        }
        // Runs even when this layout's own flags were clear; it does work only if the dialog
        // binding has pending changes.
        executeBindingsOn(this.progressDialog);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included dialog keeps this binding pending too.
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x2, since 0x4 alone passes the 0x6 check.
                mDirtyFlags = 0x4L;
        }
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
            // Ids other than 2 are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.pelrevia.digitt.viewmodel.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Set under the lock so it cannot race the copy taken in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }
}
