package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.pelrevia.digitt.R;

/**
 * Hosts two copies of the progress_dialog layout and binds nothing of its own. Bit 0x4 marks a
 * full rebind, and every pass forwards to both included bindings.
 */
public final class MainActivityBinding extends BottomNavBinding {
    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.c(9);
        String[] includedNames = {"progress_dialog"};
        // The same layout appears under two entries, in slot 3 and then in slot 2. The constructor
        // casts both slots to ProgressDialogBinding, so each slot must keep this layout.
        sIncludes.a(0, new int[] {3}, new int[] {R.layout.progress_dialog}, includedNames);
        String[] secondIncludedNames = {"progress_dialog"};
        sIncludes.a(1, new int[] {2}, new int[] {R.layout.progress_dialog}, secondIncludedNames);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIdConstants.clMain, 4);
        sViewsWithIds.put(R.ViewIdConstants.mainFrameLayout, 5);
        sViewsWithIds.put(R.ViewIdConstants.bottomAppBar, 6);
        sViewsWithIds.put(R.ViewIdConstants.bottom_bar, 7);
        sViewsWithIds.put(R.ViewIdConstants.fab, 8);
    }
    public MainActivityBinding(b_2 bindingComponent, View view) {
        // The 9 must stay above every slot read from os, and the highest read is 8.
        this(bindingComponent, view, ViewDataBinding.a1(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding(b_2 bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (BottomAppBar)os[6]
                , (BottomNavigationView)os[7]
                , (FloatingActionButton)os[8]
                , (ProgressDialogBinding)os[2], (ProgressDialogBinding)os[3]);
        ((RelativeLayout)os[0]).setTag(null);
        ((RelativeLayout)os[1]).setTag(null);
        // Make the included bindings report to this one
        if (this.progressDialogBinding != null) {
            this.progressDialogBinding.b0 = this;
        }
        if (this.secondProgressDialogBinding != null) {
            this.secondProgressDialogBinding.b0 = this;
        }
        view.setTag(R.ViewIdConstants.dataBinding, this);
        CoordinatorLayout clMain = (CoordinatorLayout)os[4];
        FragmentContainerView mainFrameLayout = (FragmentContainerView)os[5];
        Y0();
    }
    @Override
    public final void R0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        this.progressDialogBinding.S0();
        this.secondProgressDialogBinding.S0();
    }
    @Override
    public final boolean W0() {
        // Returns true while this binding or either copy has pending work. This binding's own bits
        // are checked first, under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressDialogBinding.W0()) {
            return true;
        }
        if (secondProgressDialogBinding.W0()) {
            return true;
        }
        return false;
    }
    @Override
    public final void Y0() {
        synchronized(this) {
                // This replaces pending bits with 0x4, and the request is then forwarded to both
                // copies.
                mDirtyFlags = 0x4L;
        }
        progressDialogBinding.Y0();
        secondProgressDialogBinding.Y0();
        b1();
    }
    @Override
    public final boolean c1(int variableId, Object variable)  {
        return true;
    }
}
