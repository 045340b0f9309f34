/*
 * Binds a layout with a single ConstraintLayout root and no variables, so it only maps the views
 * and registers the binding on the root. Its dirty flag is still kept and cleared as in the other
 * bindings. This lets hasPendingBindings report a pending rebind until executeBindings has run
 * once.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;

public final class MainFrameBinding4 extends PlainBaseBinding {

    /**
     * Maps the mainFrameLayout id to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sMainViewIds = new SparseIntArray();
    public long mDirtyFlags;

    public MainFrameBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sMainViewIds));
    }

    private MainFrameBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write, so executing only clears the flag that invalidateAll set.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the one bit makes hasPendingBindings report true until the requested rebind
            // runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        sMainViewIds.put(R.id.mainFrameLayout, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
