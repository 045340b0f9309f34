/*
 * Binds a confirmation dialog layout: a RelativeLayout root holding an included progress_dialog
 * plus two icons, a title, a message and two buttons found by id. mapBindings locates the views
 * once and they are handed to the base class. After that this binding has no expressions of its
 * own. Its only runtime work is keeping the included networkSelector binding in step, passing
 * invalidation, pending-binding checks and execution on to it. A view model can be passed in but
 * is ignored.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class ConfirmationDialogBinding extends BaseNetworkBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table spans all 8 binding slots; slot 0, the root, includes progress_dialog,
        // whose binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"progress_dialog" }, new int[] {1}, new int[] {R.layout.progress_dialog});
        // Views found by id fill slots 2 to 7, e.g. btnNegative lands in bindings[6] and
        // btnPositive in bindings[7], which are the two buttons passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIconLocal, 2);
        sViewsWithIds.put(R.id.ivIconCloud, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.btnNegative, 6);
        sViewsWithIds.put(R.id.btnPositive, 7);
    }

    /**
     * Bit 0x4 is the only flag this class sets; the all-ones start value is replaced by
     * invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public ConfirmationDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[6], (AppCompatButton) bindings[7], (ImageView) bindings[3], (ImageView) bindings[2], (ProgressDialogBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the included binding as contained in this one, guarded in case the include is
        // absent.
        ViewDataBinding networkSelectorBinding = this.networkSelector;
        if (networkSelectorBinding != null) {
            setContainedBinding(networkSelectorBinding);
        }
        // Tagging the root lets the data-binding library return this instance when asked for the
        // binding of that view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits left, pending work depends only on the included binding.
        return (networkSelector.hasPendingBindings())
            ;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the progress
        // dialog views.
        networkSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to expressions, so clearing the flags is all the local
        // work; the included binding then runs its own pending bindings.
        executeBindingsOn(networkSelector);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false so the caller knows the value was
        // not taken, and a value that is not a MainViewModel fails the cast.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    // the view model is not used by this layout
    @Override
    public final void setViewModel(@Nullable MainViewModel viewModel) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
