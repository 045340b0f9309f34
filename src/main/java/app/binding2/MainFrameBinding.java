/*
 * Binding for a layout whose root ConstraintLayout holds a FragmentContainerView with id
 * mainFrameLayout. It finds both views, records itself on the root and keeps one dirty bit, but
 * binds no data to any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.pelrevia.digitt.R;

public final class MainFrameBinding extends EmptyBaseBinding {
    /**
     * The container is found by id at slot 1; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.mainFrameLayout, 1);
    }

    public MainFrameBinding(DataBindingComponent bindingComponent, View rootView) {
        // Two slots and no includes; the root and the container are the only views mapped.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, viewsWithIds));
    }

    private MainFrameBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding for later lookup.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks a pass as pending; executeBindings clears it without touching any
            // view.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int var, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
