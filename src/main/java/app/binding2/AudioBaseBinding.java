/*
 * Declares the typed view holder for the fragment_add_cash_starter layout. It keeps a button, a
 * back image, a nested progress-dialog binding and two labels as final fields. Its static inflate
 * and bind overloads create the concrete binding, or find the one attached to a view, through
 * ViewDataBinding.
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

public abstract class AudioBaseBinding extends ViewDataBinding {
  public static final int BINDING_NONE = 0;

  public final AppCompatButton nextButton;

  public final TextView audioLabel;

  public final ImageView backImage;

  public final ProgressDialogBinding progressDialog;

  public final TextView subTitleLabel;

  public AudioBaseBinding(Object object, View view, AppCompatButton appCompatButton,
      ImageView imageView, ProgressDialogBinding progressDialogBinding, TextView textView,
      TextView textView2) {
    // The third argument tells ViewDataBinding to track one observable local field. The first
    // TextView becomes audioLabel and the second becomes subTitleLabel, so a subclass must pass
    // them in that order.
    super(object, view, 1);
    this.nextButton = appCompatButton;
    this.backImage = imageView;
    this.progressDialog = progressDialogBinding;
    this.audioLabel = textView;
    this.subTitleLabel = textView2;
  }

    @NonNull
    public static AudioBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short overloads fall back to DataBindingUtil's default component and end in the
        // four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, inflating fragment_add_cash_starter into root, or
        // detached when root is null, and returning its binding typed as AudioBaseBinding.
        return ViewDataBinding.<AudioBaseBinding>inflateInternal(inflater, R.layout.fragment_add_cash_starter, root, attachToRoot, component);
    }

    @NonNull
    public static AudioBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AudioBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AudioBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_add_cash_starter, the layout id
        // handed to ViewDataBinding.bind.
        return (AudioBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_cash_starter);
    }
}
