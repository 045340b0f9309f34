/*
 * Abstract binding for the fragment_language layout. It holds an action button, a text input, the
 * included progress dialog binding and the root container, and it has no view model. Every inflate
 * and bind overload resolves against that layout id, falling back to DataBindingUtil's default
 * component.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ItemInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton actionButton;
    public final TextInputEditText inputText;
    public final ProgressDialogBinding progressDialog;
    public final RelativeLayout container;
    // LanguageBinding reads its root under this name: the same view as container
    public final RelativeLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemInputBinding(Object _bindingComponent, View _root,
            AppCompatButton actionButton, TextInputEditText inputText, ProgressDialogBinding progressDialog,
            RelativeLayout container) {
        // Reserves one observable local field in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.progressDialog = progressDialog;
        this.container = container;
        this.rootLayout = container;
    }

    @NonNull
    public static ItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic cast holds only while fragment_language maps to a subclass of this type.
        return ViewDataBinding.<ItemInputBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Views are created with no parent and are not attached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from fragment_language.
        return (ItemInputBinding) ViewDataBinding.bind(component, view, R.layout.fragment_language);
    }
}
