/*
 * Abstract base for the fragment_my_account_upgrade layout binding. It exposes a title, an action
 * button, start and end icons with their containers, a footer, three ViewPager2 views and an
 * included binding, plus a nullable MainViewModel set through setMainViewModel. The static inflate
 * and bind overloads supply the default DataBindingComponent, and an unattached null parent, when
 * these are left out. ViewDataBinding picks the concrete class for the layout.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class TabsBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final AppCompatButton actionButton;

  public final ImageView endIcon;

  public final LinearLayout endContainer;

  public final TextView footerText;

  public final ViewPager2 pagerOne;

  public final ViewPager2 pagerThree;

  public final ViewPager2 pagerTwo;

  public final LinearLayout startContainer;

  public final ImageView startIcon;

  /**
   * Binding of the included layout, typed as ProgressDialogBaseBinding.
   */
  public final ProgressDialogBaseBinding tabsInclude;

  public final TextView titleText;

  /**
   * Set by the subclass's setMainViewModel; null until then.
   */
  @Nullable
  public MainViewModel viewModel;

  public TabsBaseBinding(Object bindingComponent, View root, TextView titleText,
      AppCompatButton actionButton, ImageView startIcon, ImageView endIcon,
      LinearLayout startContainer, LinearLayout endContainer,
      ProgressDialogBaseBinding tabsInclude, TextView footerText, ViewPager2 pagerOne,
      ViewPager2 pagerTwo, ViewPager2 pagerThree) {
    // Local field count 1, as in the other bases here that hold an included binding.
    super(bindingComponent, root, 1);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.startContainer = startContainer;
    this.endContainer = endContainer;
    this.tabsInclude = tabsInclude;
    this.footerText = footerText;
    this.pagerOne = pagerOne;
    this.pagerTwo = pagerTwo;
    this.pagerThree = pagerThree;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel viewModel);

  // MyAccountUpgradeFragment reads the upgrade button by its id.
  public AppCompatButton getBtnUpgradeWallet() { return actionButton; }

    @NonNull
    public static TabsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The concrete type comes from the layout; the call returns it as TabsBaseBinding.
        return ViewDataBinding.<TabsBaseBinding>inflateInternal(inflater, R.layout.fragment_my_account_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static TabsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view is created unattached, and the caller places it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TabsBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TabsBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout.
        return (TabsBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_account_upgrade);
    }
}
