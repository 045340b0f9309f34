/*
 * Binds a transaction receipt screen. Six labels (account number, send money, rs, account title,
 * date and tax fee) get localized strings from a MainViewModel. The remaining views, including the
 * toolbar and progress dialog includes, are exposed through the superclass without any bound
 * values here. setViewModel sets bit 4, and invalidateAll sets bit 8 and invalidates both
 * includes. executeBindings reads the strings only when one of those bits is set and a model is
 * present, then flushes the includes on every pass.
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

public final class TransactionReceiptBinding2 extends ServiceDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final TextView rsView;

    public TransactionReceiptBinding2(DataBindingComponent bindingComponent, View view) {
        // Twenty-four slots: 0–7 are tagged views, 9–10 are includes, and slot 8 plus slots 11–23
        // are views located by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, includedLayouts, viewIdMap));
    }

    private TransactionReceiptBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes views in its own parameter order, mixing tagged slots 3–7 with
        // id-mapped slots 13–23, so each index must match its parameter.
        super(bindingComponent, view, (TextView) bindings[5], (AppCompatButton) bindings[7], (ImageView) bindings[21], (ImageView) bindings[13], (ProgressDialogBinding) bindings[10], (ToolbarBinding) bindings[9], (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[3], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[23], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[4], (TextView) bindings[14]);
        CardView bankImageCard = (CardView) bindings[12];
        LinearLayout taxLayout = (LinearLayout) bindings[19];
        LinearLayout rsLayout = (LinearLayout) bindings[11];
        View bankProgressView = (View) bindings[8];
        dirtyFlags = -1;
        accountNumberView.setTag(null);
        sendMoneyView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.rsView = (TextView) bindings[2];
        this.rsView.setTag(null);
        if (this.progressDialogInclude != null) {
            setContainedBinding(this.progressDialogInclude);
        }
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        accountTitleView.setTag(null);
        dateView.setTag(null);
        taxFeeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        MainViewModel mainViewModel;
        String dateText;
        String sendMoneyText;
        String rsText;
        String accountTitleText;
        String taxFeeText;
        // Only the model branch assigns this one, so it starts as null. The other five are set to
        // null in the else branch.
        String accountNumberText = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mainViewModel = this.viewModel;
        // Mask 12 covers bits 4 and 8. After construction the flags hold 8, so the first pass runs
        // the lookups if a model is already set, and otherwise writes null to all six labels.
        if ((flags & 12) == 0 || mainViewModel == null) {
            dateText = null;
            sendMoneyText = null;
            rsText = null;
            accountTitleText = null;
            taxFeeText = null;
        } else {
            rsText = mainViewModel.getLocalizedString("rs");
            accountTitleText = mainViewModel.getLocalizedString("account_title");
            taxFeeText = mainViewModel.getLocalizedString("tax_fee");
            dateText = mainViewModel.getLocalizedString("date");
            sendMoneyText = mainViewModel.getLocalizedString("send_money");
            accountNumberText = mainViewModel.getLocalizedString("account_number");
        }
        // This check repeats the mask without the model test, so a missing model still reaches the
        // views as null text.
        if ((flags & 12) != 0) {
            BindingAdapters.setText(this.accountNumberView, accountNumberText);
            BindingAdapters.setText(this.sendMoneyView, sendMoneyText);
            BindingAdapters.setText(this.rsView, rsText);
            BindingAdapters.setText(this.accountTitleView, accountTitleText);
            BindingAdapters.setText(this.dateView, dateText);
            BindingAdapters.setText(this.taxFeeView, taxFeeText);
        }
        // The includes are flushed on every pass, even when this binding's own flags are zero.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.progressDialogInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The whole tree counts as pending while either include has work.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressDialogInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags, but bit 8 alone passes the mask, so a model
            // change is not lost.
            this.dirtyFlags = 8;
        }
        this.toolbarInclude.invalidateAll();
        this.progressDialogInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled = true;
        if (2 == i) {
            setViewModel((MainViewModel) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            // The OR keeps any full-invalidate bit that is already pending.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();

        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        // The root (index 0) holds progress_dialog at slot 10, and the ConstraintLayout (index 1)
        // holds toolbar at slot 9.
        includedLayouts.setIncludes(0, new String[]{"progress_dialog"}, new int[]{10}, new int[]{R.layout.progress_dialog});
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});
        // Views without binding expressions are reached by id: slot 8 and slots 11–23.
        viewIdMap.put(R.id.pbBank, 8);
        viewIdMap.put(R.id.ly_rs, 11);
        viewIdMap.put(R.id.cardBankImg, 12);
        viewIdMap.put(R.id.ivImage, 13);
        viewIdMap.put(R.id.tvTitle, 14);
        viewIdMap.put(R.id.tvSubTitle, 15);
        viewIdMap.put(R.id.tvAmount, 16);
        viewIdMap.put(R.id.tvAvailableBalance, 17);
        viewIdMap.put(R.id.tvAccTitle, 18);
        viewIdMap.put(R.id.llTax, 19);
        viewIdMap.put(R.id.tvTax, 20);
        viewIdMap.put(R.id.ivCelebration, 21);
        viewIdMap.put(R.id.tvAccNumber, 22);
        viewIdMap.put(R.id.tvDate, 23);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
