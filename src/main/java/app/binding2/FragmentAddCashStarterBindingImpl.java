/*
 * Concrete binding for fragment_add_cash_starter. It maps nine slots, one of them the included
 * progress dialog, and passes five of them to AudioBaseBinding. It also registers the dialog as a
 * contained binding. It binds no variables of its own, so a pass only clears mDirtyFlags and
 * rebinds the dialog.
 */
package app.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;

public final class FragmentAddCashStarterBindingImpl extends AudioBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    String[] arrayOfString = new String[1];
    arrayOfString[0] = "progress_dialog";
    // The root, slot 0, includes progress_dialog into slot 1, which therefore holds a
    // ProgressDialogBinding rather than a view.
    sIncludes.setIncludes(0, arrayOfString, new int[] { 1 }, new int[] { R.layout.progress_dialog });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots 2 to 8 are found by view id. The constructor relies on btnNext at 8, ivBack at 3,
    // tvAudio at 5 and tvSubTitle at 6.
    sparseIntArray.put(R.id.rlTop, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.ivTitle, 4);
    sViewsWithIds.put(R.id.tvAudio, 5);
    sViewsWithIds.put(R.id.tvSubTitle, 6);
    sViewsWithIds.put(R.id.llBottom, 7);
    sViewsWithIds.put(R.id.btnNext, 8);
  }

  public FragmentAddCashStarterBindingImpl(DataBindingComponent b, View view) {
    this(b, view, ViewDataBinding.mapBindings(b, view, 9, sIncludes, sViewsWithIds));
  }

  // The layout's views are mapped once and handed over here.
  private FragmentAddCashStarterBindingImpl(DataBindingComponent b, View view, Object[] bindings) {
    // Slots 8, 3, 1, 5 and 6 become nextButton, backImage, progressDialog, audioLabel and
    // subTitleLabel, following AudioBaseBinding's parameter order.
    super(b, view, (AppCompatButton) bindings[8], (ImageView) bindings[3], (ProgressDialogBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);
    this.mDirtyFlags = -1L;
    ImageView imageView = (ImageView) bindings[4];
    LinearLayout linearLayout = (LinearLayout) bindings[7];
    RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
    RelativeLayout relativeLayout1 = (RelativeLayout) bindings[0];
    relativeLayout1.setTag(null);
    ProgressDialogBinding progressDialogBinding = this.progressDialog;
    if (progressDialogBinding != null)
      setContainedBinding(progressDialogBinding);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // Nothing else is bound here, so the pass consists of rebinding the dialog.
    executeBindingsOn(this.progressDialog);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    if (this.progressDialog.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full-rebind bit. The dialog is invalidated as well, so hasPendingBindings
      // stays true until both have run.
      this.mDirtyFlags = 2L;
    }
    this.progressDialog.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
