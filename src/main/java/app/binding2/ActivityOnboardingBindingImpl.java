/*
 * Concrete binding for a layout whose root RelativeLayout holds an included progress_dialog and a
 * view with id mainFrameLayout. It binds no data of its own and only forwards work to the include.
 * The constructor maps three slots, adopts the include as a child binding and marks everything
 * stale. executeBindings then clears the flags and runs the include.
 */
package app.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;

public final class ActivityOnboardingBindingImpl extends ProgressBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bits of pending changes: 2 = everything stale
    public long dirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts cVar = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        INCLUDED_LAYOUTS = cVar;
        // Slot 0, the root, contains one include, progress_dialog, at binding index 1. That is the
        // index the private constructor casts to ProgressDialogBinding.
        cVar.setIncludes(0, new String[]{"progress_dialog"}, new int[]{1}, new int[]{R.layout.progress_dialog});

        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // mainFrameLayout has no binding tag, so it is found by id and given index 2, the last of
        // the three slots.
        sparseIntArray.put(R.id.mainFrameLayout, 2);
    }

    public ActivityOnboardingBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ActivityOnboardingBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // objects[1] is handed to the base, and this class reads it back as progressInclude.
        super(bindingComponent, root, (ProgressDialogBinding) objects[1]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag((Object) null);
        final ViewDataBinding progressInclude = this.progressInclude;
        if (progressInclude != null) {
            // Registers the include as contained, so its rebinds are driven from this binding.
            setContainedBinding(progressInclude);
        }
        root.setTag(R.id.dataBinding, (Object) this);
        // Overwrites the -1 start value with 2 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are zeroed under the lock; there are no views of its own to write, so only the
            // include is run.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks the whole binding stale; the include is invalidated as well so it
            // redraws too.
            this.dirtyFlags = 0x2L;
        }
        this.progressInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id without storing anything, so setting a variable reports success
        // and causes no rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
