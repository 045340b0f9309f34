package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

public abstract class OtpBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * The subclass fills these from its bindings array in this order, and the two PinView arguments
   * share a type. Swapping them compiles silently.
   */
  public OtpBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton button, ImageView icon, ProgressDialogBinding progressInclude, PinView pinOne,
      PinView pinTwo, TextView messageText, TextView timerText, TextView resendText) {
    // One, for the single included binding progressInclude. This layout has no toolbar include.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.icon = icon;
    this.progressInclude = progressInclude;
    this.pinOne = pinOne;
    this.pinTwo = pinTwo;
    this.messageText = messageText;
    this.timerText = timerText;
    this.resendText = resendText;
  }

  public final AppCompatButton button;

  public final ImageView icon;

  public final ProgressDialogBinding progressInclude;

  public final PinView pinOne;

  public final PinView pinTwo;

  public final TextView messageText;

  public final TextView timerText;

  public final TextView resendText;

  public MainViewModel mViewModel;

  public abstract void setViewModel(MainViewModel viewModel);
}
