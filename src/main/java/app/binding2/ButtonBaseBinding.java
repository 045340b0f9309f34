package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Base for layouts with one action button. A subclass can fill its text from the nullable
 * MainViewModel.
 */
public abstract class ButtonBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final AppCompatButton actionButton;

  @Nullable
  public MainViewModel viewModel;

  public ButtonBaseBinding(Object bindingComponent, View root, AppCompatButton actionButton) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel viewModel);
}
