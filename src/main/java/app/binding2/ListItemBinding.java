/*
 * Binds one list row for an UpgradeWallet: the title goes to nameText, and the row background
 * alternates by the item's adapter position. The item is kept in the base class's untyped item
 * field through setVariable, which marks bit 0x1; invalidateAll marks 0x2. executeBindings
 * consumes the bits under the lock and, on either bit, reads the title and position, picks a
 * colour resource and applies both.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.UpgradeWallet;

import com.pelrevia.digitt.R;

public final class ListItemBinding extends RecyclerViewBinding {
  public long dirtyFlags = -1L;

  public final LinearLayout container;

  public final TextView nameText;

  public ListItemBinding(DataBindingComponent bindingComponent, View root) {
    // Two tagged views, the root container at 0 and the name text at 1, with no includes and no
    // id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
              2, null, null));
  }

  private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses the base constructor that reserves no observable field slots.
    super(root,bindingComponent);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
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
    // The item is cast back to UpgradeWallet, the only type setVariable stores.
    UpgradeWallet currentItem = (UpgradeWallet) this.item;
    java.lang.String currentItemTitle = null;
    int colorBlue20GreyColorBlue20GreyColorAndroidColorWhiteColor1 = 0;
    int itemIdentityIntegerInteger2ItemIdentityIntegerInteger2GetAdapterPositionItemIdentityIntegerInteger2GetAdapterPosition1 = 0;
    boolean itemAdapterPositionInteger2ItemAdapterPositionInteger2GetAdapterPositionItemAdapterPositionInteger2GetAdapterPosition2 = false;

    // 0x3 matches a changed item (0x1) or invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item the title stays null and the position stays 0, which picks blue20.
        if (currentItem != null) {
            // read item.title
            currentItemTitle = currentItem.title;
            itemIdentityIntegerInteger2ItemIdentityIntegerInteger2GetAdapterPositionItemIdentityIntegerInteger2GetAdapterPosition1 = currentItem.getAdapterPosition();
        }

        // even rows are drawn in blue20, odd rows in grey_3
        itemAdapterPositionInteger2ItemAdapterPositionInteger2GetAdapterPositionItemAdapterPositionInteger2GetAdapterPosition2 = ((itemIdentityIntegerInteger2ItemIdentityIntegerInteger2GetAdapterPositionItemIdentityIntegerInteger2GetAdapterPosition1) % (2)) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(itemAdapterPositionInteger2ItemAdapterPositionInteger2GetAdapterPositionItemAdapterPositionInteger2GetAdapterPosition2) {
                    // These bits are set only on the local copy of the flags and are not stored
                    // back.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Example: position 3 gives 3 % 2 = 1, so grey_3; position 4 gives blue20; a negative
        // position such as -1 gives -1, also grey_3.
        colorBlue20GreyColorBlue20GreyColorAndroidColorWhiteColor1 = ((itemAdapterPositionInteger2ItemAdapterPositionInteger2GetAdapterPositionItemAdapterPositionInteger2GetAdapterPosition2)) ? (R.color.blue20) : (R.color.grey_3);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The resource id is resolved to a colour through the container view, and a new drawable
        // is created on each pass.
        this.container.setBackground(new ColorDrawable(ViewDataBinding.getColorFromResource(this.container, colorBlue20GreyColorBlue20GreyColorAndroidColorWhiteColor1)));
        TextViewBindingAdapter.setText(this.nameText, currentItemTitle);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 passes the 0x3 test, so the first pass fills both views.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 1 is the item; other ids return false and leave state untouched.
    if (1 == variableId) {
      this.item = (UpgradeWallet) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.item);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
