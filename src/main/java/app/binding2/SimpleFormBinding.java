/*
 * Abstract binding for the fragment_update_address_bottom_sheet layout. It holds a continue
 * button, a code input, and an include binding typed ProgressDialogBinding but stored as toolbar.
 * Static inflate and bind overloads create or attach instances, using the default component when
 * none is passed, and setViewModel is left to a subclass.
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

public abstract class SimpleFormBinding extends ViewDataBinding {

    /**
     * Always 0, set in the static block.
     */
    public static final int sIncludesCount;

    public final TextInputEditText codeInput;

    public final ProgressDialogBinding toolbar;

    public final AppCompatButton continueButton;

    public MainViewModel viewModel;

    static {
        sIncludesCount = 0;
    }

    public SimpleFormBinding(Object bindingComponent, View rootView, AppCompatButton button,
                             TextInputEditText codeEditText, ProgressDialogBinding toolbar) {
        // Declares one observed local field to the base class.
        super(bindingComponent, rootView, 1);
        this.continueButton = button;
        this.codeInput = codeEditText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MainViewModel model);

    @NonNull
    public static SimpleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout. With attachToRoot true the view is added to root; otherwise root
        // only provides layout parameters.
        return ViewDataBinding.<SimpleFormBinding>inflateInternal(inflater, R.layout.fragment_update_address_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static SimpleFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent and the default component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SimpleFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view's binding to be a SimpleFormBinding.
        return (SimpleFormBinding) ViewDataBinding.bind(component, view, R.layout.fragment_update_address_bottom_sheet);
    }
}
