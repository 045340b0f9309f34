/*
 * Holds the button and icon views of the image bottom sheet layout and provides the factories that
 * create its binding. Concrete subclasses pass the two views to the constructor and implement
 * setViewModel. Every inflate overload ends in one inflateInternal call on that layout, and bind
 * looks up the binding for a view already inflated from it.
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
    // Zero local observable fields, so no field-change tracking is set up for this layout.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.icon = icon;
  }

  public final AppCompatButton button;

  public final ImageView icon;

  /**
   * Written by the subclass's setViewModel and read back in its executeBindings.
   */
  public MainViewModel mViewModel;

  public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static OkButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OkButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OkButtonBaseBinding>inflateInternal(inflater, R.layout.fragment_image_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static OkButtonBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, no attach and the default component, so the caller
        // adds the view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static OkButtonBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OkButtonBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from the bottom sheet layout, cast to this type.
        return (OkButtonBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_image_bottom_sheet);
    }
}
