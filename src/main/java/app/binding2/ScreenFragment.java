/*
 * Binds a layout with a ConstraintLayout root holding two images and a text view, found by id as
 * ivFront, ivLock and tvUserName, and hands them to IconTitleBaseBinding. Nothing is bound from
 * data. The dirty flags only show whether a pass is pending, and executeBindings just clears them
 * under the binding's lock.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ScreenFragment extends IconTitleBaseBinding {

    /**
     * In the 4-slot array from mapBindings, slots 1 to 3 hold ivFront, ivLock and tvUserName. Slot
     * 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray ids;

        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.ivFront, 1);
        ids.put(R.id.ivLock, 2);
        ids.put(R.id.tvUserName, 3);
    }

    public ScreenFragment(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        null,
                        ScreenFragment.sViewsWithIds));
    }

    private ScreenFragment(DataBindingComponent bindingComponent, View view, Object[] o) {
        super(bindingComponent, view, (ImageView) o[1], (ImageView) o[2], (TextView) o[3]);
        // Starts at -1 (every bit) until invalidateAll below sets it to 1.
        this.mDirtyFlags = -1;

        ((ConstraintLayout) o[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        // The scheduled pass runs executeBindings, which zeroes the flags, so hasPendingBindings
        // turns false.
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a pass.
        return false;
    }
}
