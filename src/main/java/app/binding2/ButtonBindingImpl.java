/*
 * Concrete binding for the layout whose button has id btnDone. It finds the root and the button,
 * records itself on the root, and keeps one dirty bit that is set on invalidation and cleared on
 * execution, without writing to any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelrevia.digitt.R;

public final class ButtonBindingImpl extends ButtonBinding {

    /**
     * Maps btnDone to binding slot 1; slot 0 is always the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.btnDone, 1);
    }

    public ButtonBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // Two slots in all: the root at 0 and the button at 1.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, viewsWithIds));
    }

    private ButtonBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a later lookup on that view
        // returns it.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int var, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
