/*
 * Holds the views of the fragment_pin_verification_bottom_sheet layout, together with a
 * MainViewModel slot. These are a PIN entry view, a submit button, a container, a nested
 * progress-dialog binding and text views. Static inflate and bind overloads go through
 * ViewDataBinding for that layout, and the concrete subclass supplies setViewModel.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

public abstract class PinBaseBinding extends ViewDataBinding {
  public static final int BINDING_NONE = 0;

  public final TextView errorText;

  public final TextView hintText;

  public final TextView tvBiometricLogin;

  public final LinearLayout pinContainer;

  public final ProgressDialogBinding progressDialog;

  public final PinView pinView;

  public final AppCompatButton submitButton;

  public MainViewModel viewModel;

  public PinBaseBinding(Object object, View view, AppCompatButton appCompatButton,
      LinearLayout linearLayout, ProgressDialogBinding progressDialogBinding, PinView pinView,
      TextView textView, TextView textView2) {
    // One observable local field is tracked. A subclass passes, in order, the button, container,
    // dialog binding, PinView and two TextViews; the second TextView becomes errorText.
    super(object, view, 1);
    this.submitButton = appCompatButton;
    this.pinContainer = linearLayout;
    this.progressDialog = progressDialogBinding;
    this.pinView = pinView;
    this.hintText = textView;
    this.tvBiometricLogin = textView;
    this.errorText = textView2;
  }

  public abstract void setViewModel(MainViewModel mainViewModel);

  // PinVerificationFragment and its ResultObserver branch read the views by their layout ids.
  public PinView getPintEntryView() { return pinView; }
  /**
   * These getters hand out the same objects as the public fields, so code using either path sees
   * one view.
   */
  public AppCompatButton getBtnNext() { return submitButton; }

    @NonNull
    public static PinBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PinBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the bottom-sheet layout and the given root and
        // component.
        return ViewDataBinding.<PinBaseBinding>inflateInternal(inflater, R.layout.fragment_pin_verification_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static PinBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PinBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PinBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_pin_verification_bottom_sheet.
        return (PinBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pin_verification_bottom_sheet);
    }
}
