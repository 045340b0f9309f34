/*
 * Fills a panel of five features with localized strings from a MainViewModel. Each of the five
 * strings goes into three text views, a title, a subtitle and a detail, so fifteen views are bound
 * on each pass. The constructor maps a 34-slot view array, gives three card views to
 * CardRowBaseBinding and keeps the fifteen text views. setViewModel sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings applies the texts when either bit is set.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class HomeFeaturesBinding extends CardRowBaseBinding  {

    /**
     * Slots 16 to 33 hold images and cards found by id. Only the three card views, slots 28, 22
     * and 16, are passed on, in that order; the image slots are not kept.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cvNonVerified, 16);
        VIEW_IDS.put(R.id.ivDeposit, 17);
        VIEW_IDS.put(R.id.ivTransfer, 18);
        VIEW_IDS.put(R.id.ivAccount, 19);
        VIEW_IDS.put(R.id.ivAll, 20);
        VIEW_IDS.put(R.id.ivEnhanced, 21);
        VIEW_IDS.put(R.id.cvCNICVerified, 22);
        VIEW_IDS.put(R.id.iv2, 23);
        VIEW_IDS.put(R.id.iv3, 24);
        VIEW_IDS.put(R.id.iv4, 25);
        VIEW_IDS.put(R.id.iv5, 26);
        VIEW_IDS.put(R.id.iv6, 27);
        VIEW_IDS.put(R.id.cvBioVerified, 28);
        VIEW_IDS.put(R.id.iv7, 29);
        VIEW_IDS.put(R.id.iv8, 30);
        VIEW_IDS.put(R.id.iv9, 31);
        VIEW_IDS.put(R.id.iv10, 32);
        VIEW_IDS.put(R.id.iv11, 33);
    }
    // views
    public final TextView tvCashDepositTitle;
    public final TextView tvEnhancedLimitsTitle;
    public final TextView tvCashDepositSubtitle;
    public final TextView tvMoneyTransferTitle;
    public final TextView tvAccountTransferTitle;
    public final TextView tvAllFeaturesTitle;
    public final TextView tvEnhancedLimitsSubtitle;
    public final TextView tvMoneyTransferSubtitle;
    public final TextView tvAccountTransferSubtitle;
    public final TextView tvAllFeaturesSubtitle;
    public final TextView tvEnhancedLimitsDetail;
    public final TextView tvCashDepositDetail;
    public final TextView tvMoneyTransferDetail;
    public final TextView tvAccountTransferDetail;
    public final TextView tvAllFeaturesDetail;

    public HomeFeaturesBinding(DataBindingComponent bindingComponent, View root) {
        // The 34 slots are laid out as slot 0 for the root, slots 1 to 15 for the tagged text
        // views and slots 16 to 33 for the VIEW_IDS entries; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, VIEW_IDS));
    }
    private HomeFeaturesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.tvCashDepositTitle = (android.widget.TextView) bindings[1];
        this.tvCashDepositTitle.setTag(null);
        this.tvEnhancedLimitsTitle = (android.widget.TextView) bindings[10];
        this.tvEnhancedLimitsTitle.setTag(null);
        this.tvCashDepositSubtitle = (android.widget.TextView) bindings[11];
        this.tvCashDepositSubtitle.setTag(null);
        this.tvMoneyTransferTitle = (android.widget.TextView) bindings[12];
        this.tvMoneyTransferTitle.setTag(null);
        this.tvAccountTransferTitle = (android.widget.TextView) bindings[13];
        this.tvAccountTransferTitle.setTag(null);
        this.tvAllFeaturesTitle = (android.widget.TextView) bindings[14];
        this.tvAllFeaturesTitle.setTag(null);
        this.tvEnhancedLimitsSubtitle = (android.widget.TextView) bindings[15];
        this.tvEnhancedLimitsSubtitle.setTag(null);
        this.tvMoneyTransferSubtitle = (android.widget.TextView) bindings[2];
        this.tvMoneyTransferSubtitle.setTag(null);
        this.tvAccountTransferSubtitle = (android.widget.TextView) bindings[3];
        this.tvAccountTransferSubtitle.setTag(null);
        this.tvAllFeaturesSubtitle = (android.widget.TextView) bindings[4];
        this.tvAllFeaturesSubtitle.setTag(null);
        this.tvEnhancedLimitsDetail = (android.widget.TextView) bindings[5];
        this.tvEnhancedLimitsDetail.setTag(null);
        this.tvCashDepositDetail = (android.widget.TextView) bindings[6];
        this.tvCashDepositDetail.setTag(null);
        this.tvMoneyTransferDetail = (android.widget.TextView) bindings[7];
        this.tvMoneyTransferDetail.setTag(null);
        this.tvAccountTransferDetail = (android.widget.TextView) bindings[8];
        this.tvAccountTransferDetail.setTag(null);
        this.tvAllFeaturesDetail = (android.widget.TextView) bindings[9];
        this.tvAllFeaturesDetail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2 so the first pass binds all fifteen views, with null strings if no view
        // model has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces a pending 0x1, which changes nothing because either bit alone
            // passes the 0x3 mask.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. Other ids return false, and a value that is not a
        // MainViewModel fails the cast.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x2. Example: flags 0 become 0x1, and 0x1 & 0x3 is 1, so the
            // next pass reloads all five strings.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAllAppFeatures = null;
        java.lang.String viewModelEnhancedTransactionLimits = null;
        java.lang.String viewModelAccountToCnicTransfer = null;
        java.lang.String viewModelMoneyTransfer = null;
        java.lang.String viewModelCashDepositWithdrawal = null;
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;

        // Both blocks use the same mask, so with a null view model the setText calls below still
        // run, with all five strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.all_app_features
                viewModelAllAppFeatures = viewModel.getLocalizedString("all_app_features");
                // read viewModel.enhanced_transaction_limits
                viewModelEnhancedTransactionLimits = viewModel.getLocalizedString("enhanced_transaction_limits");
                // read viewModel.account_to_cnic_transfer
                viewModelAccountToCnicTransfer = viewModel.getLocalizedString("account_to_cnic_transfer");
                // read viewModel.money_transfer
                viewModelMoneyTransfer = viewModel.getLocalizedString("money_transfer");
                // read viewModel.cash_deposit_withdrawal
                viewModelCashDepositWithdrawal = viewModel.getLocalizedString("cash_deposit_withdrawal");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each string is fetched once and reused for three views, so a change to one key
            // alters the title, subtitle and detail of that feature together.
            BindingAdapters.setText(this.tvCashDepositTitle, viewModelCashDepositWithdrawal);
            BindingAdapters.setText(this.tvEnhancedLimitsTitle, viewModelEnhancedTransactionLimits);
            BindingAdapters.setText(this.tvCashDepositSubtitle, viewModelCashDepositWithdrawal);
            BindingAdapters.setText(this.tvMoneyTransferTitle, viewModelMoneyTransfer);
            BindingAdapters.setText(this.tvAccountTransferTitle, viewModelAccountToCnicTransfer);
            BindingAdapters.setText(this.tvAllFeaturesTitle, viewModelAllAppFeatures);
            BindingAdapters.setText(this.tvEnhancedLimitsSubtitle, viewModelEnhancedTransactionLimits);
            BindingAdapters.setText(this.tvMoneyTransferSubtitle, viewModelMoneyTransfer);
            BindingAdapters.setText(this.tvAccountTransferSubtitle, viewModelAccountToCnicTransfer);
            BindingAdapters.setText(this.tvAllFeaturesSubtitle, viewModelAllAppFeatures);
            BindingAdapters.setText(this.tvEnhancedLimitsDetail, viewModelEnhancedTransactionLimits);
            BindingAdapters.setText(this.tvCashDepositDetail, viewModelCashDepositWithdrawal);
            BindingAdapters.setText(this.tvMoneyTransferDetail, viewModelMoneyTransfer);
            BindingAdapters.setText(this.tvAccountTransferDetail, viewModelAccountToCnicTransfer);
            BindingAdapters.setText(this.tvAllFeaturesDetail, viewModelAllAppFeatures);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so only setViewModel and invalidateAll can mark this binding
        // dirty.
        return false;
    }
}
