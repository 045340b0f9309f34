/*
 * Abstract base for a binding over the fragment_congratulation layout that exposes one action
 * button and a nullable MainViewModel. Its static inflate and bind overloads fill in the default
 * DataBindingComponent, and a null, unattached parent, where these are omitted. They then defer to
 * ViewDataBinding, which picks the concrete subclass for that layout.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class ButtonBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final AppCompatButton actionButton;

  /**
   * Set by the subclass's setMainViewModel; null until then.
   */
  @Nullable
  public MainViewModel viewModel;

  public ButtonBaseBinding(Object bindingComponent, View root, AppCompatButton actionButton) {
    // A local field count of 0: no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel viewModel);

    @NonNull
    public static ButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is typed as ButtonBaseBinding, so the binding class for this layout must
        // extend this class.
        return ViewDataBinding.<ButtonBaseBinding>inflateInternal(inflater, R.layout.fragment_congratulation, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view is created detached and the caller adds it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_congratulation.
        return (ButtonBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_congratulation);
    }
}
