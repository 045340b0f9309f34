/*
 * Declares the views of the utility bill detail layout, its included progress dialog and toolbar
 * bindings, and the factories that inflate or bind that layout. The constructor stores each view
 * under a generic name and then again under the names the bill detail screen reads, so both sets
 * of fields point to the same objects. Two observable local fields are reserved, and the view
 * model field is left for a subclass. Every inflate overload uses the same layout resource and
 * falls back to the default binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SendMoneyBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public SendMoneyBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton button, ConstraintLayout container, TextInputEditText input,
      TextView labelText, ImageView leftIcon, ImageView rightIcon, ProgressDialogBinding progressInclude,
      TextView statusText, ToolbarBinding toolbarInclude, TextView valueText) {
    // Reserves two local observable fields.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.container = container;
    this.input = input;
    this.labelText = labelText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.progressInclude = progressInclude;
    this.statusText = statusText;
    this.toolbarInclude = toolbarInclude;
    this.valueText = valueText;
    // The names the utility bill detail screen reads (its view ids).
    this.btnSubmit = button;
    this.clMain = container;
    this.etCardConsumerNumber = input;
    // Both consumer-number fields refer to the one input view.
    this.etConsumerNumber = input;
    this.help = labelText;
    this.ivHelpLogo = leftIcon;
    this.ivLogo = rightIcon;
    this.subText = statusText;
    this.footerText = valueText;
    // toolbar is declared as ProgressDialogBaseBinding but holds the ToolbarBinding include, so
    // ToolbarBinding has to be assignable to that type for this line to compile.
    this.toolbar = toolbarInclude;
  }

  public final AppCompatButton btnSubmit;
  public final ConstraintLayout clMain;
  public final TextInputEditText etCardConsumerNumber;
  public final TextInputEditText etConsumerNumber;
  public final TextView help;
  public final ImageView ivHelpLogo;
  public final ImageView ivLogo;
  public final TextView subText;
  public final TextView footerText;
  public final ProgressDialogBaseBinding toolbar;

  public final AppCompatButton button;

  public final ConstraintLayout container;

  public final TextInputEditText input;

  public final TextView labelText;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  /**
   * Included binding for the progress dialog, separate from the toolbar include.
   */
  public final ProgressDialogBinding progressInclude;

  public final TextView statusText;

  public final ToolbarBinding toolbarInclude;

  public final TextView valueText;

  /**
   * Not set in this class, and null until a subclass stores a model.
   */
  public MainViewModel viewModel;

  public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static SendMoneyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SendMoneyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always the bill detail layout. With attachToRoot false, adding the view is left to the
        // caller.
        return ViewDataBinding.<SendMoneyBaseBinding>inflateInternal(inflater, R.layout.fragment_utility_bill_detail, root, attachToRoot, component);
    }

    @NonNull
    public static SendMoneyBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SendMoneyBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SendMoneyBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from the bill detail layout, cast to this type.
        return (SendMoneyBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_utility_bill_detail);
    }
}
