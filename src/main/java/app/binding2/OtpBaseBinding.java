/*
 * Declares the views of the set-new-PIN layout, an included progress dialog binding, and the
 * factories that inflate or bind that layout. The constructor stores each view once under a
 * generic name and again under one or two aliases. As a result, the two PinViews, the back icon,
 * the next button and the message text are each reachable through several fields that hold the
 * same object. One observable local field is reserved, and setViewModel is left to the concrete
 * subclass.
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
import com.chaos.view.PinView;

public abstract class OtpBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public OtpBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton button, ImageView icon, ProgressDialogBinding progressInclude, PinView pinOne,
      PinView pinTwo, TextView messageText, TextView timerText, TextView resendText) {
    // Reserves one local observable field for this layout.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.icon = icon;
    this.progressInclude = progressInclude;
    this.pinOne = pinOne;
    this.pinTwo = pinTwo;
    this.messageText = messageText;
    this.timerText = timerText;
    this.resendText = resendText;
    // The aliases share the instances above: pinEntryView and etPin are pinOne, pinReEntryView and
    // etConfirmPin are pinTwo, ivBack is icon, btnNext is button, and tvAudio is messageText.
    this.pinEntryView = pinOne;
    this.pinReEntryView = pinTwo;
    this.ivBack = icon;
    this.btnNext = button;
    this.tvAudio = messageText;
    this.etPin = pinOne;
    this.etConfirmPin = pinTwo;
  }

  /** fragment_set_new_pin's views under the names PinSetFragment reads (view ids; tvAudio is the audio label). */
  public final PinView pinEntryView;
  public final PinView pinReEntryView;
  public final ImageView ivBack;
  public final AppCompatButton btnNext;
  public final TextView tvAudio;
  /** The two PIN views under the names ResultCallbacks (PinSetFragment's result) reads. */
  public final PinView etPin;
  public final PinView etConfirmPin;

  public final AppCompatButton button;

  public final ImageView icon;

  /**
   * The included progress dialog's own binding, not a plain view.
   */
  public final ProgressDialogBinding progressInclude;

  public final PinView pinOne;

  public final PinView pinTwo;

  public final TextView messageText;

  public final TextView timerText;

  public final TextView resendText;

  public MainViewModel mViewModel;

  public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static OtpBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtpBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call, which always uses the set-new-PIN layout.
        return ViewDataBinding.<OtpBaseBinding>inflateInternal(inflater, R.layout.fragment_set_new_pin, root, attachToRoot, component);
    }

    @NonNull
    public static OtpBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static OtpBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OtpBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from the set-new-PIN layout, cast to this type.
        return (OtpBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_set_new_pin);
    }
}
