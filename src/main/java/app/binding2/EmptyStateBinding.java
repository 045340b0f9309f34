/*
 * Shows a localized no-data message in a TextView, taken from a MainViewModel. setViewModel, or
 * setVariable with id 2, stores the model and sets dirty bit 0x1. invalidateAll, which the
 * constructor calls, sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * rebinds the message only if either bit was set, so a pass with nothing pending leaves the text
 * alone.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class EmptyStateBinding extends BaseViewModelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The logo gets slot 2. The message TextView at slot 1 is not listed here, so mapBindings
    // finds it by its binding tag.
    sViewsWithIds.put(com.pelrevia.digitt.R.id.ivEmptyLogo, 2);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public final TextView messageText;

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Any other id returns false, telling the caller that this layout has no such variable.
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
    this.viewModel = viewModel;
    synchronized(this) {
      // OR-ing keeps a pending invalidateAll bit, so a full rebind that is waiting alongside a
      // model change still happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assignment drops any pending 0x1 bit. That is enough, because the 0x3 mask in
      // executeBindings covers both bits.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ImageView emptyLogo = (ImageView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    this.messageText = (TextView) bindings[1];
    this.messageText.setTag(null);
    root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during the pass sets a
      // fresh bit and schedules another pass, rather than being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String viewModelGetLocalizedStringOppsNoDataFound = null;
    MainViewModel viewModel = this.viewModel;
    // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is 1, so the text is
    // rebound. With flags at 0, nothing is touched.
    long viewModelFlags = dirtyFlags & 0x3L;

    // A null model still rebinds, passing null text to BindingAdapters.setText.
    if (viewModelFlags != 0L && viewModel != null) {
        viewModelGetLocalizedStringOppsNoDataFound = viewModel.getLocalizedString("opps_no_data_found");
    }
    if (viewModelFlags != 0L) {
        BindingAdapters.setText(this.messageText, viewModelGetLocalizedStringOppsNoDataFound);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
