/*
 * Binds the wallet registration form by passing the submit button, three text inputs with their
 * input layouts, a subtitle and the toolbar and progress dialog bindings from the 23-slot
 * mapBindings array to BankAccountFormBinding. It keeps four label views of its own. setViewModel
 * sets dirty bit 0x4 and invalidateAll sets 0x8. executeBindings then fills the title, the labels,
 * the input hints and the button with localized strings from the MainViewModel, and rebinds both
 * included layouts.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class RegisterWalletBinding extends BankAccountFormBinding    {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final TextView registerWalletTitle;
  public final TextView permanentAddressLabel;
  public final TextView cityLabel;
  public final TextView provinceLabel;

  static {
    // Unlike the other layouts here, the includes sit under different parents: progress_dialog
    // under slot 0 (the root RelativeLayout) fills slot 11, and the toolbar under slot 1 (the
    // LinearLayout) fills slot 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, new String[] {"progress_dialog"}, new int[] {11}, new int[] {R.layout.progress_dialog});
    sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {10}, new int[] {R.layout.toolbar});
    // Slots 12 to 22 are found by view id; of these, only 19 to 22 reach the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 12);
    sViewsWithIds.put(R.id.imageView, 13);
    sViewsWithIds.put(R.id.imageView2, 14);
    sViewsWithIds.put(R.id.imageView3, 15);
    sViewsWithIds.put(R.id.imageView4, 16);
    sViewsWithIds.put(R.id.imageView5, 17);
    sViewsWithIds.put(R.id.imageView6, 18);
    sViewsWithIds.put(R.id.tvSubtitle, 19);
    sViewsWithIds.put(R.id.textInputAddress, 20);
    sViewsWithIds.put(R.id.textInputCity, 21);
    sViewsWithIds.put(R.id.textInputProvince, 22);
  }

  public RegisterWalletBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private RegisterWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Input slots 4, 6 and 8 pair with input layout slots 20, 21 and 22 for address, city and
    // province, and slot 9 is the submit button.
    super(bindingComponent, root, (AppCompatButton) bindings[9], (TextInputEditText) bindings[4],
        (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (ProgressDialogBinding) bindings[11],
        (TextInputLayout) bindings[20], (TextInputLayout) bindings[21], (TextInputLayout) bindings[22],
        (ToolbarBinding) bindings[10], (TextView) bindings[19]);
    mDirtyFlags = -1L;
    submitButton.setTag(null);
    etAddress.setTag(null);
    etCity.setTag(null);
    etProvince.setTag(null);
    RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
    relativeLayout.setTag(null);
    LinearLayout linearLayout = (LinearLayout) bindings[1];
    linearLayout.setTag(null);
    // The labels take the odd slots 3, 5 and 7 between the inputs, and the title takes slot 2.
    registerWalletTitle = (TextView) bindings[2];
    registerWalletTitle.setTag(null);
    permanentAddressLabel = (TextView) bindings[3];
    permanentAddressLabel.setTag(null);
    cityLabel = (TextView) bindings[5];
    cityLabel.setTag(null);
    provinceLabel = (TextView) bindings[7];
    provinceLabel.setTag(null);
    // Included layouts report back to this binding
    ViewDataBinding progressDialogBinding = this.progressDialog;
    if (progressDialogBinding != null) {
      setContainedBinding(progressDialogBinding);
    }
    ViewDataBinding toolbarBinding = this.toolbar;
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    root.setTag(R.id.dataBinding, this);
    // Replaces the -1 set above with 0x8.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during the pass
    // sets a new bit and schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String registerWallet = null;
    String enterProvince = null;
    String asPerCnic = null;
    String province = null;
    String city = null;
    String selectCity = null;
    String permanentAddress = null;
    String submit = null;
    com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
    // 0xc is 0x4 | 0x8, so either a new view model or a full invalidation reloads all eight
    // strings.
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) {
        registerWallet = viewModel.getLocalizedString("register_wallet");
        enterProvince = viewModel.getLocalizedString("enter_province");
        asPerCnic = viewModel.getLocalizedString("as_per_cnic");
        province = viewModel.getLocalizedString("province");
        city = viewModel.getLocalizedString("city");
        selectCity = viewModel.getLocalizedString("select_city");
        permanentAddress = viewModel.getLocalizedString("permanent_address");
        submit = viewModel.getLocalizedString("submit");
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setText(this.submitButton, submit);
      // Inputs get hints through setHint directly, while labels and the button go through
      // BindingAdapters.setText. For example, the address field shows the "as_per_cnic" string as
      // its hint.
      this.etAddress.setHint(asPerCnic);
      this.etCity.setHint(selectCity);
      this.etProvince.setHint(enterProvince);
      BindingAdapters.setText(this.registerWalletTitle, registerWallet);
      BindingAdapters.setText(this.permanentAddressLabel, permanentAddress);
      BindingAdapters.setText(this.cityLabel, city);
      BindingAdapters.setText(this.provinceLabel, province);
    }
    // The toolbar is rebound before the progress dialog, and both are rebound on every pass
    // regardless of the bits above.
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
