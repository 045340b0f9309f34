/*
 * Binds a layout whose only dynamic part is an included toolbar layout. The image, the two text
 * views and the list are located and cast but not stored. The binding has no variables and no
 * expressions of its own. So executeBindings only clears its flags and runs the toolbar binding,
 * while hasPendingBindings and invalidateAll pass through to that child.
 */
package app.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;

public final class FragmentUpgradeWalletBindingImpl extends ToolbarOnlyBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Serves only as a pending marker: -1 at the start, 0x2 after invalidateAll and 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized 6 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includedNames = {"toolbar"};
        // The root, slot 0, includes the toolbar layout, and mapBindings puts its binding in slot
        // 1 instead of a view.
        sIncludes.setIncludes(0, includedNames, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUpgradeWallet, 2);
        sViewsWithIds.put(R.id.txtUpgradeWallet, 3);
        sViewsWithIds.put(R.id.txtUpgradeWalletDes, 4);
        sViewsWithIds.put(R.id.rvUpgradeWallet, 5);
    }
    public FragmentUpgradeWalletBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUpgradeWalletBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slot 1 must hold a ProgressDialogBaseBinding, or this cast throws ClassCastException.
        super(bindingComponent, view, (ProgressDialogBaseBinding)os[1]);
        ImageView imgUpgradeWallet = (ImageView)os[2];
        RecyclerView rvUpgradeWallet = (RecyclerView)os[5];
        TextView txtUpgradeWallet = (TextView)os[3];
        TextView txtUpgradeWalletDes = (TextView)os[4];
        ((ConstraintLayout)os[0]).setTag(null);
        // Make the included binding report to this one
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        // Comes after the toolbar is attached because invalidateAll also invalidates it; toolbar
        // must be non-null here.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Called on every pass; the toolbar binding does work only if it has pending changes.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change keeps this binding pending while its own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, so every value passed in is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
