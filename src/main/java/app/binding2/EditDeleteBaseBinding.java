/*
 * Abstract base for the item_favourite_popup layout binding. It exposes delete and edit text views
 * and a nullable HomeViewModel, which subclasses set via setHomeViewModel. The static inflate
 * overloads fall back to the default DataBindingComponent and to a null, unattached parent. bind
 * attaches to a view already inflated from that layout, and every route ends in ViewDataBinding,
 * which selects the concrete binding.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.HomeViewModel;

public abstract class EditDeleteBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final TextView deleteText;

  public final TextView editText;

  /**
   * Holds the model whose localized strings fill the two text views; may be null.
   */
  @Nullable
  public HomeViewModel viewModel;

  public EditDeleteBaseBinding(Object bindingComponent, View root, TextView deleteText,
      TextView editText) {
    super(bindingComponent, root, 0);
    this.deleteText = deleteText;
    this.editText = editText;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel viewModel);

    @NonNull
    public static EditDeleteBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditDeleteBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so with a parent and true the new view joins that
        // parent.
        return ViewDataBinding.<EditDeleteBaseBinding>inflateInternal(inflater, R.layout.item_favourite_popup, root, attachToRoot, component);
    }

    @NonNull
    public static EditDeleteBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EditDeleteBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EditDeleteBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from item_favourite_popup.
        return (EditDeleteBaseBinding) ViewDataBinding.bind(component, view, R.layout.item_favourite_popup);
    }
}
