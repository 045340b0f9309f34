/*
 * Binds the title fetch screen: six labels taken from a MainViewModel, plus two included layouts,
 * a toolbar and a progress dialog, that carry their own bindings. setViewModel sets dirty bit 0x4,
 * while invalidateAll sets 0x8 and also invalidates both includes. executeBindings rebinds the
 * labels when either bit is set and then always runs the includes' pending bindings.
 * hasPendingBindings reports work if this binding or either include has any, and most views are
 * only handed to WalletContentBinding, never bound here.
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

import com.pelrevia.digitt.viewmodel.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WalletBinding extends WalletContentBinding {
  /**
   * 25 is the number of binding slots in the layout, the same count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
  static {
    String[] _includes0 = {"progress_dialog"};
    // The progress dialog include sits inside the view at slot 0 and is stored at slot 10. The
    // toolbar include sits inside slot 1 and is stored at slot 9.
    sIncludes.setIncludes(0, _includes0, new int[] {10}, new int[] {com.pelrevia.digitt.R.layout.progress_dialog});
    String[] _includes1 = {"toolbar"};
    sIncludes.setIncludes(1, _includes1, new int[] {9}, new int[] {com.pelrevia.digitt.R.layout.toolbar});
  }
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 8 and 11 to 24 are found by id. Slots 0 to 7 are found by binding tags.
    sViewsWithIds.put(com.pelrevia.digitt.R.id.pbBank, 8);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.ly_rs, 11);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.cardBankImg, 12);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.ivImage, 13);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.tvTitle, 14);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.tvSubTitle, 15);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.tvAmount, 16);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.tvAvailableBalance, 17);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.llFrom, 18);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.tvFrom, 19);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.tvTaxWallet, 20);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.ivCelebration, 21);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.llWallet, 22);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.tvWalletNumber, 23);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.tvDateWallet, 24);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  /**
   * Receives the rs localized string, since the base class has no field for this view.
   */
  public final TextView mboundView2;

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Id 2 is the only accepted variable, and other ids return false.
    if (2 == variableId) {
      setViewModel((MainViewModel) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(MainViewModel viewModel) {
    // Stored in the base class field, which executeBindings reads back.
    super.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only bit 0x8 remains, and it lies inside the 0xc label mask, so every label is rebound.
      dirtyFlags = 0x8L;
    }
    // The includes are invalidated too, so their views are rebound in the same pass through
    // executeBindingsOn.
    toolbarInclude.invalidateAll();
    progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The includes are asked outside this binding's lock, after its own flags have been checked.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    if (progressInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public WalletBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the base constructor's parameters. For example, slot 21 becomes
    // icon, slot 13 the profile image, slot 10 the progress include and slot 9 the toolbar
    // include.
    super(bindingComponent, root
        , (AppCompatButton) bindings[7]
        , (ImageView) bindings[21]
        , (CircleImageView) bindings[13]
        , (ProgressDialogBinding) bindings[10]
        , (ToolbarBinding) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[6]
        , (TextView) bindings[24]
        , (TextView) bindings[19]
        , (TextView) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[20]
        , (TextView) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[23]
        , (TextView) bindings[5]
        );
    CardView bankImageCard = (CardView) bindings[12];
    LinearLayout fromLayout = (LinearLayout) bindings[18];
    LinearLayout walletLayout = (LinearLayout) bindings[22];
    LinearLayout rsLayout = (LinearLayout) bindings[11];
    View bankProgress = (View) bindings[8];
    this.button.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // attach the included layouts to this binding
    ViewDataBinding progressBinding = this.progressInclude;
    if (progressBinding != null) {
      // Registers the include as contained in this binding, so its rebinds are driven from this
      // binding's passes.
      setContainedBinding(progressBinding);
    }
    ViewDataBinding toolbarBinding = this.toolbarInclude;
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    this.dateText.setTag(null);
    this.fromText.setTag(null);
    this.taxFeeText.setTag(null);
    this.walletText.setTag(null);
    root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
    // Called after the includes are attached, because invalidateAll calls into both of them.
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MainViewModel viewModel = super.mViewModel;
    // Example: after setViewModel alone the flags are 0x4, and 0x4 & 0xc is 4, so all six labels
    // are rebound.
    long viewModelFlags = dirtyFlags & 0xcL;
    String viewModelGetLocalizedStringSendMoney = null;
    String viewModelGetLocalizedStringTaxFee;
    String viewModelGetLocalizedStringDate;
    String viewModelGetLocalizedStringRs;
    String viewModelGetLocalizedStringWallet;
    String viewModelGetLocalizedStringFromTransactions;

    if (viewModelFlags != 0L && viewModel != null) {
        viewModelGetLocalizedStringRs = viewModel.getLocalizedString("rs");
        viewModelGetLocalizedStringFromTransactions = viewModel.getLocalizedString("from_transactions");
        viewModelGetLocalizedStringWallet = viewModel.getLocalizedString("digitt_wallet");
        viewModelGetLocalizedStringTaxFee = viewModel.getLocalizedString("tax_fee");
        viewModelGetLocalizedStringDate = viewModel.getLocalizedString("date");
        // The send_money string is the only one initialised to null at its declaration, so the
        // else branch does not have to clear it.
        viewModelGetLocalizedStringSendMoney = viewModel.getLocalizedString("send_money");
    }
    else {
        viewModelGetLocalizedStringRs = null;
        viewModelGetLocalizedStringFromTransactions = null;
        viewModelGetLocalizedStringWallet = null;
        viewModelGetLocalizedStringTaxFee = null;
        viewModelGetLocalizedStringDate = null;
    }
    if (viewModelFlags != 0L) {
        // With a null model every label, including the button text, gets null.
        BindingAdapters.setText(this.button, viewModelGetLocalizedStringSendMoney);
        BindingAdapters.setText(this.mboundView2, viewModelGetLocalizedStringRs);
        BindingAdapters.setText(this.dateText, viewModelGetLocalizedStringDate);
        BindingAdapters.setText(this.fromText, viewModelGetLocalizedStringFromTransactions);
        BindingAdapters.setText(this.taxFeeText, viewModelGetLocalizedStringTaxFee);
        BindingAdapters.setText(this.walletText, viewModelGetLocalizedStringWallet);
    }
    // Runs even when this binding had no bits set, so pending changes in either include are still
    // applied.
    executeBindingsOn(this.toolbarInclude);
    executeBindingsOn(this.progressInclude);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
