/*
 * Binds one category list row. A category given through setVariable fills an image and a name text
 * view. A click on the row container is passed to the category's item-click listener together with
 * the category's adapter position. The constructors first resolve the inflated views into an index
 * array and hand the image and text views to the base. They finish with invalidateAll, so the
 * first executeBindings pass loads the image, sets the text and attaches the click listener. A
 * long of dirty bits, guarded by synchronizing on the binding, records which of these steps the
 * next pass must redo.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.generated.callback.OnClickListener;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ImageLoader;
import app.ui.adapter.ListItem;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.CategoryDetails;
import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class CategoryItemBinding3 extends ReceiptBaseBinding implements OnClickListener.Listener {

    /**
     * Maps the ivNext view id to slot 3 of the array built by mapBindings; slots 0 to 2 are found
     * through the layout's binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout layoutContainer;
    /**
     * Created once with source id 1 and reused, so every rebind that carries the full-invalidate
     * bit attaches this same instance to the container.
     */
    public final OnClickListener itemClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNext, 3);
    }

    /**
     * Bit 0x1 means the category changed and 0x4 means everything is stale; the initial all-ones
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CategoryItemBinding3(DataBindingComponent bindingComponent, View root) {
        // The 4 is the length of the views array, slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CategoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // view without a field; the cast only checks the inflated view type
        ImageView ivNext = (ImageView) bindings[3];
        ((ImageView) this.firstView).setTag(null);
        this.layoutContainer = (RelativeLayout) bindings[0];
        this.layoutContainer.setTag(null);
        ((TextView) this.secondView).setTag(null);
        // Registers this binding on the root view so the data binding library can find it again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        this.itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so a pending 0x1 is dropped, but 0x4 on its own already passes
            // both masks tested in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 is the category, 2 the view model
        if (1 == variableId) {
            this.thirdView = (CategoryDetails) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else if (2 == variableId) {
            // The view model is only stored: no dirty bit is set, no rebind is requested, and
            // executeBindings never reads it.
            this.viewModel = (MainViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setVariable that races with
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String caticon = null;
        String categoryName = null;
        final CategoryDetails categoryDetails = (CategoryDetails) this.thirdView;

        // 0x5 is the category bit plus the full-invalidate bit. Example: after setVariable(1, c)
        // the flags are 0x1, so 0x1 & 0x5 is nonzero and the row is redrawn, while 0x1 & 0x4 is 0
        // and the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            if (categoryDetails != null) {
                // read category.getName()
                categoryName = categoryDetails.getName();
                // read category.getIcon()
                caticon = categoryDetails.getIcon();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.loadImageWithOptions((ImageView) this.firstView, caticon);
            BindingAdapters.setText((TextView) this.secondView, categoryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutContainer.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public final void onCallbackClick(View callbackArg0, int callbackArg1) {
        // The int from the callback is passed on, but onItemViewClick reports the category's
        // adapter position instead of it.
        onItemViewClick(callbackArg0, callbackArg1);
    }

    public final void onItemViewClick(View callbackArg0, int callbackArg1) {
        // The category is read at click time, so a row rebound to another category reports the new
        // one.
        final ListItem category = (CategoryDetails) this.thirdView;

        // A click on a row with no category, or on a category whose listener is null, does
        // nothing.
        if (category != null) {
            BindingAdapter.OnItemViewClickListener listener = category.getOnListItemViewClickListener();
            if (listener != null) {
                listener.onItemClick(callbackArg0, category.getAdapterPosition());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
