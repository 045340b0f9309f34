package app.binding2;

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

  /**
   * The six TextViews map in order to labelText, valueText, detailText, noteText, extraText and
   * footerText, which differs from the field declaration order. Keep call sites in this sequence.
   */
  public DetailBaseBinding(Object object, View view, AppCompatButton appCompatButton,
      ImageView imageView, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6) {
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
}
