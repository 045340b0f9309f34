/*
 * Binds a layout with a RelativeLayout root and two text views, found by id as tvGallery and
 * tvCamera, and passes them to TwoTextBaseBinding. No expressions are bound. The dirty flags only
 * track whether a pass is pending, and each executeBindings pass just clears them under the
 * binding's lock.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class CameraGalleryBinding extends TwoTextBaseBinding {

    /**
     * In the 3-slot array from mapBindings, slot 1 gets tvGallery and slot 2 gets tvCamera. Slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray ids;

        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.tvGallery, 1);
        ids.put(R.id.tvCamera, 2);
    }

    public CameraGalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        null,
                        CameraGalleryBinding.sViewsWithIds));
    }

    private CameraGalleryBinding(DataBindingComponent bindingComponent, View view, Object[] o) {
        // Slot 2 is passed before slot 1, so the base constructor receives the camera view first.
        super(bindingComponent, view, (TextView) o[2], (TextView) o[1]);
        this.mDirtyFlags = -1;

        ((RelativeLayout) o[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and schedules a pass. That pass clears them, after which
        // hasPendingBindings returns false.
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

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever marks the binding dirty.
        return false;
    }
}
