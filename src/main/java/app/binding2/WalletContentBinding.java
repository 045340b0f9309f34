/*
 * Declares the views of the title fetch layout, the included toolbar and progress dialog bindings,
 * and the factories that inflate or bind that layout. The constructor stores seventeen views and
 * bindings, then assigns seven of them again to a second set of fields, so each alias and its
 * source hold the same object. Two observable local fields are reserved, and the view model field
 * is left for a subclass's setViewModel. Every inflate overload ends in one inflateInternal call
 * on the same layout resource.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WalletContentBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public WalletContentBinding(Object _bindingComponent, View _root,
      AppCompatButton button, ImageView icon, CircleImageView profileImage,
      ProgressDialogBinding progressInclude, ToolbarBinding toolbarInclude, TextView amountText,
      TextView availableBalanceText, TextView dateText, TextView walletDateText,
      TextView fromLabelText, TextView fromText, TextView subtitleText, TextView taxWalletText,
      TextView taxFeeText, TextView titleText, TextView walletNumberText, TextView walletText) {
    // two included layouts: progress dialog and toolbar
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.icon = icon;
    this.profileImage = profileImage;
    this.progressInclude = progressInclude;
    this.toolbarInclude = toolbarInclude;
    this.amountText = amountText;
    this.availableBalanceText = availableBalanceText;
    this.dateText = dateText;
    this.walletDateText = walletDateText;
    this.fromLabelText = fromLabelText;
    this.fromText = fromText;
    this.subtitleText = subtitleText;
    this.taxWalletText = taxWalletText;
    this.taxFeeText = taxFeeText;
    this.titleText = titleText;
    this.walletNumberText = walletNumberText;
    this.walletText = walletText;
    // Aliases: toolbar is the toolbar include, btnSendMoney the button, ivCelebration the icon and
    // ivImage the profile image.
    this.toolbar = toolbarInclude;
    this.btnSendMoney = button;
    this.ivCelebration = icon;
    this.ivImage = profileImage;
    // walletNameText is titleText, taxText is walletNumberText and sendMoneyText is taxWalletText.
    this.walletNameText = titleText;
    this.taxText = walletNumberText;
    this.sendMoneyText = taxWalletText;
  }

  public final AppCompatButton button;

  public final ImageView icon;

  public final CircleImageView profileImage;

  /**
   * Included progress dialog binding, which WalletBinding invalidates and executes together with
   * its own views.
   */
  public final ProgressDialogBinding progressInclude;

  public final ToolbarBinding toolbarInclude;

  public final TextView amountText;

  public final TextView availableBalanceText;

  public final TextView dateText;

  public final TextView walletDateText;

  public final TextView fromLabelText;

  public final TextView fromText;

  public final TextView subtitleText;

  public final TextView taxWalletText;

  public final TextView taxFeeText;

  public final TextView titleText;

  public final TextView walletNumberText;

  public final TextView walletText;

  /**
   * Set by WalletBinding.setViewModel and read in its executeBindings.
   */
  public MainViewModel mViewModel;

  // the same views under the names the title fetch screen reads
  public final ProgressDialogBaseBinding toolbar;
  public final AppCompatButton btnSendMoney;
  public final ImageView ivCelebration;
  public final CircleImageView ivImage;
  public final TextView walletNameText;
  public final TextView taxText;
  public final TextView sendMoneyText;

  public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static WalletContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, with the title fetch layout.
        return ViewDataBinding.<WalletContentBinding>inflateInternal(inflater, R.layout.fragment_digitt_title_fetch, root, attachToRoot, component);
    }

    @NonNull
    public static WalletContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static WalletContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WalletContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout, cast to this type.
        return (WalletContentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_digitt_title_fetch);
    }
}
