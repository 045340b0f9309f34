package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

/**
 * Binding with no bound data: R0 only clears the dirty flag, and the two text views are looked up
 * by id.
 */
public final class CameraGalleryBinding extends TwoTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray ids;

        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(com.pelrevia.digitt.R.ViewIdConstants.tvGallery, 1);
        ids.put(com.pelrevia.digitt.R.ViewIdConstants.tvCamera, 2);
    }

    public CameraGalleryBinding(b_2 bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.a1(
                        bindingComponent,
                        root,
                        3,
                        null,
                        CameraGalleryBinding.sViewsWithIds));
    }

    private CameraGalleryBinding(b_2 bindingComponent, View view, Object[] o) {
        // The base constructor takes slot 2 before slot 1.
        super(bindingComponent, view, (TextView) o[2], (TextView) o[1]);
        this.mDirtyFlags = -1;

        ((RelativeLayout) o[0]).setTag(null);
        view.setTag(com.pelrevia.digitt.R.ViewIdConstants.dataBinding, this);
        this.Y0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean W0() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void Y0() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }

        this.b1();
    }

    @Override
    public final boolean c1(int n, Object object) {
        // Returns true for any id without storing the value.
        return true;
    }
}
