/*
 * Binds a layout that holds a category RecyclerView and has no variables. Its work is handing the
 * RecyclerView to the base class and keeping the dirty-flag checks consistent, so
 * hasPendingBindings reports true only until the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;

public final class CategoryListBinding extends RecyclerViewBinding {

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The RecyclerView's id maps to slot 1; slot 0 is the root ConstraintLayout.
        VIEWS_BY_ID.put(R.id.rvCategory, 1);
    }

    public CategoryListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEWS_BY_ID));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (RecyclerView) bindings[1]
        );

        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag set by invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
