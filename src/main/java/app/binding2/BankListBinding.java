package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds three localized strings from MainViewModel. The included progress_dialog binding is held
 * as toolbarBinding.
 */
public final class BankListBinding extends RecyclerBaseBinding {
  public static final androidx.databinding.ViewDataBinding.c includeBindings;

  public static final android.util.SparseIntArray idViewMap;

  static {
    includeBindings = new androidx.databinding.ViewDataBinding.c(
            7);
    // Slot 4 holds progress_dialog and is read as ProgressDialogBinding. Slots 5 and 6 come from
    // the id map and are read as CardView and RecyclerView. The count of 7 covers indices 0–6.
    includeBindings.a(
              0, new int[] {4}, new int[] {R.layout.progress_dialog}, new String[] {"progress_dialog"});
    idViewMap = new android.util.SparseIntArray();
    idViewMap.put(R.ViewIdConstants.cardSearch, 5);
    idViewMap.put(R.ViewIdConstants.rvBankList, 6);
  }
  public long dirtyFlags = -1L;

  public BankListBinding(b_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a1(bindingComponent, root,
              7, includeBindings, idViewMap));
  }

  private BankListBinding(b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextInputEditText) bindings[3],
              (TextView) bindings[1], (ProgressDialogBinding) bindings[4], (RecyclerView) bindings[6]);
    final CardView cardSearch3 = (CardView) bindings[5];

    this.headerText.setTag(null);
    this.inputField.setTag(null);
    this.footerText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Y0 at the end of this constructor dereferences toolbarBinding, so construction only
    // completes when the included layout is present.
    final ViewDataBinding _internalToolbarbinding = this.toolbarBinding;
    if(_internalToolbarbinding != null) {
      _internalToolbarbinding.b0 = this;
    }
    root.setTag(R.ViewIdConstants.dataBinding, this);
    Y0();
  }

  @Override
  public final void R0() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelGetLocalizedStringListOfBanks = null;
    com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
    java.lang.String viewModelGetLocalizedStringSearchViewModelGetLocalizedStringSelectTheBankFromTheListBelow = null;
    java.lang.String viewModelGetLocalizedStringSearch = null;

    // Bit 0x2 is a new viewModel and 0x4 the initial full refresh. Without a viewModel all three
    // strings stay null and are still applied.
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
            // read viewModel.getLocalizedString("list_of_banks")
            viewModelGetLocalizedStringListOfBanks = viewModel.getLocalizedString("list_of_banks");
            // read viewModel.getLocalizedString("select_the_bank_from_the_list_below")
            viewModelGetLocalizedStringSearchViewModelGetLocalizedStringSelectTheBankFromTheListBelow = viewModel.getLocalizedString("select_the_bank_from_the_list_below");
            // read viewModel.getLocalizedString("search")
            viewModelGetLocalizedStringSearch = viewModel.getLocalizedString("search");
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // headerText gets "select_the_bank_from_the_list_below", inputField's hint gets "search",
        // and footerText gets "list_of_banks".
        n1.a_2.b(this.headerText, viewModelGetLocalizedStringSearchViewModelGetLocalizedStringSelectTheBankFromTheListBelow);
        this.inputField.setHint(viewModelGetLocalizedStringSearch);
        n1.a_2.b(this.footerText, viewModelGetLocalizedStringListOfBanks);
    }
    // Called on every pass, whatever bits were set.
    this.toolbarBinding.S0();
  }

  @Override
  public final boolean W0() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.W0()) {
        return true;
    }
    return false;
  }

  @Override
  public final void Y0() {
    synchronized(this) {
      // The assignment replaces any pending bits with 0x4, which is still inside the 0x6 mask. The
      // included binding is reset before b1.
      dirtyFlags = 0x4L;
    }
    toolbarBinding.Y0();
    b1();
  }

  @Override
  public final boolean c1(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 2 is accepted; other ids return false. A value that is not a MainViewModel throws
    // ClassCastException in the cast.
    if (2 == variableId) {

      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel( MainViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // The OR keeps a pending 0x4 intact.
      dirtyFlags |= 0x2L;
    }
    T();
    super.b1();
  }
}
