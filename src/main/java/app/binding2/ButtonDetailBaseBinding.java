/*
 * Abstract holder for a layout with a title, an action button, four detail text views and a
 * nullable MainViewModel. It adds no behaviour of its own: the constructor stores the views as
 * given and registers no observable fields with ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class ButtonDetailBaseBinding extends ViewDataBinding {

  public final AppCompatButton actionButton;

  public final TextView detailFour;

  public final TextView detailOne;

  public final TextView detailThree;

  public final TextView detailTwo;

  public final TextView titleText;

  @Nullable
  public MainViewModel viewModel;

  public ButtonDetailBaseBinding(Object bindingComponent, View root, TextView titleText,
      AppCompatButton actionButton, TextView detailOne, TextView detailTwo, TextView detailThree,
      TextView detailFour) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
  }
}
