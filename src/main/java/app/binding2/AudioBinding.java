package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.R.ViewIdConstants;

public final class AudioBinding extends AudioBaseBinding {
  public static final ViewDataBinding.c sIncludes = new ViewDataBinding.c(9);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    String[] arrayOfString = new String[1];
    arrayOfString[0] = "progress_dialog";
    // The progress_dialog layout is included at slot 1 of the root at index 0, matching
    // bindings[1] cast to ProgressDialogBinding.
    sIncludes.a(0, new int[] { 1 }, new int[] { R.layout.progress_dialog }, arrayOfString);
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots 2 to 8 are the views the constructor reads from the bindings array; changing a slot
    // here means changing the matching index there.
    sparseIntArray.put(ViewIdConstants.rlTop, 2);
    sViewsWithIds.put(ViewIdConstants.ivBack, 3);
    sViewsWithIds.put(ViewIdConstants.ivTitle, 4);
    sViewsWithIds.put(ViewIdConstants.tvAudio, 5);
    sViewsWithIds.put(ViewIdConstants.tvSubTitle, 6);
    sViewsWithIds.put(ViewIdConstants.llBottom, 7);
    sViewsWithIds.put(ViewIdConstants.btnNext, 8);
  }

  public AudioBinding(b_2 b, View view) {
    this(b, view, ViewDataBinding.a1(b, view, 9, sIncludes, sViewsWithIds));
  }

  // The layout's views are mapped once and handed over here.
  private AudioBinding(b_2 b, View view, Object[] bindings) {
    super(b, view, (AppCompatButton) bindings[8], (ImageView) bindings[3], (ProgressDialogBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[6]);
    this.mDirtyFlags = -1L;
    ImageView imageView = (ImageView) bindings[4];
    LinearLayout linearLayout = (LinearLayout) bindings[7];
    RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
    RelativeLayout relativeLayout1 = (RelativeLayout) bindings[0];
    relativeLayout1.setTag(null);
    ProgressDialogBinding progressDialogBinding = this.progressDialog;
    if (progressDialogBinding != null)
      progressDialogBinding.b0 = this;
    view.setTag(ViewIdConstants.dataBinding, this);
    Y0();
  }

  @Override
  public final void R0() {
    // This layout binds nothing itself; the flags are cleared without being read, and the work is
    // delegated to the included progress dialog.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    this.progressDialog.S0();
  }

  @Override
  public final boolean W0() {
    // Pending if either this binding or the included progress dialog still has changes.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    if (this.progressDialog.W0())
      return true;
    return false;
  }

  @Override
  public final void Y0() {
    // Resets the included binding too, so both rebind together.
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    this.progressDialog.Y0();
    b1();
  }

  @Override
  public final boolean c1(int paramInt, Object paramObject) {
    return true;
  }
}
