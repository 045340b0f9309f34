/*
 * Abstract binding for the fragment_bio_metric_bottom_sheet layout, exposing a cancel button, a
 * configure button and the progress dialog include. Subclasses map the views and pass them in. The
 * static inflate and bind methods resolve the concrete binding through ViewDataBinding for that
 * layout, using the default component when none is given.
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

public abstract class CancelConfigureBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton cancelButton;
    public final AppCompatButton configureButton;
    
    public final ProgressDialogBinding progressDialog;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public CancelConfigureBinding(Object _bindingComponent, View _root
        , AppCompatButton cancelButton
        , AppCompatButton configureButton
        , ProgressDialogBinding progressDialog
        ) {
        // Reserves one locally observed field slot with ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.configureButton = configureButton;
        this.progressDialog = progressDialog;
    }

    @NonNull
    public static CancelConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CancelConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the bottom-sheet layout, and the data binding mapper creates the concrete
        // subclass.
        return ViewDataBinding.<CancelConfigureBinding>inflateInternal(inflater, R.layout.fragment_bio_metric_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static CancelConfigureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CancelConfigureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CancelConfigureBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout. The cast fails if that
        // layout maps to another binding type.
        return (CancelConfigureBinding) ViewDataBinding.bind(component, view, R.layout.fragment_bio_metric_bottom_sheet);
    }
}
