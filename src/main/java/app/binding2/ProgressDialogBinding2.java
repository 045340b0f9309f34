/*
 * Binds a progress dialog layout that has no variables and no bound expressions. The constructor
 * only resolves the animation, progress bar and text views by id, which checks their types, and
 * registers itself on the root. A rebind then just clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrevia.digitt.R;

public final class ProgressDialogBinding2 extends ProgressDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.pbText, 3);
    }

    /**
     * Set to 0x1 by invalidateAll, so hasPendingBindings reports true until executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    public ProgressDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProgressDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // views without a field; the casts only check the inflated view types
        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        TextView pbText = (TextView) bindings[3];
        ProgressBar progressBar = (ProgressBar) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, yet nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; only the flag is cleared, under the same lock that invalidateAll uses.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
