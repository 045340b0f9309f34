/*
 * Declares the views of the dialog_favourite_name layout (a title, a name input inside its input
 * layout, and a save button), with a view-model variable that a subclass binds through
 * setViewModel. All inflate overloads reach the four-argument one and all bind overloads reach the
 * two-argument one. Each passes the layout id so the library returns the concrete binding, and the
 * shorter overloads use DataBindingUtil's default component.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NameInputBinding extends ViewDataBinding {

    public static final int NO_FLAGS;
    // views
    public final AppCompatButton saveButton;
    public final TextInputEditText nameEditText;
    public final TextView titleText;
    public final TextInputLayout nameLayout;
    // variables
    public MainViewModel viewModel;

    static {
        NO_FLAGS = 0;
    }

    public NameInputBinding(Object _bindingComponent, View _root
        , AppCompatButton saveButton
        , TextInputEditText nameEditText
        , TextView titleText
        , TextInputLayout nameLayout
    ) {
        // No observable local fields are tracked, so only the setters and invalidation cause a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.nameEditText = nameEditText;
        this.titleText = titleText;
        this.nameLayout = nameLayout;
    }

    public abstract void setViewModel(MainViewModel ViewModel);

    @NonNull
    public static NameInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NameInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NameInputBinding>inflateInternal(inflater, R.layout.dialog_favourite_name, root, attachToRoot, component);
    }

    @NonNull
    public static NameInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must add the root to a
        // window or view group.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NameInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NameInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from dialog_favourite_name, which the layout id
        // argument tells the library to check for.
        return (NameInputBinding) ViewDataBinding.bind(component, view, R.layout.dialog_favourite_name);
    }
}
