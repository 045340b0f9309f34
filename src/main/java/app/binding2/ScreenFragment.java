package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

/**
 * Binding with no bound data: views in slots 1 to 3 are found by id, the root in slot 0 is tagged,
 * and R0 only clears the flag.
 */
public final class ScreenFragment extends IconTitleBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray ids;

        ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(com.pelrevia.digitt.R.ViewIdConstants.ivFront, 1);
        ids.put(com.pelrevia.digitt.R.ViewIdConstants.ivLock, 2);
        ids.put(com.pelrevia.digitt.R.ViewIdConstants.tvUserName, 3);
    }

    public ScreenFragment(b_2 bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.a1(
                        bindingComponent,
                        root,
                        4,
                        null,
                        ScreenFragment.sViewsWithIds));
    }

    private ScreenFragment(b_2 bindingComponent, View view, Object[] o) {
        super(bindingComponent, view, (ImageView) o[1], (ImageView) o[2], (TextView) o[3]);
        // All bits set until Y0 runs, so the binding starts out dirty.
        this.mDirtyFlags = -1;

        ((ConstraintLayout) o[0]).setTag(null);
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
