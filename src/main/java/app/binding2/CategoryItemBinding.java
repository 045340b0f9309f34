/*
 * Binds one category list row. The card background and name colour follow the category's state,
 * the icon is loaded from the category's icon URL, and the row shows the category's name. Taps on
 * the row go to the listener that the category item carries. setVariable stores the item and marks
 * it dirty, and executeBindings later reads it and updates the views. Dirty bit 1 means the item
 * changed and bit 4 means a full refresh; the view model variable is accepted but sets no bit.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ListItem;
import app.ui.adapter.ImageLoader;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.Category;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class CategoryItemBinding extends ButtonHolderBinding implements ClickHandler.Listener {

    /**
     * Pending-update bit set, guarded by synchronized(this); executeBindings reads it and clears
     * it.
     */
    public long dirtyFlags;
    public final LinearLayout container;
    public final CardView cardView;
    public final AppCompatImageView ivIcon;
    public final TextView tvName;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects four views in layout order, so slots 0 to 3 are the container,
        // card, icon and name, with no included layouts and no id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);

        // All bits stay set until invalidateAll, at the end of the constructor, narrows them to 4.
        dirtyFlags = -1L;

        container = (LinearLayout) bindings[0];
        container.setTag(null);
        cardView = (CardView) bindings[1];
        cardView.setTag(null);
        ivIcon = (AppCompatImageView) bindings[2];
        ivIcon.setTag(null);
        tvName = (TextView) bindings[3];
        tvName.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first full rebind can attach it to the container;
        // the 1 is the source id passed back to onCallbackClick.
        clickHandler = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flag;

        // The flags are copied and cleared under the lock, so a change made while binding runs
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            _flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        Category model = (Category) buttonHolder;
        int card_color = 0;
        int text_color = 0;
        String category_name = null;
        String category_img_url = null;
        boolean status = false;

        // Mask 5 catches both the item bit and the full-refresh bit. With a null item, status
        // stays false, so the card and text both get colorPrimaryDark and the name and icon URL
        // stay null. A true state gives both textColor instead.
        if ((_flag & 5L) != 0) {
            if (model != null) {
                category_name = model.getName();
                status = model.getState();
                category_img_url = model.getIcon();
            }
            card_color = status ? ViewDataBinding.getColorFromResource(this.cardView, R.color.textColor)
                    : ViewDataBinding.getColorFromResource(this.cardView, R.color.colorPrimaryDark);
            text_color = status ? ViewDataBinding.getColorFromResource(this.tvName, R.color.textColor)
                    : ViewDataBinding.getColorFromResource(this.tvName, R.color.colorPrimaryDark);
        }

        // Only a full refresh (bit 4) attaches the listener. An item change alone, flags 1, gives
        // 1 & 4 = 0 and skips this, because the handler reads the item at click time anyway.
        if ((_flag & 4L) != 0) {
            container.setOnClickListener(this.clickHandler);
        }

        if ((_flag & 5L) != 0) {
            this.cardView.setCardBackgroundColor(card_color);
            ImageLoader.loadImageWithOptions(ivIcon, category_img_url);
            BindingAdapters.setText(this.tvName, category_name);
            this.tvName.setTextColor(text_color);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (1 == variableId) {
            // A value that is not a Category throws ClassCastException here, before any flag is
            // set.
            buttonHolder = (Category) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else if (2 == variableId) {
            // The view model is accepted here but not bound by this layout
            MainViewModel viewModel = (MainViewModel) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final ClickHandler clickHandler;

    @Override
    public final void onCallbackClick(View view, int sourceId) {
        onItemClick(view, sourceId);
    }

    /**
     * Reads the item bound at click time, so a reused row reports its current item. The click is
     * dropped when the item or its listener is null; otherwise the listener gets the view and the
     * item's adapter position.
     */
    public final void onItemClick(View view, int sourceId) {
        ListItem buttonHolder = (Category) this.buttonHolder;
        boolean buttonHolderNotNull = buttonHolder != null;
        if (buttonHolderNotNull) {
            BindingAdapter.OnItemViewClickListener onButtonHolderViewClickListener = buttonHolder.getOnListItemViewClickListener();
            boolean onButtonHolderListenerNotNull = onButtonHolderViewClickListener != null;
            if (onButtonHolderListenerNotNull) {
                onButtonHolderViewClickListener.onItemClick(view, buttonHolder.getAdapterPosition());
            }
        }
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
