/*
 * Binds a web page screen with no data variables. The back image, the included progress dialog
 * binding and the WebView are passed from the 7-slot mapBindings array to WebViewBinding.
 * invalidateAll sets mDirtyFlags to 0x2 and cascades to the dialog. executeBindings clears the
 * flag and rebinds the dialog, which is the only work a pass does.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;

public final class WebViewBinding2 extends WebViewBinding    {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The progress_dialog include under the root has its binding in slot 1. Slots 2 to 6 are found
    // by view id, and only 3 (back image) and 6 (web view) are kept.
    sIncludes.setIncludes(0, new String[] {"progress_dialog"}, new int[] {1}, new int[] {R.layout.progress_dialog});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTop, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.ivTitle, 4);
    sViewsWithIds.put(R.id.tvAudio, 5);
    sViewsWithIds.put(R.id.webView, 6);
  }

  public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[3], (ProgressDialogBinding) bindings[1],
        (WebView) bindings[6]);
    mDirtyFlags = -1L;
    RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag mapBindings read on the root.
    relativeLayout.setTag(null);
    ViewDataBinding progressDialogBinding = this.progressDialog;
    if (progressDialogBinding != null) {
      setContainedBinding(progressDialogBinding);
    }
    // Lets the binding be looked up from its root view later.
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
