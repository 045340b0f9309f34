package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a screen with cancel and configure buttons and an included progress dialog.
 */
public abstract class CancelConfigureBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton cancelButton;
    public final AppCompatButton configureButton;
    
    public final ProgressDialogBinding progressDialog;

    static {
        // Always 0; nothing else assigns it.
        DEFAULT_VALUE = 0;
    }
    
    public CancelConfigureBinding(Object _bindingComponent, View _root
        , AppCompatButton cancelButton
        , AppCompatButton configureButton
        , ProgressDialogBinding progressDialog
        ) {
        // The argument order is cancel, configure, progress dialog, and BiometricBinding relies on
        // it.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.configureButton = configureButton;
        this.progressDialog = progressDialog;
    }
}
