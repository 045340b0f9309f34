/*
 * Binds the language input layout with no data of its own. The button, the text input, the
 * included progress dialog binding and the root RelativeLayout are passed from the mapBindings
 * slots to ItemInputBinding. The only state is mDirtyFlags: invalidateAll sets it to 0x2, and
 * executeBindings clears it and rebinds the contained progress dialog.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.google.android.material.textfield.TextInputEditText;

public final class LanguageBinding extends ItemInputBinding    {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The progress_dialog include under the root has its binding in slot 1, and slots 2 to 7 are
    // found by view id.
    sIncludes.setIncludes(0, new String[] {"progress_dialog"}, new int[] {1}, new int[] {R.layout.progress_dialog});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTop, 2);
    sViewsWithIds.put(R.id.ivTitle, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.textInputLanguage, 5);
    sViewsWithIds.put(R.id.etLanguage, 6);
    sViewsWithIds.put(R.id.btnNext, 7);
  }

  public LanguageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 is the next button, slot 6 the input field and slot 0 the root layout.
    super(bindingComponent, root, (AppCompatButton) bindings[7], (TextInputEditText) bindings[6],
        (ProgressDialogBinding) bindings[1], (RelativeLayout) bindings[0]);
    mDirtyFlags = -1L;
    ViewDataBinding progressDialogBinding = this.progressDialog;
    if (progressDialogBinding != null) {
      setContainedBinding(progressDialogBinding);
    }
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(progressDialog);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included dialog also counts as pending here.
    if (progressDialog.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    progressDialog.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and keeps nothing.
    return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
