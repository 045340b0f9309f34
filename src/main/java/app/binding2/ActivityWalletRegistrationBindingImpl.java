/*
 * Binds the wallet registration screen, whose layout only hosts a fragment container and has no
 * bound expressions. It keeps the usual dirty-flag bookkeeping so the framework's rebind calls
 * work. executeBindings only clears the flag, and setVariable and onFieldChange change nothing.
 */
package app.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class ActivityWalletRegistrationBindingImpl extends BaseDataBinding {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the container id to binding slot 1 so mapBindings finds it; slot 0 is the root.
        sViewsWithIds.put(com.pelrevia.digitt.R.id.mainFrameLayout, 1);
    }

    public ActivityWalletRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }
    private ActivityWalletRegistrationBindingImpl(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root);
        // The fragment container has no field of its own and is only type-checked
        FragmentContainerView mainFrameLayout = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind; executeBindings clears it, after
                // which hasPendingBindings returns false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
