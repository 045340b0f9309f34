/*
 * Binds a screen made of a fragment container and an included progress dialog. It has no variables
 * and no bound text, so each pass only clears its own flag and flushes the dialog's binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelrevia.digitt.R;

public final class MainContainerBinding extends ToolbarBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public MainContainerBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, the progress dialog include at 1, and the fragment container
        // at 2, found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private MainContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressDialogBinding) bindings[1]);
        FragmentContainerView mainFrameLayout = (FragmentContainerView) bindings[2];
        dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        if (this.progressDialogInclude != null) {
            setContainedBinding(this.progressDialogInclude);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No bit is read because nothing here depends on the flags. Clearing them is what lets
        // hasPendingBindings turn false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.progressDialogInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressDialogInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses.
            this.dirtyFlags = 2;
        }
        this.progressDialogInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, although none is stored.
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();

        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The root view at index 0 contains the progress_dialog include at slot 1.
        includedLayouts.setIncludes(0, new String[]{"progress_dialog"}, new int[]{1}, new int[]{R.layout.progress_dialog});
        viewIdMap.put(R.id.mainFrameLayout, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
