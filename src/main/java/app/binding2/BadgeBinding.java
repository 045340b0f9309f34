/*
 * Binds a layout whose only tracked views are a root ConstraintLayout and one ImageView, and puts
 * no data into either. The constructor maps the views, hands the image to BaseImageBinding,
 * registers the binding on the root, then marks itself dirty. executeBindings later only clears
 * that mark.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BadgeBinding extends BaseImageBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The badge image gets slot 1 of the two-slot bindings array, and slot 0 is the root layout.
    sViewsWithIds.put(com.pelrevia.digitt.R.id.badge, 1);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag used here. Any nonzero value makes hasPendingBindings report work
      // until executeBindings sets the flags back to zero.
      dirtyFlags = 0x1L;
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

  public BadgeBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a two-element array: the root at index 0 and the badge image at the index
    // listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under the dataBinding tag lets the library find it again from the root
    // view.
    root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
    // Runs last, so the first rebind is requested only after every view field has been set.
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    // nothing is bound in this layout; only the pending flags are cleared
    synchronized(this) {
      dirtyFlags = 0L;
      return;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
