/*
 * Binds one favourites list row to a Favourites item. setVariable stores the item, and
 * executeBindings copies its icon, name, entity name and account number into the row. On a full
 * rebind it also attaches three click handlers, and onClick routes taps to the listeners the item
 * carries. mDirtyFlags is guarded by synchronized(this): bit 1 marks a new item and bit 4 a full
 * rebind. Each ClickHandler holds a fixed id that onClick uses to choose the listener: 1 for the
 * row, 2 for the divider image and 3 for the icon.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.Favourites;
import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ImageLoader;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class ItemFavouritesBindingImpl extends BaseFeatureBinding implements ClickHandler.Listener {
  /**
   * The views that carry no binding expression are found by id and given slots 7, 8 and 9.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ClickHandler deleteListener;

  public final ClickHandler editListener;

  public long mDirtyFlags;

  public final ClickHandler subItemListener;

  public final RelativeLayout rootLayout;

  public final ImageView cardImage;

  public final TextView nameText;

  public final TextView subtitleText;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.ivCard, 7);
    sViewsWithIds.put(R.id.llTitle, 8);
    sViewsWithIds.put(R.id.llAction, 9);
  }

  public ItemFavouritesBindingImpl(DataBindingComponent b, View view) {
    // Ten slots with no includes; bindings[0] is the row's RelativeLayout root.
    this(b, view, ViewDataBinding.mapBindings(b, view, 10, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed over here.
  private ItemFavouritesBindingImpl(DataBindingComponent b, View view, Object[] bindings) {
    super(b, view, (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[4]);
    // invalidateAll() at the end of the constructor replaces this with 4, so only the full-rebind bit
    // survives construction.
    this.mDirtyFlags = -1L;
    CardView cardView = (CardView) bindings[7];
    View imageView = this.ivIcon;
    // The icon and the divider image get string-resource tags, delete_favourite and edit. These
    // stay on the views, unlike the tags cleared below.
    imageView.setTag(imageView.getResources().getString(R.string.delete_favourite));
    imageView = (ImageView) this.divider;
    imageView.setTag(imageView.getResources().getString(R.string.edit));
    RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
    this.rootLayout = relativeLayout;
    relativeLayout.setTag(null);
    ImageView imageView2 = (ImageView) bindings[1];
    this.cardImage = imageView2;
    imageView2.setTag(null);
    TextView textView = (TextView) bindings[2];
    this.nameText = textView;
    textView.setTag(null);
    textView = (TextView) bindings[3];
    this.subtitleText = textView;
    textView.setTag(null);
    this.tvTitle.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The handlers are built after the views are mapped and before invalidateAll, so the first
    // executeBindings pass has them ready to attach.
    this.deleteListener = new ClickHandler(this, 3);
    this.editListener = new ClickHandler(this, 1);
    this.subItemListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Favourites favourites = (Favourites) this.layoutState;
    String icon = null;
    String entityName;
    String name;
    String accountNumber;
    // Mask 5 means the item changed (bit 1) or a full rebind is due (bit 4). Example: the first
    // pass sees flags 4, so listeners are attached and texts are bound. A later setVariable(1,
    // item) gives flags 1, so the texts refresh and the listeners are left as they are. A null
    // item binds null to every field.
    if ((l & 0x5L) != 0L && favourites != null) {
      accountNumber = favourites.getAccountNumber();
      entityName = favourites.getEntityName();
      name = favourites.getName();
      icon = favourites.getIcon();
    } else {
      accountNumber = null;
      entityName = null;
      name = null;
    }
    // Click listeners are only attached on a full rebind.
    if ((l & 0x4L) != 0L) {
      this.ivIcon.setOnClickListener(this.deleteListener);
      ((ImageView) this.divider).setOnClickListener(this.subItemListener);
      this.rootLayout.setOnClickListener(this.editListener);
    }
    if ((l & 0x5L) != 0L) {
      // icon stays null when there is no item, so the image loader is then called with null.
      ImageLoader.loadImageWithOptions(this.cardImage, icon);
      BindingAdapters.setText(this.nameText, name);
      BindingAdapters.setText(this.subtitleText, entityName);
      BindingAdapters.setText(this.tvTitle, accountNumber);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is set; there are no nested bindings to invalidate here.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // Id 1 carries the Favourites item. Id 2 is cast to MainViewModel and accepted without marking
    // anything dirty. Any other id returns false.
    if (1 == paramInt) {
      this.layoutState = (Favourites) paramObject;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.item);
      requestRebind();
    } else if (2 == paramInt) {
      MainViewModel mainViewModel = (MainViewModel) paramObject;
    } else {
      bool = false;
    }
    return bool;
  }

  @Override
  public final void onCallbackClick(View paramView, int paramInt) {
    // ClickHandler calls back here with the id it was created with.
    onClick(paramView, paramInt);
  }

  public final void onClick(View paramView, int paramInt) {
    // Id 1, the row, goes to the item listener. Ids 2 and 3 both go to the sub-item listener with
    // the same adapter position, so only the clicked view tells them apart. Nothing happens when
    // the item or its listener is null.
    if (paramInt != 1) {
      if (paramInt != 2) {
        if (paramInt == 3) {
          Favourites favourites = (Favourites) this.layoutState;
          boolean bool = (favourites != null) ? true : false;
          if (bool) {
            BindingAdapter.OnSubItemViewClickListener onSubItemViewClickListener = favourites.getOnListSubItemViewClickListener();
            bool = (onSubItemViewClickListener != null) ? true : false;
            if (bool) {
              onSubItemViewClickListener.onSubItemClick(paramView, favourites.getAdapterPosition());
              return;
            }
          }
        }
      } else {
        Favourites favourites = (Favourites) this.layoutState;
        boolean bool = (favourites != null) ? true : false;
        if (bool) {
          BindingAdapter.OnSubItemViewClickListener onSubItemViewClickListener = favourites.getOnListSubItemViewClickListener();
          bool = (onSubItemViewClickListener != null) ? true : false;
          if (bool) {
            onSubItemViewClickListener.onSubItemClick(paramView, favourites.getAdapterPosition());
            return;
          }
        }
      }
    } else {
      Favourites favourites = (Favourites) this.layoutState;
      boolean bool = (favourites != null) ? true : false;
      if (bool) {
        BindingAdapter.OnItemViewClickListener onItemViewClickListener = favourites.getOnListItemViewClickListener();
        bool = (onItemViewClickListener != null) ? true : false;
        if (bool)
          onItemViewClickListener.onItemClick(paramView, favourites.getAdapterPosition());
      }
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a reported field change never marks anything dirty.
        return false;
    }
}
