package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelrevia.digitt.R;

/**
 * Root container with a fragment host and a progress dialog include. It binds no variables of its
 * own.
 */
public final class MainContainerBinding extends ToolbarBindingBase {
    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Only bit 2, a full rebind, is ever set after construction.
     */
    public long dirtyFlags;

    public MainContainerBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots for the root, the progress dialog include and the fragment container.
        this(bindingComponent, view, ViewDataBinding.a1(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private MainContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressDialogBinding) bindings[1]);
        FragmentContainerView mainFrameLayout = (FragmentContainerView) bindings[2];
        dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        if (this.progressDialogInclude != null) {
            this.progressDialogInclude.b0 = this;
        }
        view.setTag(R.id.dataBinding, this);
        Y0();
    }

    @Override
    public final void R0() {
        // Nothing of its own is bound, so R0 only clears the flags and refreshes the include.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.progressDialogInclude.S0();
    }

    @Override
    public final boolean W0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressDialogInclude.W0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Y0() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.progressDialogInclude.Y0();
        b1();
    }

    @Override
    public final boolean c1(int i, Object obj) {
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();

        includedLayouts = new ViewDataBinding.c(3);
        // Slot 0 holds the progress dialog include at index 1.
        includedLayouts.a(0, new int[]{1}, new int[]{R.layout.progress_dialog}, new String[]{"progress_dialog"});
        viewIdMap.put(R.id.mainFrameLayout, 2);
    }
}
