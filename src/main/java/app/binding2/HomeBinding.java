/*
 * Declares the typed view holder for the activity_send_money layout with a MainViewModel variable,
 * and leaves the binding logic to a subclass through the abstract setViewModel. The static inflate
 * and bind helpers create or attach the binding for that layout, falling back to DataBindingUtil's
 * default component when none is passed.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class HomeBinding extends ViewDataBinding {
  public static final int emptyFlags = 0;

  public final ProgressDialogBaseBinding includedLayout;

  public final ViewPager2 pager;

  public final TextView labelOne;

  public final CardView cardTop;

  public final CardView cardBottom;

  public final LinearLayout layoutFirst;

  public final TextView labelTwo;

  public final LinearLayout layoutSecond;

  // the tab rows under their layout ids
  public final LinearLayout llBankTransfer;

  public final LinearLayout llWallet;

  public MainViewModel viewModel;

  public HomeBinding(Object _bindingComponent, View _root,
      CardView cardTop, CardView cardBottom, LinearLayout layoutFirst, LinearLayout layoutSecond,
      ProgressDialogBaseBinding includedLayout, TextView labelOne, TextView labelTwo,
      ViewPager2 pager) {
    // Reserves one local observable field slot for the subclass.
    super(_bindingComponent, _root, 1);
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.includedLayout = includedLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.pager = pager;
    // These are aliases: llBankTransfer is the same view object as layoutFirst, and llWallet is
    // the same as layoutSecond.
    this.llBankTransfer = layoutFirst;
    this.llWallet = layoutSecond;
  }

  public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_send_money and returns the binding created for it, attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.activity_send_money, root, attachToRoot, component);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the view gets no layout params from a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_send_money.
        return (HomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_send_money);
    }
}
