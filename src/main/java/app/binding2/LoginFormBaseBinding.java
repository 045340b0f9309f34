/*
 * Declares the view fields of the card verification layout and the static factories that inflate
 * or bind it. The constructor only stores the views handed over by a concrete subclass and
 * reserves two observable local fields. Every inflate overload funnels into inflateInternal with
 * the same layout resource, filling in the default binding component or a null parent as needed.
 * bind looks up the binding for a view inflated from that layout, and the card screens reach the
 * two text inputs through getters with their own names.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public LoginFormBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton button, TextInputEditText usernameInput, TextInputEditText passwordInput,
      ProgressDialogBinding progressInclude, TextInputLayout usernameLayout,
      TextInputLayout passwordLayout, ToolbarBinding toolbarInclude) {
    // The third argument is the number of local observable fields the library tracks for this
    // binding.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.progressInclude = progressInclude;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.toolbarInclude = toolbarInclude;
  }

  public final AppCompatButton button;

  public final TextInputEditText usernameInput;

  public final TextInputEditText passwordInput;

  public final ProgressDialogBinding progressInclude;

  public final TextInputLayout usernameLayout;

  public final TextInputLayout passwordLayout;

  public final ToolbarBinding toolbarInclude;

  /**
   * Public and not final. getViewModel returns whatever a subclass has stored here, and null
   * before that.
   */
  public MainViewModel mViewModel;

  public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static LoginFormBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFormBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it. With
        // attachToRoot false, the parent only supplies layout params.
        return ViewDataBinding.<LoginFormBaseBinding>inflateInternal(inflater, R.layout.fragment_my_card_verify, root, attachToRoot, component);
    }

    @NonNull
    public static LoginFormBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LoginFormBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginFormBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout on the view to this type.
        return (LoginFormBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_card_verify);
    }

    // The card screens read these views by their view ids.
    public TextInputEditText getEtCardNumber() { return passwordInput; }
    /**
     * The expiry getter returns usernameInput, while the card number getter above returns
     * passwordInput.
     */
    public TextInputEditText getEtCardExpiry() { return usernameInput; }
    public MainViewModel getViewModel() { return mViewModel; }
}
