package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for a single-input item: a button, one text field, an included progress dialog binding and
 * the container layout. It has no view model field.
 */
public abstract class ItemInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton actionButton;
    public final TextInputEditText inputText;
    public final ProgressDialogBinding progressDialog;
    public final RelativeLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are set in parameter order, and being final they cannot be reassigned later.
     */
    public ItemInputBinding(Object _bindingComponent, View _root,
            AppCompatButton actionButton, TextInputEditText inputText, ProgressDialogBinding progressDialog,
            RelativeLayout container) {
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.progressDialog = progressDialog;
        this.container = container;
    }
}
