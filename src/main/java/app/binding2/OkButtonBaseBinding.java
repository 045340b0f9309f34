package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class OkButtonBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public OkButtonBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton button, ImageView icon) {
    // No included layouts in this one, so the count passed up is zero.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.icon = icon;
  }

  public final AppCompatButton button;

  public final ImageView icon;

  public MainViewModel mViewModel;

  public abstract void setViewModel(MainViewModel viewModel);
}
