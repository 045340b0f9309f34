package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.HomeViewModel;

/**
 * Base for a layout with edit and delete text views, filled from a nullable HomeViewModel.
 */
public abstract class EditDeleteBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final TextView deleteText;

  public final TextView editText;

  @Nullable
  public HomeViewModel viewModel;

  public EditDeleteBaseBinding(Object bindingComponent, View root, TextView deleteText,
      TextView editText) {
    super(bindingComponent, root, 0);
    this.deleteText = deleteText;
    this.editText = editText;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel viewModel);
}
