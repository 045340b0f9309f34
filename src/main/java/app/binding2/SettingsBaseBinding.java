/*
 * Holds the views of the fragment_my_card_activate layout and a MainViewModel slot. These are
 * three nested bindings, eight LinearLayouts, a FrameLayout, a RecyclerView, a switch, four text
 * views and a divider. Static inflate and bind overloads create the concrete binding, or attach it
 * to a view, through ViewDataBinding. The getters near the end expose the fields under layout-id
 * names, and one of them reaches into the CardSettingsBinding subclass.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  public static final int BINDING_NONE = 0;

  public final View divider;

  public final FrameLayout frameContainer;

  public final IconTitleBaseBinding header;

  public final ProgressDialogBaseBinding sectionItem;

  public final LinearLayout firstRow;

  public final ProgressDialogBinding listItem;

  public final RecyclerView recyclerList;

  public final LinearLayout rowContainer;

  public final LinearLayout secondRow;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final Switch toggleSwitch;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final LinearLayout sixthRow;

  public final LinearLayout seventhRow;

  public final TextView tertiaryText;

  public final TextView titleText;

  public MainViewModel viewModel;

  public SettingsBaseBinding(Object object, View view, View view2,
      IconTitleBaseBinding iconTitleBaseBinding, TextView textView, FrameLayout frameLayout,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, ProgressDialogBinding progressDialogBinding,
      LinearLayout linearLayout8, RecyclerView recyclerView, Switch switchR,
      ProgressDialogBaseBinding progressDialogBaseBinding, TextView textView2, TextView textView3,
      TextView textView4) {
    // Three observable local fields are tracked. The constructor takes nineteen views and bindings
    // in a fixed order. The first TextView becomes titleText and the last three become
    // primaryText, secondaryText and tertiaryText. The first seven LinearLayouts fill rowContainer
    // and then firstRow through sixthRow, and seventhRow comes after the dialog binding.
    super(object, view, 3);
    this.divider = view2;
    this.header = iconTitleBaseBinding;
    this.titleText = textView;
    this.frameContainer = frameLayout;
    this.rowContainer = linearLayout;
    this.firstRow = linearLayout2;
    this.secondRow = linearLayout3;
    this.thirdRow = linearLayout4;
    this.fourthRow = linearLayout5;
    this.fifthRow = linearLayout6;
    this.sixthRow = linearLayout7;
    this.listItem = progressDialogBinding;
    this.seventhRow = linearLayout8;
    this.recyclerList = recyclerView;
    this.toggleSwitch = switchR;
    this.sectionItem = progressDialogBaseBinding;
    this.primaryText = textView2;
    this.secondaryText = textView3;
    this.tertiaryText = textView4;
  }

  public abstract void setViewModel(MainViewModel mainViewModel);

  // The screen reads the views by their layout ids.
  public IconTitleBaseBinding getCardFront() { return header; }
  /**
   * Here too the getter names differ from the fields: getToolbar returns sectionItem and getRlMain
   * returns seventhRow. Check these mappings before renaming or reordering a field.
   */
  public ProgressDialogBaseBinding getToolbar() { return sectionItem; }
  public LinearLayout getRlMain() { return seventhRow; }
  /**
   * The activate-card group maps in order: rowContainer, then firstRow through sixthRow.
   */
  public LinearLayout getLlActivateCard() { return rowContainer; }
  public LinearLayout getLlActivateCardTitle() { return firstRow; }
  public LinearLayout getLlActiveCard() { return secondRow; }
  public LinearLayout getLlBlockedCard() { return thirdRow; }
  public LinearLayout getLlCardLimits() { return fourthRow; }
  public LinearLayout getLlChangeCardPin() { return fifthRow; }
  public LinearLayout getLlForgotCardPin() { return sixthRow; }
  public TextView getTvNumber() { return tertiaryText; }
  /**
   * This works only when the instance is a CardSettingsBinding; on any other subclass the cast
   * throws ClassCastException.
   */
  public TextView getBtnActivateCard() { return ((CardSettingsBinding) this).tvActivateCard; }

    @NonNull
    public static SettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, inflating fragment_my_card_activate with the given
        // root and component.
        return ViewDataBinding.<SettingsBaseBinding>inflateInternal(inflater, R.layout.fragment_my_card_activate, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_my_card_activate.
        return (SettingsBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_card_activate);
    }
}
