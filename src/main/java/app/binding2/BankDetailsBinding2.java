/*
 * Binds a fifteen-view screen for account number, purpose and amount to localized text from
 * MainViewModel, with toolbar and progress dialog layouts included in slots 8 and 9. The
 * constructor collects the views, hands them to ScreenBinding, registers both includes and calls
 * invalidateAll. setVariable with id 2 goes through setViewModel, which sets bit 4, while
 * invalidateAll sets bit 8. executeBindings takes and clears the flags under the lock, writes
 * seven strings when either bit is set, then runs both included bindings.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class BankDetailsBinding2 extends ScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 4 marks a new view model and bit 8 a full refresh; the initial all-ones value is
     * replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public BankDetailsBinding2(DataBindingComponent component, View view) {
        // Fills 15 slots: 0 is the root ConstraintLayout, 1 to 9 are the bound views and includes,
        // and 10 to 14 are the views in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position.
    private BankDetailsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1], (TextView) bindings[5], (AppCompatButton) bindings[7],
                (TextInputEditText) bindings[2], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4],
                (ImageView) bindings[10], (ProgressDialogBinding) bindings[9], (TextView) bindings[3],
                (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (ToolbarBinding) bindings[8],
                (TextView) bindings[11]);
        // Slot 13 is not among the constructor arguments, so tilPurpose is assigned here directly.
        this.tilPurpose = (TextInputLayout) bindings[13];
        titleTextView.setTag(null);
        amountText.setTag(null);
        nextButton.setTag(null);
        etAccountNumber.setTag(null);
        etPurpose.setTag(null);
        etAmount.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = toolbarInclude;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        purposeText.setTag(null);
        ViewDataBinding progressBinding = progressDialogInclude;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The lock matches setViewModel's, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being cleared here.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        String ibanHint = null;
        String payment = null;
        String purposeHint = null;
        String rs = null;
        String purposeTitle = null;
        String amountHint = null;
        String accountHint = null;
        // Keeps bits 4 and 8: flags 4 after setViewModel or flags 8 after invalidateAll both give
        // a non-zero result.
        long source = flags & 12L;
        // Without a view model each string stays null, and null is still written below.
        if (source != 0L && viewModel != null) {
            ibanHint = viewModel.getLocalizedString("enter_iban_account_number");
            payment = viewModel.getLocalizedString("iban_account_number");
            purposeHint = viewModel.getLocalizedString("select_purpose_payment");
            rs = viewModel.getLocalizedString("rs");
            purposeTitle = viewModel.getLocalizedString("purpose_of_payment");
            amountHint = viewModel.getLocalizedString("amount");
            accountHint = viewModel.getLocalizedString("next");
        }
        if (source != 0L) {
            // The title shows the iban_account_number text, the button the next text and the
            // amount hint the rs text, whatever the local names suggest.
            BindingAdapters.setText(titleTextView, payment);
            BindingAdapters.setText(amountText, amountHint);
            BindingAdapters.setText(nextButton, accountHint);
            etAccountNumber.setHint(ibanHint);
            etPurpose.setHint(purposeHint);
            etAmount.setHint(rs);
            BindingAdapters.setText(purposeText, purposeTitle);
        }
        // Both included bindings run on every pass, even when none of this binding's bits were
        // set.
        executeBindingsOn(toolbar);
        executeBindingsOn(progressDialog);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (toolbar.hasPendingBindings()) return true;
        if (progressDialog.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // Invalidating the includes as well means one full refresh also redraws the toolbar and
        // progress dialog.
        toolbar.invalidateAll();
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean set = false;
        if (2 == variableId) {
            // Only id 2 is accepted; any other id returns false.
            setViewModel((MainViewModel) value);
            set = true;
        }
        return set;
    }

    static {
        String[] includedLayouts = new String[2];
        includedLayouts[0] = "toolbar";
        includedLayouts[1] = "progress_dialog";
        // Both includes sit under the root layout, slot 0, and land in slots 8 and 9 in that
        // order.
        int[] layoutIncludes = {8, 9};
        int[] resourceLayouts = {R.layout.toolbar, R.layout.progress_dialog};
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, includedLayouts, layoutIncludes, resourceLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 10);
        sViewsWithIds.put(R.id.tvBankName, 11);
        sViewsWithIds.put(R.id.textInputAccountNumber, 12);
        sViewsWithIds.put(R.id.textInputPurpose, 13);
        sViewsWithIds.put(R.id.textInputAmount, 14);
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set before the rebind request so the scheduled pass sees the new view
            // model.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the view model show only after setViewModel or
        // invalidateAll.
        return false;
    }
}
