/*
 * Binds one list row to a TopUp item: a card whose logo is loaded from the item's logo string and
 * tinted grey, and whose clicks reach the item's own row click listener along with its adapter
 * position. setVariable stores the item and sets bit 1 in dirtyFlags, and invalidateAll sets bit
 * 4. executeBindings reads and clears these bits under the lock. It reloads the logo when either
 * bit is set, but attaches the click handler only on a full invalidate. The dirtyFlags field is
 * the only state passed from the setters to the binding pass.
 */
package app.binding2;

import com.pelrevia.digitt.generated.callback.OnClickListener;
import com.pelrevia.digitt.BR;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.TopUp;
import app.ui.adapter.ImageLoader;
import app.ui.adapter.ListItem;
import app.ui.adapter.BindingAdapter;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class BankCardItemBinding extends ButtonHolderBinding implements OnClickListener.Listener {
    public final CardView cardView;
    public long dirtyFlags;
    public final ClickHandler clickHandler;
    public final AppCompatImageView logoView;

    public BankCardItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views by slot: the root at 0, the card at 1 and the logo at
        // 2. This layout has no included layouts and no views that are found only by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private BankCardItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        // invalidateAll at the end of the constructor overwrites this all-ones value, which leaves
        // only bit 4 pending.
        dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.logoView = (AppCompatImageView) bindings[2];
        this.logoView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once per binding and reused on every full rebind.
        this.clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        TopUp topUp;
        String logo;
        int tintColor;
        // Snapshot and clear under the lock, so a setVariable that arrives during a pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        topUp = (TopUp) this.buttonHolder;
        // Mask 5 covers bits 1 and 4. For example, flags 1 after an item-only change still reloads
        // the logo, while flags 0 skips all view work. A null item yields a null logo string,
        // which is passed on to the loader.
        if ((flags & 5) != 0) {
            if (topUp != null) {
                logo = topUp.getLogo();
            } else {
                logo = null;
            }
            if ((flags & 5) != 0) {
                flags |= 8;
            }
            tintColor = ViewDataBinding.getColorFromResource(this.logoView, R.color.grey_overlay);
        } else {
            logo = null;
            tintColor = 0;
        }
        // The click listener depends on no variable, so it is attached only on a full invalidate
        // (bit 4) and not after an item-only change.
        if ((flags & 4) != 0) {
            this.cardView.setOnClickListener(this.clickHandler);
        }
        if ((flags & 5) != 0) {
            // setImageTintList exists only from API 21, so older builds keep the untinted image.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.logoView.setImageTintList(ColorStateList.valueOf(tintColor));
            }
            ImageLoader.loadImageWithOptions(this.logoView, logo);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled = true;
        if (1 == i) {
            // The cast throws ClassCastException if obj is not a TopUp. Null is accepted and is
            // later treated as no item.
            this.buttonHolder = (TopUp) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else if (2 == i) {
            // the view model is accepted but not bound by this layout
            MainViewModel mainViewModel = (MainViewModel) obj;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onCallbackClick(View view, int i) {
        onItemViewClick(view, i);
    }

    public final void onItemViewClick(View view, int i) {
        // The current item is read at click time, so a row rebound to a new item reports that
        // item's listener and position. A missing item or a missing listener makes the click a
        // no-op.
        ListItem listItem = (TopUp) this.buttonHolder;
        boolean hasItem = listItem != null;
        if (hasItem) {
            BindingAdapter.OnItemViewClickListener onListItemViewClickListener = listItem.getOnListItemViewClickListener();
            boolean hasListener = onListItemViewClickListener != null;
            if (hasListener) {
                onListItemViewClickListener.onItemClick(view, listItem.getAdapterPosition());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
