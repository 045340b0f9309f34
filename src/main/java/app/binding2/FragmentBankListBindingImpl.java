/*
 * Binds the bank list screen: a header, the search field's hint and a footer take localized
 * strings from a MainViewModel, while the recycler and search card are only located. The
 * constructor maps a seven-slot view array, passes the typed views to RecyclerBaseBinding and
 * requests the first bind. The view-model setter and invalidateAll mark dirty bits.
 * executeBindings consumes those bits under the lock, updates the three views, and then rebinds
 * the included progress layout held as toolbarBinding.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentBankListBindingImpl extends RecyclerBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBindings;

  public static final android.util.SparseIntArray idViewMap;

  static {
    includeBindings = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            7);
    // The root includes progress_dialog at array index 4.
    includeBindings.setIncludes(0, new String[] {"progress_dialog"}, new int[] {4}, new int[] {R.layout.progress_dialog});
    idViewMap = new android.util.SparseIntArray();
    // Id-only views take indices 5 and 6; index 6 is the RecyclerView passed up to the base class.
    idViewMap.put(R.id.cardSearch, 5);
    idViewMap.put(R.id.rvBankList, 6);
  }
  public long dirtyFlags = -1L;

  public FragmentBankListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
              7, includeBindings, idViewMap));
  }

  /**
   * Index layout: 0 root, 1 footer text, 2 header text, 3 search input, 4 included progress
   * binding, 5 search card, 6 list.
   */
  private FragmentBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextInputEditText) bindings[3],
              (TextView) bindings[1], (ProgressDialogBinding) bindings[4], (RecyclerView) bindings[6]);
    final CardView cardSearch3 = (CardView) bindings[5];

    this.headerText.setTag(null);
    this.inputField.setTag(null);
    this.footerText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the included binding as a child only when it is non-null.
    final ViewDataBinding _internalToolbarbinding = this.toolbarBinding;
    if(_internalToolbarbinding != null) {
      setContainedBinding(_internalToolbarbinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelGetLocalizedStringListOfBanks = null;
    com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
    java.lang.String viewModelGetLocalizedStringSearchViewModelGetLocalizedStringSelectTheBankFromTheListBelow = null;
    java.lang.String viewModelGetLocalizedStringSearch = null;

    // 0x2 marks a new view model and 0x4 marks invalidateAll; a null viewModel leaves all three
    // strings null.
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
        TextViewBindingAdapter.setText(this.headerText, viewModelGetLocalizedStringSearchViewModelGetLocalizedStringSelectTheBankFromTheListBelow);
        // The search field gets its string as a hint, not as content, so whatever the user typed
        // is left untouched.
        this.inputField.setHint(viewModelGetLocalizedStringSearch);
        TextViewBindingAdapter.setText(this.footerText, viewModelGetLocalizedStringListOfBanks);
    }
    // The include is rebound on every pass, whatever this binding's own bits are.
    executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Also reports pending work when only the included layout has some.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Resets to exactly 0x4 and drops any 0x2 already set; 0x4 alone still passes the 0x6 test.
      dirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 2 is the view model; any other id returns false.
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
      // The bit is marked before the rebind is requested, so the scheduled pass sees it.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
