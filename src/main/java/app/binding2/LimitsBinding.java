/*
 * Fills limit labels: 24 text views, in five groups, each get one of five localized strings read
 * from a MainViewModel, while three card views found by id go to CardsBinding. setViewModel stores
 * the model in mViewModel and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock; if either was set, it reads the five strings and
 * writes them all.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;


public final class LimitsBinding extends CardsBinding {
  /**
   * Only the three cards are found by id, at slots 25 to 27; slots 1 to 24 come from view tags.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds -1 until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  /**
   * Gets the cash_withdrawal string, as do cashWithdrawalValue and cashWithdrawalFoot.
   */
  public final TextView cashWithdrawalTitle;

  public final TextView cashWithdrawalValue;

  /**
   * One of nine views that all show the daily_limit string.
   */
  public final TextView dailyLimitAmount;

  public final TextView dailyLimitExtra;

  public final TextView dailyLimitFoot;

  public final TextView dailyLimitHint;

  public final TextView dailyLimitLabel;

  public final TextView dailyLimitNote;

  public final TextView dailyLimitSub;

  public final TextView dailyLimitTip;

  public final TextView dailyLimitValue;

  /**
   * One of six views that all show the monthly_limit string.
   */
  public final TextView monthlyLimitFoot;

  public final TextView monthlyLimitHint;

  public final TextView monthlyLimitLabel;

  public final TextView monthlyLimitSub;

  public final TextView monthlyLimitTip;

  public final TextView monthlyLimitValue;

  /**
   * Shares the receiving_limits string with receivingLimitsTip and receivingLimitsValue.
   */
  public final TextView receivingLimitsLabel;

  public final TextView receivingLimitsTip;

  public final TextView receivingLimitsValue;

  /**
   * Shares the sending_limits string with sendingLimitsLabel and sendingLimitsValue.
   */
  public final TextView sendingLimitsHint;

  public final TextView sendingLimitsLabel;

  public final TextView sendingLimitsValue;

  public final TextView cashWithdrawalFoot;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvNonVerified, 25);
    sViewsWithIds.put(R.id.cvCNICVerified, 26);
    sViewsWithIds.put(R.id.cvBioVerified, 27);
  }

  public LimitsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // 28 slots: the root at 0, 24 text views at 1 to 24 and three cards at 25 to 27.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  private LimitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cards are passed in slot order 27, 26, 25, that is cvBioVerified, cvCNICVerified, then
    // cvNonVerified.
    super(bindingComponent, root
        , (CardView) bindings[27]
        , (CardView) bindings[26]
        , (CardView) bindings[25]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Slot numbers follow the layout tags, not field order; for example, cashWithdrawalTitle is
    // slot 1 while cashWithdrawalValue is slot 17. Each field must be matched to its tag when the
    // layout changes.
    this.cashWithdrawalTitle = (android.widget.TextView) bindings[1];
    // Each setTag(null) clears the tag that mapBindings used to find that view.
    this.cashWithdrawalTitle.setTag(null);
    this.cashWithdrawalValue = (android.widget.TextView) bindings[17];
    this.cashWithdrawalValue.setTag(null);
    this.dailyLimitAmount = (android.widget.TextView) bindings[15];
    this.dailyLimitAmount.setTag(null);
    this.dailyLimitExtra = (android.widget.TextView) bindings[18];
    this.dailyLimitExtra.setTag(null);
    this.dailyLimitFoot = (android.widget.TextView) bindings[7];
    this.dailyLimitFoot.setTag(null);
    this.dailyLimitHint = (android.widget.TextView) bindings[23];
    this.dailyLimitHint.setTag(null);
    this.dailyLimitLabel = (android.widget.TextView) bindings[12];
    this.dailyLimitLabel.setTag(null);
    this.dailyLimitNote = (android.widget.TextView) bindings[2];
    this.dailyLimitNote.setTag(null);
    this.dailyLimitSub = (android.widget.TextView) bindings[20];
    this.dailyLimitSub.setTag(null);
    this.dailyLimitTip = (android.widget.TextView) bindings[4];
    this.dailyLimitTip.setTag(null);
    this.dailyLimitValue = (android.widget.TextView) bindings[10];
    this.dailyLimitValue.setTag(null);
    this.monthlyLimitFoot = (android.widget.TextView) bindings[8];
    this.monthlyLimitFoot.setTag(null);
    this.monthlyLimitHint = (android.widget.TextView) bindings[24];
    this.monthlyLimitHint.setTag(null);
    this.monthlyLimitLabel = (android.widget.TextView) bindings[16];
    this.monthlyLimitLabel.setTag(null);
    this.monthlyLimitSub = (android.widget.TextView) bindings[21];
    this.monthlyLimitSub.setTag(null);
    this.monthlyLimitTip = (android.widget.TextView) bindings[5];
    this.monthlyLimitTip.setTag(null);
    this.monthlyLimitValue = (android.widget.TextView) bindings[13];
    this.monthlyLimitValue.setTag(null);
    this.receivingLimitsLabel = (android.widget.TextView) bindings[22];
    this.receivingLimitsLabel.setTag(null);
    this.receivingLimitsTip = (android.widget.TextView) bindings[6];
    this.receivingLimitsTip.setTag(null);
    this.receivingLimitsValue = (android.widget.TextView) bindings[14];
    this.receivingLimitsValue.setTag(null);
    this.sendingLimitsHint = (android.widget.TextView) bindings[3];
    this.sendingLimitsHint.setTag(null);
    this.sendingLimitsLabel = (android.widget.TextView) bindings[19];
    this.sendingLimitsLabel.setTag(null);
    this.sendingLimitsValue = (android.widget.TextView) bindings[11];
    this.sendingLimitsValue.setTag(null);
    this.cashWithdrawalFoot = (android.widget.TextView) bindings[9];
    this.cashWithdrawalFoot.setTag(null);
    // Lets later lookups on this root return this binding.
    root.setTag(R.id.dataBinding, this);
    // Queues the first pass, so every text view is written once before any model is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks all bindings invalid; with no model yet, the pass writes null texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 goes to setViewModel through a cast, so a non-null value of another type throws
    // ClassCastException; other ids return false.
    if (2 == variableId) {
      setViewModel((com.pelrevia.digitt.viewmodel.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable com.pelrevia.digitt.viewmodel.MainViewModel MainViewModel) {
    // mViewModel is declared in CardsBinding and read back in executeBindings.
    this.mViewModel = MainViewModel;
    synchronized(this) {
        // The OR keeps any pending 0x2; for example, flags 0x2 become 0x3, and one pass then
        // serves both.
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears under the lock; a set made during the pass leaves new bits and
        // triggers another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each string starts null and stays null when there is no model.
    java.lang.String mainViewModelGetLocalizedStringDailyLimitC = null;
    java.lang.String mainViewModelGetLocalizedStringMonthlyLimitC = null;
    com.pelrevia.digitt.viewmodel.MainViewModel mainViewModel = mViewModel;
    java.lang.String mainViewModelGetLocalizedStringSendingLimitsC = null;
    java.lang.String mainViewModelGetLocalizedStringCashWithdrawalC = null;
    java.lang.String mainViewModelGetLocalizedStringReceivingLimitsC = null;

    // 0x3 covers both the model bit 0x1 and the invalidate-all bit 0x2; for example, flags 0x1
    // give 0x1 & 0x3 = 1, so the strings are read.
    if ((dirtyFlags & 0x3L) != 0) {



            // Each key is read once and reused for every view that shows it, so five lookups serve
            // 24 views.
            if (mainViewModel != null) {
                // read mainViewModel.getLocalizedString("daily_limit")_C
                mainViewModelGetLocalizedStringDailyLimitC = mainViewModel.getLocalizedString("daily_limit");
                // read mainViewModel.getLocalizedString("monthly_limit")_C
                mainViewModelGetLocalizedStringMonthlyLimitC = mainViewModel.getLocalizedString("monthly_limit");
                // read mainViewModel.getLocalizedString("sending_limits")_C
                mainViewModelGetLocalizedStringSendingLimitsC = mainViewModel.getLocalizedString("sending_limits");
                // read mainViewModel.getLocalizedString("cash_withdrawal")_C
                mainViewModelGetLocalizedStringCashWithdrawalC = mainViewModel.getLocalizedString("cash_withdrawal");
                // read mainViewModel.getLocalizedString("receiving_limits")_C
                mainViewModelGetLocalizedStringReceivingLimitsC = mainViewModel.getLocalizedString("receiving_limits");
            }
    }
    // Same test as the read, so views are written exactly when the strings were refreshed, with
    // null when the model is null.
    if ((dirtyFlags & 0x3L) != 0) {

        // cash_withdrawal goes to three views: title, value and foot.
        BindingAdapters.setText(this.cashWithdrawalTitle, mainViewModelGetLocalizedStringCashWithdrawalC);
        BindingAdapters.setText(this.cashWithdrawalValue, mainViewModelGetLocalizedStringCashWithdrawalC);
        // daily_limit fills nine views, from here to dailyLimitValue.
        BindingAdapters.setText(this.dailyLimitAmount, mainViewModelGetLocalizedStringDailyLimitC);
        BindingAdapters.setText(this.dailyLimitExtra, mainViewModelGetLocalizedStringDailyLimitC);
        BindingAdapters.setText(this.dailyLimitFoot, mainViewModelGetLocalizedStringDailyLimitC);
        BindingAdapters.setText(this.dailyLimitHint, mainViewModelGetLocalizedStringDailyLimitC);
        BindingAdapters.setText(this.dailyLimitLabel, mainViewModelGetLocalizedStringDailyLimitC);
        BindingAdapters.setText(this.dailyLimitNote, mainViewModelGetLocalizedStringDailyLimitC);
        BindingAdapters.setText(this.dailyLimitSub, mainViewModelGetLocalizedStringDailyLimitC);
        BindingAdapters.setText(this.dailyLimitTip, mainViewModelGetLocalizedStringDailyLimitC);
        BindingAdapters.setText(this.dailyLimitValue, mainViewModelGetLocalizedStringDailyLimitC);
        // monthly_limit fills six views.
        BindingAdapters.setText(this.monthlyLimitFoot, mainViewModelGetLocalizedStringMonthlyLimitC);
        BindingAdapters.setText(this.monthlyLimitHint, mainViewModelGetLocalizedStringMonthlyLimitC);
        BindingAdapters.setText(this.monthlyLimitLabel, mainViewModelGetLocalizedStringMonthlyLimitC);
        BindingAdapters.setText(this.monthlyLimitSub, mainViewModelGetLocalizedStringMonthlyLimitC);
        BindingAdapters.setText(this.monthlyLimitTip, mainViewModelGetLocalizedStringMonthlyLimitC);
        BindingAdapters.setText(this.monthlyLimitValue, mainViewModelGetLocalizedStringMonthlyLimitC);
        // receiving_limits fills three views.
        BindingAdapters.setText(this.receivingLimitsLabel, mainViewModelGetLocalizedStringReceivingLimitsC);
        BindingAdapters.setText(this.receivingLimitsTip, mainViewModelGetLocalizedStringReceivingLimitsC);
        BindingAdapters.setText(this.receivingLimitsValue, mainViewModelGetLocalizedStringReceivingLimitsC);
        // sending_limits fills three views.
        BindingAdapters.setText(this.sendingLimitsHint, mainViewModelGetLocalizedStringSendingLimitsC);
        BindingAdapters.setText(this.sendingLimitsLabel, mainViewModelGetLocalizedStringSendingLimitsC);
        BindingAdapters.setText(this.sendingLimitsValue, mainViewModelGetLocalizedStringSendingLimitsC);
        BindingAdapters.setText(this.cashWithdrawalFoot, mainViewModelGetLocalizedStringCashWithdrawalC);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
