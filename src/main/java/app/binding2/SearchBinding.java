/*
 * Binds a search layout that has no variables. mapBindings fills five slots (root card, title,
 * search card, search field and result list), and the constructor hands them to the six-argument
 * SearchViewBinding constructor. executeBindings only clears the dirty flags, because there is
 * nothing to write to the views. setVariable reports every id as handled without storing anything.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;

public final class SearchBinding extends SearchViewBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.cardSearch, 2);
        viewsWithIds.put(R.id.txt_search, 3);
        viewsWithIds.put(R.id.rvSearchItems, 4);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // No includes are passed; only the four ids above are mapped, and slot 0 is the root card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // Slot 2 becomes headerView, slot 4 (the list) boundItem, slot 1 titleView and slot 3
        // searchView.
        super(bindingComponent, root, (CardView) bindingFields[2], (ListView) bindingFields[4], (TextView) bindingFields[1], (SearchView) bindingFields[3]);
        ((CardView) bindingFields[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all a pass does; hasPendingBindings then reports false until
        // invalidateAll sets bit 1 again.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
