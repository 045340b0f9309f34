/*
 * Abstract binding for the fragment_edit_favourite_bottom_sheet layout: a button, a text input
 * inside its container, a message label and an included progress dialog. The constructor stores
 * the button, input, label and include under extra names that other code reads, so several fields
 * share one view. A subclass implements setViewModel, and the static inflate and bind methods
 * create or attach an instance with the default component unless one is passed.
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

public abstract class FormBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton button;
    public final TextInputEditText input;
    public final TextInputLayout inputContainer;
    public final TextView message;
    public final ProgressDialogBinding progressInclude;
    // The same include under the name the favourite-name binding reads
    public final ProgressDialogBinding progressBinding;
    // FragmentEditFavouriteBottomSheetBindingImpl reads its button, input and label under these names: the same views
    // as button, input and message
    public final AppCompatButton submitButton;
    public final TextInputEditText inputField;
    public final TextView helpText;
    /** The button once more, under the name the favourite save click (ActionClickListener4 3) reads. */
    public final AppCompatButton btnSave;

    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order matters: textInputEditText fills input and inputField, message fills message
     * and helpText, and progressInclude fills both include names.
     */
    public FormBaseBinding(Object bindingComponent, View root, AppCompatButton button, TextInputEditText textInputEditText, TextView message, ProgressDialogBinding progressInclude, TextInputLayout inputContainer) {
        super(bindingComponent, root, 1);
        this.button = button;
        this.input = textInputEditText;
        this.message = message;
        this.progressInclude = progressInclude;
        this.progressBinding = progressInclude;
        this.inputContainer = inputContainer;
        // button, submitButton and btnSave are one view. A click listener set through any of them
        // replaces one set through another.
        this.submitButton = button;
        this.inputField = textInputEditText;
        this.helpText = message;
        this.btnSave = button;
    }

    public abstract void setViewModel(MainViewModel mainViewModel);

    @NonNull
    public static FormBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the bottom-sheet layout and builds its binding. The cast holds
        // only when that layout's binding extends this class.
        return ViewDataBinding.<FormBaseBinding>inflateInternal(inflater, R.layout.fragment_edit_favourite_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FormBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FormBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FormBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree inflated from the same layout.
        return (FormBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_edit_favourite_bottom_sheet);
    }
}
