package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;

/**
 * Holds only the progress dialog include, at slot 1. It has no variables of its own, so no dirty
 * bit ever means a value change.
 */
public final class MainFrameBinding2 extends ProgressBaseBinding {

    public static final androidx.databinding.ViewDataBinding.c INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bits of pending changes: 2 = everything stale
    public long dirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.c cVar = new androidx.databinding.ViewDataBinding.c(3);
        INCLUDED_LAYOUTS = cVar;
        cVar.a(0, new int[]{1}, new int[]{R.layout.progress_dialog}, new String[]{"progress_dialog"});

        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Slot 2 is the frame layout, which has an id only and is passed to no field.
        sparseIntArray.put(R.id.mainFrameLayout, 2);
    }

    public MainFrameBinding2(final androidx.databinding.b_2 bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.a1(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private MainFrameBinding2(final androidx.databinding.b_2 bindingComponent, final View root, final Object[] objects) {
        super(bindingComponent, root, (ProgressDialogBinding) objects[1]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag((Object) null);
        final ViewDataBinding progressInclude = this.progressInclude;
        if (progressInclude != null) {
            progressInclude.b0 = this;
        }
        root.setTag(R.id.dataBinding, (Object) this);
        this.Y0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // No bits select any work, so a pass only clears the flags and reaches the include.
            this.dirtyFlags = 0L;
        }
        this.progressInclude.S0();
    }

    @Override
    public final boolean W0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressInclude.W0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Y0() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses.
            this.dirtyFlags = 0x2L;
        }
        this.progressInclude.Y0();
        this.b1();
    }

    @Override
    public final boolean c1(final int n, final Object o) {
        // Returns true for every variable id and stores nothing, so any set call is reported as
        // handled.
        return true;
    }
}
