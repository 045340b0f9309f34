/*
 * Binds the account-blocked screen: four text views get localized strings from a MainViewModel,
 * and an included progress_dialog layout is bound alongside. The constructor maps the inflated
 * view tree into a ten-slot array, hands the typed views to CardItemBaseBinding, clears their tags
 * and schedules a first bind. Setters mark bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, writes the texts only when the
 * view-model bit (0x2) or the full-invalidate bit (0x4) is set, and then rebinds the included
 * layout.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class FragmentAccountBlockedBindingImpl extends CardItemBaseBinding {
  /**
   * Slot 0, the root, includes progress_dialog, and that binding lands at array index 5.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBindings;

  /**
   * Views found only by id, not by binding tag; their indices 6 to 9 follow the include at 5.
   */
  public static final android.util.SparseIntArray idViewMap;

  static {
    includeBindings = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            10);
    includeBindings.setIncludes(0, new String[] {"progress_dialog"}, new int[] {5}, new int[] {R.layout.progress_dialog});
    idViewMap = new android.util.SparseIntArray();
    idViewMap.put(R.id.rlTop, 6);
    idViewMap.put(R.id.ivBack, 7);
    idViewMap.put(R.id.ivTitle, 8);
    idViewMap.put(R.id.llOtpWait, 9);
  }
  /**
   * Starts with every bit set, so the first executeBindings treats everything as dirty.
   */
  public long dirtyFlags = -1L;

  public final TextView titleText2;

  public final TextView subtitleText2;

  public FragmentAccountBlockedBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
              10, includeBindings, idViewMap));
  }

  /**
   * Index layout: 0 root, 1 to 4 tagged text views, 5 the included progress binding, 6 to 9 the
   * id-mapped views; the locals for 6, 8 and 9 only take the casts.
   */
  private FragmentAccountBlockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[7], (ProgressDialogBinding) bindings[5],
              (TextView) bindings[1], (TextView) bindings[4]);
    final ImageView ivTitle2 = (ImageView) bindings[8];
    final LinearLayout llOtpWait3 = (LinearLayout) bindings[9];
    final RelativeLayout rlTop4 = (RelativeLayout) bindings[6];

    ((RelativeLayout) bindings[0]).setTag(null);
    this.titleText2 = (TextView) bindings[2];
    this.titleText2.setTag(null);
    this.subtitleText2 = (TextView) bindings[3];
    this.subtitleText2.setTag(null);
    final ViewDataBinding progressBinding = this.progressDialog;
    if (progressBinding != null) {
      setContainedBinding(progressBinding);
    }
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Tagging the root lets a later bind on this view find this binding again.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-invalidate bit so the first pass fills all four texts.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copy and clear under the lock, so a setter running meanwhile sets fresh bits for the next
    // pass instead of having them lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String audioAccountNumber = null;
    com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
    java.lang.String viewModelGetLocalizedStringAudioViewModelGetLocalizedStringAccountNumber = null;
    java.lang.String viewModelGetLocalizedStringAccountBlockedTextViewModelGetLocalizedStringAccountTemporarilyBlocked = null;
    java.lang.String viewModelGetLocalizedStringAccountTemporarilyBlocked = null;

    // 0x6 matches either a new view model (0x2) or invalidateAll (0x4); with a null viewModel all
    // four strings stay null and the views are cleared.
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
            // read viewModel.getLocalizedString("audio")
            audioAccountNumber = viewModel.getLocalizedString("audio");
            // read viewModel.getLocalizedString("account_blocked_text")
            viewModelGetLocalizedStringAccountBlockedTextViewModelGetLocalizedStringAccountTemporarilyBlocked = viewModel.getLocalizedString("account_blocked_text");
            // read viewModel.getLocalizedString("account_temporarily_blocked")
            viewModelGetLocalizedStringAccountTemporarilyBlocked = viewModel.getLocalizedString("account_temporarily_blocked");
            // read viewModel.getLocalizedString("aft_num")
            viewModelGetLocalizedStringAudioViewModelGetLocalizedStringAccountNumber = viewModel.getLocalizedString("aft_num");
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.titleText2, viewModelGetLocalizedStringAccountTemporarilyBlocked);
        TextViewBindingAdapter.setText(this.subtitleText2, viewModelGetLocalizedStringAccountBlockedTextViewModelGetLocalizedStringAccountTemporarilyBlocked);
        TextViewBindingAdapter.setText(this.titleText, audioAccountNumber);
        TextViewBindingAdapter.setText(this.subtitleText, viewModelGetLocalizedStringAudioViewModelGetLocalizedStringAccountNumber);
    }
    // Runs even when no bits of this binding were set, so the included layout catches up on its
    // own changes.
    executeBindingsOn(this.progressInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding has dirty bits or the included progress layout has its own.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (progressInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the bits rather than ORing them; 0x4 alone is enough because every text update
      // tests 0x6.
      dirtyFlags = 0x4L;
    }
    progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 2 is accepted; other ids return false, telling the caller the variable does not
    // belong here.
    if (2 == variableId) {

      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel( MainViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Example: flags of 0 become 0x2, so the next executeBindings passes the 0x6 test and
      // reloads all four strings.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
