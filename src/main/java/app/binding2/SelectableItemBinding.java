/*
 * Binds one selectable row of a list: a CardView container holding a TextView that shows a
 * TaggedText item's value. The TextView shows a tick drawable when the item's count is exactly 1
 * and a grey checkmark otherwise. The item is set through setVariable id 1, which marks bit 0x1,
 * while invalidateAll marks 0x4. executeBindings redraws text and icon for either bit and attaches
 * the click handler only for 0x4. Clicks on the card reach onCallbackClick and are passed on to
 * the item's own list-item click listener with its adapter position.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.TaggedText;
import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ListItem;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class SelectableItemBinding extends IncludedContainerBinding implements ClickHandler.Listener
{

    /**
     * Bit 0x1 marks a new item and 0x4 a full invalidation; the constructor's invalidateAll
     * replaces the all-ones start value with 0x4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ClickHandler clickListener;

    public SelectableItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Three slots with neither includes nor id lookups: root at 0, card at 1, title at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private SelectableItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CardView) bindings[1]);
        ((CardView) container).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler is built with this binding as its listener and source id 1; the
        // constructor's invalidateAll sets bit 0x4, so the first pass attaches it to the card.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item lives in the inherited includedBinding field and is read once per pass.
        final TaggedText item = (TaggedText) includedBinding;
        int drawableRes = 0;
        int itemCount = 0;
        String itemValue = null;
        Drawable selectedDrawableResId = null;

        if ((dirtyFlags & 0x5L) != 0)
        {
            // A null item leaves the count at 0 and the value null, so the row shows no text and
            // the grey checkmark.
            if (item != null)
            {
                itemValue = item.getValue();
                itemCount = item.getCount();
            }
            // Selection depends on the count alone: count 1 gives ic_tick_selected, while e.g.
            // count 0 or 2 gives ic_checkmark_grey.
            boolean positionSelected = (itemCount == 1);
            if ((dirtyFlags & 0x5L) != 0)
            {
                if (positionSelected)
                {
                    dirtyFlags |= 0x10L;
                }
                else
                {
                    dirtyFlags |= 0x8L;
                }
            }
            drawableRes = positionSelected ? R.drawable.ic_tick_selected : R.drawable.ic_checkmark_grey;
            // The drawable is resolved with the title view's context through AppCompatResources.
            selectedDrawableResId = AppCompatResources.getDrawable(titleView.getContext(), drawableRes);
        }

        // The listener is attached only on full invalidation, not on item changes, since the one
        // final handler instance serves every item bound to this row.
        if ((dirtyFlags & 0x4L) != 0) {
            // View.setOnClickListener
            ((CardView) container).setOnClickListener(clickListener);
        }
        // Icon and text are written together whenever the item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setDrawable(titleView, selectedDrawableResId);
            BindingAdapters.setText(titleView, itemValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags count, as no included bindings are tracked here.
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 1 takes the item; a value that is not a TaggedText fails the cast, while null is
        // accepted and blanks the row on the next pass.
        if (1 == variableId) {
            includedBinding = (TaggedText) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Observers are told the item property changed before the rebind is scheduled.
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else  if (2 == variableId) {
            // the view model is not used by this layout; the value is only type-checked
            MainViewModel viewModel = (MainViewModel) variable;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onCallbackClick(@NonNull View view, int sourceId) {
        // Every callback is passed on unchanged, whatever its source id.
        onItemViewClick(view, sourceId);
    }

    public final void onItemViewClick(@NonNull View view, int sourceId)
    {
        // Clicks are ignored when no item is bound or the item has no listener; otherwise the
        // listener gets the clicked view and the item's adapter position.
        final ListItem includedBinding = (TaggedText) this.includedBinding;
        boolean includedBindingJavaLangObjectNull = (includedBinding != null);
        if (includedBindingJavaLangObjectNull)
        {
            BindingAdapter.OnItemViewClickListener listener = includedBinding.getOnListItemViewClickListener();
            boolean javaLangObjectNull = (listener != null);
            if (javaLangObjectNull)
            {
                // If one adapter position view is clicked
                listener.onItemClick(view, includedBinding.getAdapterPosition());
            }
        }
    }

    /**
     * No observable fields are watched, so the row refreshes only through setVariable or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
