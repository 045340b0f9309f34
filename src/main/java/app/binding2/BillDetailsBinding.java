/*
 * Binds the bill details screen by passing nineteen views and two included bindings (toolbar and
 * progress dialog) from the 27-slot mapBindings array to ProfileDetailsBinding. It then fills
 * eight captions and the pay button with localized strings from the MainViewModel. setViewModel
 * sets dirty bit 0x4 and invalidateAll sets 0x8. executeBindings refreshes the texts when either
 * bit is set and then rebinds both included layouts. Both included bindings are registered as
 * contained, so invalidation and pending checks cascade to them.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class BillDetailsBinding extends ProfileDetailsBinding    {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final TextView amountText2;

  static {
    // Both includes hang off slot 0 (the root): the toolbar binding goes to slot 10 and the
    // progress dialog binding to slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(0, new String[] {"toolbar", "progress_dialog"}, new int[] {10, 11}, new int[] {R.layout.toolbar, R.layout.progress_dialog});
    // Slots 9 and 12 to 26 are found by view id; only some of them (for example 14, 18, 19, 21 to
    // 26) are handed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pbBill, 9);
    sViewsWithIds.put(R.id.ly_rs, 12);
    sViewsWithIds.put(R.id.cardBankImg, 13);
    sViewsWithIds.put(R.id.ivLogo, 14);
    sViewsWithIds.put(R.id.tvCompany, 15);
    sViewsWithIds.put(R.id.type, 16);
    sViewsWithIds.put(R.id.CompanyName, 17);
    sViewsWithIds.put(R.id.tvAmountPayable, 18);
    sViewsWithIds.put(R.id.tvAvailableBalance, 19);
    sViewsWithIds.put(R.id.llDetails, 20);
    sViewsWithIds.put(R.id.consumer_title, 21);
    sViewsWithIds.put(R.id.txt_month, 22);
    sViewsWithIds.put(R.id.amountAfterDueDate, 23);
    sViewsWithIds.put(R.id.consumerNumber, 24);
    sViewsWithIds.put(R.id.dueDate, 25);
    sViewsWithIds.put(R.id.status, 26);
  }

  public BillDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private BillDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order has to match the superclass constructor: for example slot 23
    // (amountAfterDueDate) is its fourth argument and slot 8 is the submit button.
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2],
        (TextView) bindings[23], (AppCompatButton) bindings[8], (TextView) bindings[24], (TextView) bindings[21],
        (TextView) bindings[6], (TextView) bindings[25], (ImageView) bindings[14],
        (ProgressDialogBinding) bindings[11], (TextView) bindings[26], (ToolbarBinding) bindings[10],
        (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[22],
        (TextView) bindings[7], (TextView) bindings[4]);
    // invalidateAll at the end of the constructor overwrites this with 0x8.
    mDirtyFlags = -1L;
    titleText.setTag(null);
    nameText.setTag(null);
    emailText.setTag(null);
    submitButton.setTag(null);
    countryText.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    // The only view this class stores itself; it shows the "rs" string.
    amountText2 = (TextView) bindings[1];
    amountText2.setTag(null);
    // Included layouts report back to this binding
    ViewDataBinding progressDialogBinding = this.progressDialog;
    if (progressDialogBinding != null) {
      setContainedBinding(progressDialogBinding);
    }
    ViewDataBinding toolbarBinding = this.toolbar;
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    referenceText.setTag(null);
    noteText.setTag(null);
    // Lets the binding be looked up from its root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets a new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemId = null;
    String currency = null;
    String dateString = null;
    String mobileNumber = null;
    String statusMessage = null;
    String name = null;
    String status = null;
    String payNow = null;
    com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
    // 0xc is 0x4 | 0x8, so a new view model or a full invalidation both refresh the texts.
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) {
        // The local variable names do not follow the keys. The key decides what is shown: itemId
        // holds "after_due_date" and goes to noteText, and status holds "bill_month" and goes to
        // titleText.
        itemId = viewModel.getLocalizedString("after_due_date");
        currency = viewModel.getLocalizedString("bill_id");
        dateString = viewModel.getLocalizedString("rs");
        mobileNumber = viewModel.getLocalizedString("status");
        statusMessage = viewModel.getLocalizedString("due_date");
        name = viewModel.getLocalizedString("consumer_name");
        status = viewModel.getLocalizedString("bill_month");
        payNow = viewModel.getLocalizedString("pay_now");
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null view model, every target here receives null.
      BindingAdapters.setText(this.titleText, status);
      BindingAdapters.setText(this.nameText, currency);
      BindingAdapters.setText(this.emailText, name);
      BindingAdapters.setText(this.submitButton, payNow);
      BindingAdapters.setText(this.countryText, statusMessage);
      BindingAdapters.setText(this.amountText2, dateString);
      BindingAdapters.setText(this.referenceText, mobileNumber);
      BindingAdapters.setText(this.noteText, itemId);
    }
    // The toolbar is rebound before the progress dialog, and both are rebound on every pass even
    // when no bit here is set.
    executeBindingsOn(toolbar);
    executeBindingsOn(progressDialog);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (progressDialog.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    progressDialog.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted, and any other id returns false; a value of any other type
    // throws ClassCastException.
    if (2 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(MainViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setViewModel and invalidateAll mark this
        // binding dirty.
        return false;
    }
}
