/*
 * Fills the bottom sheet's button with a localized OK label taken from a MainViewModel. Bit 0x1
 * marks a model change and bit 0x2 a full invalidation. The constructor ends with invalidateAll,
 * so the first pass always sets the label. executeBindings copies and clears the flags under the
 * lock, then rebinds the button text whenever either bit was set.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class OkButtonBinding extends OkButtonBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The icon is slot 2. The root at slot 0 and the button at slot 1 are found by their binding
    // tags.
    sViewsWithIds.put(com.pelrevia.digitt.R.id.ivIcon, 2);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Only variable id 2 is accepted, and every other id returns false.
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
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: with no other pending work the flags become 0x1, and 0x1 & 0x3 is 1, so the next
      // pass rewrites the label.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any pending 0x1 bit. Bit 0x2 alone is enough, because the rebind mask
      // includes it.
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

  public OkButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private OkButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the base class's button and slot 2 its icon, so these casts must match the
    // view types in the layout.
    super(bindingComponent, root
        , (AppCompatButton) bindings[1]
        , (ImageView) bindings[2]
        );
    this.button.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String viewModelGetLocalizedStringStrOk = null;
    MainViewModel viewModel = this.mViewModel;
    // The 0x3 mask covers both the model bit and the invalidate bit.
    long viewModelFlags = dirtyFlags & 0x3L;

    // With a null model the button receives null text.
    if (viewModelFlags != 0L && viewModel != null) {
        viewModelGetLocalizedStringStrOk = viewModel.getLocalizedString("str_ok");
    }
    if (viewModelFlags != 0L) {
        BindingAdapters.setText(this.button, viewModelGetLocalizedStringStrOk);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
