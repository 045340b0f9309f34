/*
 * Wraps a layout whose root is a ConstraintLayout holding one fragment container, and has nothing
 * to bind. executeBindings only clears the dirty flag that invalidateAll sets. The constructor
 * maps two slots, tags the root with this binding and triggers that first empty pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class MainFrameBindingImpl extends LayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container is found by its id and placed in slot 1.
        sViewsWithIds.put(com.pelrevia.digitt.R.id.mainFrameLayout, 1);
    }

    public long mDirtyFlags;

    public MainFrameBindingImpl(DataBindingComponent impl, View view) {
        this(impl, view, ViewDataBinding.mapBindings(impl, view, 2, null, sViewsWithIds));
    }

    private MainFrameBindingImpl(DataBindingComponent impl, View view, Object[] bindings) {
        super(impl, view);
        // There are two slots: the root in 0 and the mainFrameLayout container in 1.
        // the fragment container is not passed on to the base binding
        FragmentContainerView container = (FragmentContainerView) bindings[1];
        mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false after this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use; it just marks that a pass is due.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
