/*
 * Binds an amount-entry layout with nine slots, one of which holds an included progress_dialog
 * layout bound by its own ProgressDialogBinding. The constructor maps the views, adopts the
 * include as a contained binding, tags the root and invalidates. invalidateAll, hasPendingBindings
 * and executeBindings each act on this binding and then pass on to the include, so the two rebind
 * together. No variables or expressions of its own are bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;

public final class AmountEntryBinding2 extends AmountBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Nine slots in all; setIncludes(0, ...) says the view at slot 0, the root, contains the
    // progress_dialog include, whose binding lands at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    String[] layouts = new String[]{"progress_dialog"};
    int[] indexes = new int[]{1};
    int[] layoutIds = new int[]{R.layout.progress_dialog};
    sIncludes.setIncludes(0, layouts, indexes, layoutIds);
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 8 come from these ids; none of these views is kept as a field.
    sViewsWithIds.put(R.id.rlTop, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.ivTitle, 4);
    sViewsWithIds.put(R.id.tvAudio, 5);
    sViewsWithIds.put(R.id.textInputAmount, 6);
    sViewsWithIds.put(R.id.etAmount, 7);
    sViewsWithIds.put(R.id.btnNext, 8);
  }

  public AmountEntryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AmountEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , ((ProgressDialogBinding) bindings[1])
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Make this binding the container of the included progress dialog binding
    ViewDataBinding progressInclude = this.progressInclude;
    if (progressInclude != null) {
        // Makes the include route its rebind requests to this binding, so it is executed as part
        // of this binding's pass.
        setContainedBinding(progressInclude);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 marks everything invalid; the included binding is invalidated as well, so both
        // redraw on the next pass.
        mDirtyFlags = 0x2L;
    }
    progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here too, even when this binding's own flags
    // are clear.
    if (progressInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Clears its own flags first, then runs the include's pending bindings.
    executeBindingsOn(progressInclude);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
