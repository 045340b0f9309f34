/*
 * Binding for a layout whose root ConstraintLayout holds a FragmentContainerView, with no binding
 * expressions or variables. Its dirtyFlags word only records whether invalidateAll has run since
 * the last executeBindings. executeBindings clears that word without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelrevia.digitt.R;

public final class MainFrameBinding3 extends LayoutBindingBase {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 is the fragment container and slot 0 is the root.
        viewIdMap.put(R.id.mainFrameLayout, 1);
    }

    public MainFrameBinding3(DataBindingComponent bindingComponent, View view) {
        // Maps two views with no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Receives the views already mapped from the layout
    private MainFrameBinding3(DataBindingComponent bindingComponent, View view, Object[] mapping) {
        super(bindingComponent, view);
        FragmentContainerView mainFrameView = (FragmentContainerView) mapping[1];
        ConstraintLayout rootView = (ConstraintLayout) mapping[0];
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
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
        // Returns true for every id while storing nothing, so callers see any variable as
        // accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
