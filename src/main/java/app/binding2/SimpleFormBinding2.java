/*
 * Abstract binding for the fragment_nick_name_bottom_sheet layout. It holds an action button, a
 * text input and the included progress dialog binding, plus a mutable view model that a subclass
 * sets through setViewModel. Every inflate and bind overload resolves against that layout id,
 * falling back to DataBindingUtil's default component.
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

public abstract class SimpleFormBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton actionButton;
    public final TextInputEditText inputText;
    public final ProgressDialogBinding progressDialog;
    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleFormBinding2(Object dataBindingComponent, View root,
            AppCompatButton actionButton, TextInputEditText inputText, ProgressDialogBinding progressDialog) {
        // Reserves one observable local field in ViewDataBinding.
        super(dataBindingComponent, root, 1);
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.progressDialog = progressDialog;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static SimpleFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic cast holds only while this layout id maps to a subclass of this type.
        return ViewDataBinding.<SimpleFormBinding2>inflateInternal(inflater, R.layout.fragment_nick_name_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static SimpleFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Views are created with no parent and are not attached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleFormBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleFormBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // fragment_nick_name_bottom_sheet.
        return (SimpleFormBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_nick_name_bottom_sheet);
    }
}
