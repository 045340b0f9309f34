/*
 * Binds a receipt layout through ReceiptBaseBinding's button, RecyclerView and TextView
 * constructor, and adds a summary text view. Setting variable id 2 stores the MainViewModel, marks
 * bit 1 dirty and requests a rebind. executeBindings then writes two localized strings, one to the
 * button and one to the summary text. Bit 2 is the full-rebind bit set by invalidateAll.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class ReceiptBinding extends ReceiptBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public final TextView summaryText;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Views found only by id take slots 3 to 5. The constructor uses rvDetails at 5 and tvBankName
    // at 4.
    sparseIntArray.put(R.id.cardReceipt, 3);
    sViewsWithIds.put(R.id.tvBankName, 4);
    sViewsWithIds.put(R.id.rvDetails, 5);
  }

  public ReceiptBinding(DataBindingComponent b, View view) {
    this(b, view, ViewDataBinding.mapBindings(b, view, 6, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed over here.
  private ReceiptBinding(DataBindingComponent b, View view, Object[] bindings) {
    // Slot 2, the button, becomes firstView; slot 5, rvDetails, becomes thirdView; and slot 4,
    // tvBankName, becomes secondView.
    super(b, view, (AppCompatButton) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4]);
    this.mDirtyFlags = -1L;
    CardView cardView = (CardView) bindings[3];
    AppCompatButton appCompatButton = (AppCompatButton) this.firstView;
    appCompatButton.setTag(null);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    TextView textView = (TextView) bindings[1];
    this.summaryText = textView;
    textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MainViewModel mainViewModel = this.viewModel;
    String okText = null;
    String str2;
    // Mask 3 is the view-model bit 1 plus the full-rebind bit 2. Example: the first pass after
    // construction sees flags 2, so both texts are set, to null if no view model has been given
    // yet.
    if ((l & 0x3L) != 0L && mainViewModel != null) {
      okText = mainViewModel.getLocalizedString("str_ok");
      str2 = mainViewModel.getLocalizedString("bank_formats");
    } else {
      str2 = null;
    }
    if ((l & 0x3L) != 0L) {
      // firstView is typed View in the base class, hence the cast back to the button passed from
      // slot 2.
      BindingAdapters.setText((AppCompatButton) this.firstView, okText);
      BindingAdapters.setText(this.summaryText, str2);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool1;
    // Only id 2 is handled; other ids return false and leave the flags unchanged.
    if (2 == paramInt) {
      this.viewModel = (MainViewModel) paramObject;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
      bool1 = true;
    } else {
      bool1 = false;
    }
    return bool1;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
