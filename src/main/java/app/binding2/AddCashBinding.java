/*
 * Binds an eighteen-view form layout to localized text from MainViewModel. The constructor
 * collects the views, hands the shared ones to EditFormBinding, registers the included progress
 * dialog and calls invalidateAll, so the first pass fills every label. setVariable and
 * invalidateAll mark bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, writes eight strings when bit 2 or bit 4 is set, and runs the
 * progress dialog's own bindings.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;


public final class AddCashBinding extends EditFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView accountDetailsText;
    public final TextView ibanText;
    public final TextView mobileText;
    /**
     * Bit 2 marks a new view model and bit 4 a full refresh; the initial all-ones value is
     * replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public AddCashBinding(DataBindingComponent component, View view) {
        // Fills 18 slots: 0 is the root, 1 to 9 are the bound views and the include, and 10 to 17
        // are the views listed in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position.
    private AddCashBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in the parameter order of the EditFormBinding constructor: the button,
        // the two edit fields, the progress dialog binding and the two labels.
        super(component, view, (AppCompatButton) bindings[8], (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[7], (ProgressDialogBinding) bindings[9], (TextView) bindings[1],
                (TextView) bindings[3]);
        btnSubmit.setTag(null);
        etFirst.setTag(null);
        etSecond.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        accountDetailsText = (TextView) bindings[2];
        accountDetailsText.setTag(null);
        ibanText = (TextView) bindings[4];
        ibanText.setTag(null);
        mobileText = (TextView) bindings[6];
        mobileText.setTag(null);
        ViewDataBinding progressBinding = progressDialog;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        tvFirstLabel.setTag(null);
        tvSecondLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding for later lookups.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // setVariable takes the same lock, so a change that arrives mid-pass sets fresh bits for
        // the next pass instead of being wiped by this reset.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        String ibanHint = null;
        String accountDetails = null;
        String mobileHint = null;
        String ibanNumber = null;
        String audio = null;
        String cardHint = null;
        String mobileNumber = null;
        String addCash = null;
        // Keeps bits 2 and 4: flags 2 after setVariable or flags 4 after invalidateAll both give a
        // non-zero result and trigger the refresh.
        long source = flags & 6L;
        // Without a view model the strings stay null, and null is still written to the views
        // below.
        if (source != 0L && viewModel != null) {
            ibanHint = viewModel.getLocalizedString("enter_iban_account_number");
            ibanNumber = viewModel.getLocalizedString("iban_account_number");
            accountDetails = viewModel.getLocalizedString("account_details");
            audio = viewModel.getLocalizedString("audio");
            cardHint = viewModel.getLocalizedString("enter_your_required_bank_account_details");
            addCash = viewModel.getLocalizedString("add_cash");
            mobileNumber = viewModel.getLocalizedString("mobile_number");
            mobileHint = viewModel.getLocalizedString("mobile_hint");
        }
        if (source != 0L) {
            BindingAdapters.setText(btnSubmit, addCash);
            etFirst.setHint(ibanHint);
            etSecond.setHint(mobileHint);
            BindingAdapters.setText(accountDetailsText, accountDetails);
            BindingAdapters.setText(ibanText, ibanNumber);
            BindingAdapters.setText(mobileText, mobileNumber);
            BindingAdapters.setText(tvFirstLabel, audio);
            BindingAdapters.setText(tvSecondLabel, cardHint);
        }
        executeBindingsOn(progressDialog);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the progress dialog is checked only when this binding's own flags
            // are clear.
            if (dirtyFlags != 0) return true;
        }
        return progressDialog.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean set = false;
        // Only id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            viewModel = (MainViewModel) value;
            // The bit is set before the rebind request so the scheduled pass sees the new view
            // model.
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            set = true;
        }
        return set;
    }

    static {
        // The include sits under the root layout, slot 0, and its binding lands in slot 9.
        String[] includedLayouts = new String[1];
        includedLayouts[0] = "progress_dialog";
        int[] layoutIncludes = {9};
        int[] resourceLayouts = {R.layout.progress_dialog};
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, includedLayouts, layoutIncludes, resourceLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.ivTitle, 12);
        sViewsWithIds.put(R.id.tvNote, 13);
        sViewsWithIds.put(R.id.cardBankImg, 14);
        sViewsWithIds.put(R.id.tvBankName, 15);
        sViewsWithIds.put(R.id.textInputAccountNumber, 16);
        sViewsWithIds.put(R.id.textInputMobileNumber, 17);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the view model reach the views only through
        // setVariable or invalidateAll.
        return false;
    }
}
