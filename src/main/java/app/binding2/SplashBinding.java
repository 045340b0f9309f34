/*
 * Binds a screen of seven slots that shows a title, a subtitle and an action button, filling each
 * from a MainViewModel's localized strings. It follows the same cycle as the other bindings here:
 * setMainViewModel stores the model in viewModel and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the bits and, when either was set, writes the three texts through
 * BindingAdapters.setText.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;


public final class SplashBinding extends ButtonBaseBinding {
  /**
   * The animation view and the two logo views sit at slots 4 to 6 and are not kept as fields.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  /**
   * Shows the wallet_information_submitted string.
   */
  public final TextView subtitleText;

  /**
   * Shows the congratulations_wr string.
   */
  public final TextView titleText;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationView, 4);
    sViewsWithIds.put(R.id.ivLogo, 5);
    sViewsWithIds.put(R.id.icLogo, 6);
  }

  public SplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Seven slots: the root at 0, the tagged title, subtitle and button at 1 to 3, and the
    // id-mapped views at 4 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[3]
        );
    // actionButton was already assigned by the superclass constructor, so its tag can be cleared
    // here.
    this.actionButton.setTag(null);
    this.subtitleText = (android.widget.TextView) bindings[2];
    this.subtitleText.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The first pass writes the texts, which are null while no model is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is cast to MainViewModel and stored; other ids return false.
    if (2 == variableId) {
      setMainViewModel((com.pelrevia.digitt.viewmodel.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setMainViewModel(@Nullable com.pelrevia.digitt.viewmodel.MainViewModel MainViewModel) {
    this.viewModel = MainViewModel;
    synchronized(this) {
        // Setting the model after construction turns flags 0x2 into 0x3, and a single pass clears
        // both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taken and cleared under the lock, so a set made during the pass is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.pelrevia.digitt.viewmodel.MainViewModel mainViewModel = this.viewModel;
    java.lang.String mainViewModelGetLocalizedStringExploreWalletM = null;
    java.lang.String mainViewModelGetLocalizedStringCongratulationsWrM = null;
    java.lang.String mainViewModelGetLocalizedStringWalletInformationSubmittedM = null;

    // The strings are read only when a relevant bit is set and a model exists.
    if ((dirtyFlags & 0x3L) != 0

                && mainViewModel != null) {
        // read mainViewModel.getLocalizedString("explore_wallet")mainViewModel.getLocalizedString("congratulations_wr")mainViewModel.getLocalizedString("wallet_information_submitted")
        mainViewModelGetLocalizedStringExploreWalletM = mainViewModel.getLocalizedString("explore_wallet");
        mainViewModelGetLocalizedStringCongratulationsWrM = mainViewModel.getLocalizedString("congratulations_wr");
        mainViewModelGetLocalizedStringWalletInformationSubmittedM = mainViewModel.getLocalizedString("wallet_information_submitted");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The button shows explore_wallet.
        BindingAdapters.setText(this.actionButton, mainViewModelGetLocalizedStringExploreWalletM);
        BindingAdapters.setText(this.subtitleText, mainViewModelGetLocalizedStringWalletInformationSubmittedM);
        BindingAdapters.setText(this.titleText, mainViewModelGetLocalizedStringCongratulationsWrM);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
