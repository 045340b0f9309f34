/*
 * Binds a profile header layout with no variables and no included layouts. Only the root
 * LinearLayout is passed to ViewBaseBinding. invalidateAll sets mDirtyFlags to 0x1, and
 * executeBindings only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.pelrevia.digitt.R;

public final class ProfileHeaderBinding extends ViewBaseBinding    {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivProfilePic, 1);
    sViewsWithIds.put(R.id.tvUserName, 2);
    sViewsWithIds.put(R.id.tvMobileNumber, 3);
  }

  // the root LinearLayout: the same view as the base's v
  private final View rootLayout;

  public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // null for the includes argument because this layout includes nothing. Of the 4 slots, 0 is
    // the root and 1 to 3 are found by view id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    // Reads the base field v after the super call has set it.
    this.rootLayout = v;
    mDirtyFlags = -1L;
    ((LinearLayout) rootLayout).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the -1 set above with 0x1.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and keeps nothing.
    return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
