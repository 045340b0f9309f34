package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

public abstract class PinBaseBinding extends ViewDataBinding {
  public static final int BINDING_NONE = 0;

  public final TextView errorText;

  public final TextView hintText;

  public final LinearLayout pinContainer;

  public final ProgressDialogBinding progressDialog;

  public final PinView pinView;

  public final AppCompatButton submitButton;

  public MainViewModel viewModel;

  /**
   * The first TextView becomes hintText and the second errorText. pinView is the PinView widget
   * from com.chaos.view. progressDialog holds an included layout's binding, not a view.
   */
  public PinBaseBinding(Object object, View view, AppCompatButton appCompatButton,
      LinearLayout linearLayout, ProgressDialogBinding progressDialogBinding, PinView pinView,
      TextView textView, TextView textView2) {
    super(object, view, 1);
    this.submitButton = appCompatButton;
    this.pinContainer = linearLayout;
    this.progressDialog = progressDialogBinding;
    this.pinView = pinView;
    this.hintText = textView;
    this.errorText = textView2;
  }

  public abstract void setViewModel(MainViewModel mainViewModel);
}
