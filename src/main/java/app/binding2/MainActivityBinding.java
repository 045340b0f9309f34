/*
 * Binds a screen layout made of a coordinator root, a fragment container, a bottom app bar with a
 * navigation view, a floating action button and two included progress_dialog layouts. The binding
 * has no variables. Its job is to wire the two included bindings, pass invalidation and pending
 * checks on to them, and run them from executeBindings. invalidateAll, which the constructor
 * calls, uses both included bindings without null checks, so both must be present after mapping.
 */
package app.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.pelrevia.digitt.R;

public final class MainActivityBinding extends BottomNavBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Serves only as a pending marker: -1 at the start, 0x4 after invalidateAll and 0 after a
     * pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized 9 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] includedNames = {"progress_dialog"};
        // The root, slot 0, includes one progress_dialog layout, whose binding fills slot 3.
        sIncludes.setIncludes(0, includedNames, new int[] {3}, new int[] {R.layout.progress_dialog});
        String[] secondIncludedNames = {"progress_dialog"};
        // Slot 1 includes a second progress_dialog layout, whose binding fills slot 2; both
        // parents are cleared as RelativeLayouts below.
        sIncludes.setIncludes(1, secondIncludedNames, new int[] {2}, new int[] {R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 4);
        sViewsWithIds.put(R.id.mainFrameLayout, 5);
        sViewsWithIds.put(R.id.bottomAppBar, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }
    public MainActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The two dialog bindings are passed as slot 2 and then slot 3, so the superclass fields
        // follow that order.
        super(bindingComponent, view, (BottomAppBar)os[6]
                , (BottomNavigationView)os[7]
                , (FloatingActionButton)os[8]
                , (ProgressDialogBinding)os[2], (ProgressDialogBinding)os[3]);
        ((RelativeLayout)os[0]).setTag(null);
        ((RelativeLayout)os[1]).setTag(null);
        // Make the included bindings report to this one
        if (this.progressDialogBinding != null) {
            setContainedBinding(this.progressDialogBinding);
        }
        if (this.secondProgressDialogBinding != null) {
            setContainedBinding(this.secondProgressDialogBinding);
        }
        // Storing the binding on the root lets the library find it from the view.
        view.setTag(R.id.dataBinding, this);
        CoordinatorLayout clMain = (CoordinatorLayout)os[4];
        FragmentContainerView mainFrameLayout = (FragmentContainerView)os[5];
        // Runs after both includes are attached, because invalidateAll invalidates each of them.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both included bindings run on every pass; each one does work only when it has pending
        // changes.
        executeBindingsOn(this.progressDialogBinding);
        executeBindingsOn(this.secondProgressDialogBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while either dialog binding has unapplied changes.
        if (progressDialogBinding.hasPendingBindings()) {
            return true;
        }
        if (secondProgressDialogBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, then invalidates both children so a single requestRebind
                // refreshes all three bindings.
                mDirtyFlags = 0x4L;
        }
        progressDialogBinding.invalidateAll();
        secondProgressDialogBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
