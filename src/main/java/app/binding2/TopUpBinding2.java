/*
 * Binds a top-up and bill payment screen. Setting the view model fetches ten localized strings and
 * spreads them over twelve views, two of the strings being used twice. An included toolbar and
 * progress dialog are bound as child bindings. A 37-slot view array feeds the base constructor and
 * five label fields declared here; it is built from binding tags for slots 0 to 12, the two
 * includes at 14 and 15, and view ids for the rest. invalidateAll and hasPendingBindings include
 * both children, and executeBindings always ends by running them.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class TopUpBinding2 extends PrepaidDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView tvMobileNumber;
    public final TextView tvTax;
    public final TextView tvRs;
    public final TextView tvTotalAmount;
    public final TextView tvStatus;

    static {
        // Both includes sit in slot 0, the root ConstraintLayout: toolbar at slot 14 and
        // progress_dialog at slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{14, 15}, new int[]{R.layout.toolbar, R.layout.progress_dialog});
        // Views found by id fill slot 13 and slots 16 to 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbTopUp, 13);
        sViewsWithIds.put(R.id.ly_rs, 16);
        sViewsWithIds.put(R.id.cardBankImg, 17);
        sViewsWithIds.put(R.id.ivIcon, 18);
        sViewsWithIds.put(R.id.tvMobileNumber, 19);
        sViewsWithIds.put(R.id.tvAmount, 20);
        sViewsWithIds.put(R.id.tvAvailableBalance, 21);
        sViewsWithIds.put(R.id.llTax, 22);
        sViewsWithIds.put(R.id.tvTaxAmount, 23);
        sViewsWithIds.put(R.id.ivCelebration, 24);
        sViewsWithIds.put(R.id.tvTotalAmount, 25);
        sViewsWithIds.put(R.id.llBillDetails, 26);
        sViewsWithIds.put(R.id.tvMonth, 27);
        sViewsWithIds.put(R.id.tvTotalAmountPP, 28);
        sViewsWithIds.put(R.id.tvStatus, 29);
        sViewsWithIds.put(R.id.tvDate, 30);
        sViewsWithIds.put(R.id.amountAfterDueDate, 31);
        sViewsWithIds.put(R.id.tvTaxAmountPP, 32);
        sViewsWithIds.put(R.id.ivCelebrationPP, 33);
        sViewsWithIds.put(R.id.llAmount, 34);
        sViewsWithIds.put(R.id.textInputAmount, 35);
        sViewsWithIds.put(R.id.etAmount, 36);
    }

    /**
     * 0x4 marks a new view model and 0x8 a full invalidate; the constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    public long dirtyFlags = -1L;

    public TopUpBinding2(DataBindingComponent bindingComponent, View root) {
        // 37 is the highest slot, 36, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private TopUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[11]
                , (TextView) bindings[31]
                , (AppCompatButton) bindings[12]
                , (TextView) bindings[8]
                , (TextInputEditText) bindings[36]
                , (ImageView) bindings[24]
                , (ImageView) bindings[33]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[26]
                , (RelativeLayout) bindings[22]
                , (ProgressDialogBinding) bindings[15]
                , (ProgressDialogBaseBinding) bindings[14]
                , (TextView) bindings[20]
                , (TextView) bindings[4]
                , (TextView) bindings[21]
                , (TextView) bindings[30]
                , (TextView) bindings[19]
                , (TextView) bindings[27]
                , (TextView) bindings[5]
                , (TextView) bindings[29]
                , (TextView) bindings[3]
                , (TextView) bindings[23]
                , (TextView) bindings[32]
                , (TextView) bindings[25]
                , (TextView) bindings[28]
                , (TextView) bindings[9]
        );
        // views without a field; the casts only check the inflated view types
        CardView cardBankImg = (CardView) bindings[17];
        LinearLayout lyRs = (LinearLayout) bindings[16];
        View pbTopUp = (View) bindings[13];
        TextInputLayout textInputAmount = (TextInputLayout) bindings[35];
        this.enterAmountView.setTag(null);
        this.payButton.setTag(null);
        this.dueDateView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This field is tagged slot 1, while the view whose id is tvMobileNumber is slot 19 and
        // goes to the base, so they are different views. The same holds for tvTotalAmount (slot 6
        // versus 25) and tvStatus (slot 7 versus 29).
        this.tvMobileNumber = (TextView) bindings[1];
        this.tvMobileNumber.setTag(null);
        this.tvTax = (TextView) bindings[10];
        this.tvTax.setTag(null);
        this.tvRs = (TextView) bindings[2];
        this.tvRs.setTag(null);
        this.tvTotalAmount = (TextView) bindings[6];
        this.tvTotalAmount.setTag(null);
        this.tvStatus = (TextView) bindings[7];
        this.tvStatus.setTag(null);
        // mark this binding as the container of the included layouts
        ViewDataBinding progressDialog = this.progressDialog;
        if (progressDialog != null) {
            setContainedBinding(progressDialog);
        }
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // These base views also receive bound texts, so their binding tags are cleared too.
        this.totalAmountView.setTag(null);
        this.billMonthView.setTag(null);
        this.taxAmountView.setTag(null);
        this.amountAfterDueDateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must stay last, because invalidateAll touches the toolbar and progress dialog fields set
        // above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Children are invalidated before this binding requests its own rebind.
        toolbar.invalidateAll();
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar is checked before the progress dialog, stopping at the first child with pending
        // work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 is the view model
        if (2 == variableId) {
            // The cast throws ClassCastException for a non-null value that is not a MainViewModel;
            // any id other than 2 returns false and changes nothing.
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR-ed so that a pending full-invalidate bit 0x8 is kept.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All ten strings start as null, so with no view model every label below is still passed a
        // null value.
        String viewModelGetLocalizedStringTaxFee = null;
        String viewModelGetLocalizedStringRs = null;
        String viewModelGetLocalizedStringAfterDueDate = null;
        String viewModelGetLocalizedStringMobileNumber = null;
        String viewModelGetLocalizedStringBillMonth = null;
        String viewModelGetLocalizedStringPayNow = null;
        String viewModelGetLocalizedStringEnterAmount = null;
        String viewModelGetLocalizedStringTotalAmount = null;
        String viewModelGetLocalizedStringStatus = null;
        String viewModelGetLocalizedStringDueDate = null;
        MainViewModel viewModel = this.viewModel;

        // 0xc covers the view-model bit 0x4 and the full-invalidate bit 0x8. Example: setViewModel
        // on a clean binding leaves 0x4; 0x4 & 0xc is 0x4, so all ten strings are fetched.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.getLocalizedString("total_amount")
                viewModelGetLocalizedStringTotalAmount = viewModel.getLocalizedString("total_amount");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("status")
                viewModelGetLocalizedStringStatus = viewModel.getLocalizedString("status");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("due_date")
                viewModelGetLocalizedStringDueDate = viewModel.getLocalizedString("due_date");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("mobile_number")
                viewModelGetLocalizedStringMobileNumber = viewModel.getLocalizedString("mobile_number");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("bill_month")
                viewModelGetLocalizedStringBillMonth = viewModel.getLocalizedString("bill_month");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("after_due_date")
                viewModelGetLocalizedStringAfterDueDate = viewModel.getLocalizedString("after_due_date");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("rs")
                viewModelGetLocalizedStringRs = viewModel.getLocalizedString("rs");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("tax_fee")
                viewModelGetLocalizedStringTaxFee = viewModel.getLocalizedString("tax_fee");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("enter_amount")
                viewModelGetLocalizedStringEnterAmount = viewModel.getLocalizedString("enter_amount");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("pay_now")
                viewModelGetLocalizedStringPayNow = viewModel.getLocalizedString("pay_now");
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.enterAmountView, viewModelGetLocalizedStringEnterAmount);
            BindingAdapters.setText(this.payButton, viewModelGetLocalizedStringPayNow);
            BindingAdapters.setText(this.dueDateView, viewModelGetLocalizedStringDueDate);
            BindingAdapters.setText(this.tvMobileNumber, viewModelGetLocalizedStringMobileNumber);
            BindingAdapters.setText(this.tvTax, viewModelGetLocalizedStringTaxFee);
            BindingAdapters.setText(this.tvRs, viewModelGetLocalizedStringRs);
            BindingAdapters.setText(this.tvTotalAmount, viewModelGetLocalizedStringTotalAmount);
            BindingAdapters.setText(this.tvStatus, viewModelGetLocalizedStringStatus);
            // Reuses the total_amount string already given to tvTotalAmount; taxAmountView below
            // likewise reuses the tax_fee string given to tvTax.
            BindingAdapters.setText(this.totalAmountView, viewModelGetLocalizedStringTotalAmount);
            BindingAdapters.setText(this.billMonthView, viewModelGetLocalizedStringBillMonth);
            BindingAdapters.setText(this.taxAmountView, viewModelGetLocalizedStringTaxFee);
            BindingAdapters.setText(this.amountAfterDueDateView, viewModelGetLocalizedStringAfterDueDate);
        }
        // Runs on every pass whatever the flags, toolbar before progress dialog.
        executeBindingsOn(toolbar);
        executeBindingsOn(progressDialog);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
