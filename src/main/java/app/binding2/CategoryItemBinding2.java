/*
 * Binds one list row to a CategoryDetails item: executeBindings loads the item's icon into the
 * image view and its name into the title. A click on the root layout passes through ClickHandler
 * to onItemClick, which calls the item's own click listener with its adapter position. setVariable
 * with id 1 sets the item and marks bit 1. Bit 4 comes from invalidateAll and is also the only bit
 * that attaches the click listener.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.CategoryDetails;
import com.pelrevia.digitt.viewmodel.MainViewModel;

import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ImageLoader;
import app.ui.adapter.ListItem;

public final class CategoryItemBinding2 extends SearchViewBinding implements ClickHandler.Listener {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final ClickHandler clickHandler;

    public CategoryItemBinding2(DataBindingComponent component, View view) {
        // Three slots with no includes or id-mapped views: 0 is the root, 1 the image and 2 the
        // title.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Takes the layout's views, indexed by their binding position.
    private CategoryItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (TextView) bindings[2]);
        headerView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings can attach it.
        clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CategoryDetails details = (CategoryDetails) boundItem;
        // Bit 1 (new item) or bit 4 (full refresh) reloads the icon and title; a null item writes
        // null to both.
        long source = flags & 5L;
        String title = null;
        String icon = null;
        if (source != 0L && details != null) {
            title = details.getName();
            icon = details.getIcon();
        }
        if (source != 0L) {
            ImageLoader.loadImageWithOptions((ImageView) headerView, icon);
            BindingAdapters.setText(titleView, title);
        }
        // The listener is attached only on a full refresh, since clickHandler is final and never
        // changes.
        if ((flags & 4L) != 0L) {
            rootLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean set;
        if (1 == variableId) {
            boundItem = (CategoryDetails) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
            set = true;
        } else if (2 == variableId) {
            // The view model is stored without marking a flag or requesting a rebind, because
            // executeBindings never reads it.
            searchView = (MainViewModel) value;
            set = true;
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public void onCallbackClick(View view, int sourceId) {
        onItemClick(view, sourceId);
    }

    public void onItemClick(View view, int sourceId) {
        // The item is read at click time, so a row rebound to another item reports that item's
        // listener and position.
        ListItem item = (CategoryDetails) boundItem;
        if (item != null) {
            BindingAdapter.OnItemViewClickListener listener = item.getOnListItemViewClickListener();
            // With no item or no listener the click is dropped.
            if (listener != null) {
                listener.onItemClick(view, item.getAdapterPosition());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
