/*
 * Declares the typed view holder for a one-time-code screen: two PinView inputs, a verify button,
 * timer, title, subtitle, image and an included progress dialog binding. It also holds a
 * MainViewModel variable whose binding a subclass supplies through setViewModel. The constructor
 * only stores the views it is given.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

public abstract class OtpBinding extends ViewDataBinding {
  public static final int emptyFlags = 0;

  public final AppCompatButton verifyButton;

  public final TextView timerText;

  public final ImageView otpImage;

  public final TextView subtitleText;

  public final ProgressDialogBinding progressDialog;

  public final PinView pinOne;

  public final PinView pinTwo;

  public final TextView titleText;

  // PinBinding binds its submit button under this name: the same view as verifyButton
  public final AppCompatButton btnSubmit;

  public MainViewModel viewModel;

  public OtpBinding(Object _bindingComponent, View _root,
      AppCompatButton verifyButton, ImageView otpImage, ProgressDialogBinding progressDialog,
      PinView pinOne, PinView pinTwo, TextView titleText, TextView subtitleText,
      TextView timerText) {
    // One local observable field slot is reserved for subclasses.
    super(_bindingComponent, _root, 1);
    this.verifyButton = verifyButton;
    this.otpImage = otpImage;
    this.progressDialog = progressDialog;
    this.pinOne = pinOne;
    this.pinTwo = pinTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.btnSubmit = verifyButton;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
