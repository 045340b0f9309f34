/*
 * Binds one list row to a Services item. The root LinearLayout, an icon and a title are mapped
 * into three slots, and setVariable stores the item in boundItem. executeBindings then loads the
 * item's icon and name into the row. A ClickHandler with this binding as listener is attached to
 * the row on a full rebind. A click reads the item's list-click listener and reports the item's
 * adapter position to it.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ImageLoader;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.Services;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class ServiceItemBinding extends SearchViewBinding implements ClickHandler.Listener {

    public long dirtyFlags = -1L;
    public final ImageView iconView;
    public final ClickHandler clickListener;

    public ServiceItemBinding(DataBindingComponent obj, View view)
    {
        // No includes and no id-mapped views: slot 0 is the root, slot 1 the icon and slot 2 the
        // title.
        this(obj, view, ViewDataBinding.mapBindings(obj, view, 3, null, null));
    }

    private ServiceItemBinding(DataBindingComponent obj, View view, Object[] layoutBinding)
    {
        super(obj, view, (LinearLayout) layoutBinding[0], (TextView) layoutBinding[2]);
        ((LinearLayout) this.headerView).setTag((Object) null);
        this.iconView = (ImageView) layoutBinding[1];
        this.iconView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass has a listener to attach.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    // Dirty bit 1: bound service changed, bit 4: full rebind requested.
    @Override
    public final void executeBindings() {
        long l = 0;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Services woList = (Services) this.boundItem;
        String labelOfArab = null;
        String sNcelAcc = null;
        // Mask 5 catches bit 1 (new item) and bit 4 (full rebind). setVariable alone gives l = 1,
        // so the text and icon refresh but the click listener is not set again.
        if ((5 & l) != 0)
        {
            if (woList != null) {
                labelOfArab = woList.getName();
                sNcelAcc = woList.getIcon();
            }
        }
        // The listener is set only on a full rebind, because it reads boundItem at click time and
        // does not capture the item.
        if ((4 & l) != 0) {
            ((LinearLayout) this.headerView).setOnClickListener(this.clickListener);
        }
        if ((5 & l) != 0) {
            // With no item bound, null icon and name are passed on.
            ImageLoader.loadImageWithOptions(this.iconView, sNcelAcc);
            BindingAdapters.setText(this.titleView, labelOfArab);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        if (1 == i)
        {
            boundItem = (Services) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else if (2 == i) {
            // Stored without a dirty bit or rebind; executeBindings does not read it.
            searchView = (MainViewModel) obj;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onCallbackClick(View view, int i) {
        // The id is passed through, but onItemViewClick does not use it.
        onItemViewClick(view, i);
    }

    /**
     * Does nothing when no item is bound or the item has no listener; otherwise the position comes
     * from the item, not from the view.
     */
    public final void onItemViewClick(View view, int i)
    {
        Services woList = (Services) this.boundItem;
        if ((woList != null ? 1 : 0) != 0) {
            BindingAdapter.OnItemViewClickListener onItemViewClickListener = woList.getOnListItemViewClickListener();
            if ((onItemViewClickListener == null ? 0 : 1) != 0) {
                onItemViewClickListener.onItemClick(view, woList.getAdapterPosition());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
