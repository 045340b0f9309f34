/*
 * Base for bindings that share one generic shape. Each of the four constructors stores a required
 * firstView and fills secondView, thirdView or both, leaving any other field null. secondView and
 * thirdView are typed Object, so subclasses cast them back to the concrete view they passed.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class ReceiptBaseBinding extends ViewDataBinding {
  public final View firstView;

  public Object thirdView;

  public MainViewModel viewModel;

  public Object secondView;

  public ReceiptBaseBinding(Object object, View view, ImageView imageView, TextView textView) {
    super(object, view, 0);
    this.firstView = imageView;
    this.secondView = textView;
  }

  public ReceiptBaseBinding(Object object, View view, CardView cardView, ImageView imageView) {
    super(object, view, 0);
    this.firstView = cardView;
    this.thirdView = imageView;
  }

  public ReceiptBaseBinding(Object object, View view, LinearLayout linearLayout,
      TextView textView) {
    super(object, view, 0);
    this.firstView = linearLayout;
    this.secondView = textView;
  }

  public ReceiptBaseBinding(Object object, View view, AppCompatButton appCompatButton,
      RecyclerView recyclerView, TextView textView) {
    // Only this overload sets all three fields: the button goes to firstView, the RecyclerView to
    // thirdView and the TextView to secondView.
    super(object, view, 0);
    this.firstView = appCompatButton;
    this.thirdView = recyclerView;
    this.secondView = textView;
  }
}
