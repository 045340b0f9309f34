/*
 * Holds the button, icon and six text views of the fragment_transaction_success layout, together
 * with a MainViewModel slot. Static inflate and bind overloads create the concrete binding, or
 * attach it to a view, through ViewDataBinding. The getters at the end expose the same views under
 * layout-id names.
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

public abstract class DetailBaseBinding extends ViewDataBinding {
  public static final int BINDING_NONE = 0;

  public final AppCompatButton actionButton;

  public final TextView detailText;

  public final TextView extraText;

  public final TextView footerText;

  public final ImageView iconImage;

  public final TextView labelText;

  public final TextView noteText;

  public final TextView valueText;

  public MainViewModel viewModel;

  public DetailBaseBinding(Object object, View view, AppCompatButton appCompatButton,
      ImageView imageView, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6) {
    // No observable local fields are tracked. The six TextViews are stored in argument order as
    // labelText, valueText, detailText, noteText, extraText and footerText, so a subclass must
    // pass them in that sequence.
    super(object, view, 0);
    this.actionButton = appCompatButton;
    this.iconImage = imageView;
    this.labelText = textView;
    this.valueText = textView2;
    this.detailText = textView3;
    this.noteText = textView4;
    this.extraText = textView5;
    this.footerText = textView6;
  }

  public abstract void setViewModel(MainViewModel mainViewModel);

    @NonNull
    public static DetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, inflating fragment_transaction_success with the given
        // root and component.
        return ViewDataBinding.<DetailBaseBinding>inflateInternal(inflater, R.layout.fragment_transaction_success, root, attachToRoot, component);
    }

    @NonNull
    public static DetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DetailBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_transaction_success.
        return (DetailBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_transaction_success);
    }

    // The success screen reads these views by their layout ids.
    public TextView getTvAmount() { return labelText; }
    /**
     * The getter names don't follow the field names. Title returns footerText, narration returns
     * extraText, logo returns iconImage, done returns actionButton, favourites returns valueText,
     * receipt returns detailText and share returns noteText. Moving a constructor argument changes
     * what these return.
     */
    public TextView getTvTitle() { return footerText; }
    public TextView getTvNarration() { return extraText; }
    public ImageView getIvLogo() { return iconImage; }
    public AppCompatButton getBtnDone() { return actionButton; }
    public TextView getTvFavorites() { return valueText; }
    public TextView getTvReceipt() { return detailText; }
    public TextView getTvShare() { return noteText; }
}
