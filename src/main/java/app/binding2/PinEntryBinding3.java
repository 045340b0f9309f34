/*
 * Abstract binding for the fragment_login_bottom_sheet layout. It exposes a confirm button, a PIN
 * container, the progress dialog include, a PinView, three text views and a view model that
 * subclasses set. Four getters return the same views under other names: getPintEntryView gives
 * pinView, getTvForgot gives pinTitle, getTvBiometricLogin gives pinSubtitle and getBtnSubmit
 * gives confirmButton. The static inflate and bind methods resolve the concrete subclass for that
 * layout through ViewDataBinding.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

public abstract class PinEntryBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton confirmButton;
    public final LinearLayout pinContainer;
    
    public final ProgressDialogBinding progressDialog;
    
    public final PinView pinView;
    
    public final TextView pinTitle;
    public final TextView pinSubtitle;
    public final TextView pinError;
    
    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public PinEntryBinding3(Object _bindingComponent, View _root
        , AppCompatButton confirmButton
        , LinearLayout pinContainer
        , ProgressDialogBinding progressDialog
        , PinView pinView
        , TextView pinTitle
        , TextView pinSubtitle
        , TextView pinError
        ) {
        // Reserves one locally observed field slot with ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.pinContainer = pinContainer;
        this.progressDialog = progressDialog;
        this.pinView = pinView;
        this.pinTitle = pinTitle;
        this.pinSubtitle = pinSubtitle;
        this.pinError = pinError;
    }
    public abstract void setViewModel(MainViewModel ViewModel);

    // The login sheet (LoginPinFragment, PinTextWatcher) reads the views by their layout ids.
    public PinView getPintEntryView() { return pinView; }
    public TextView getTvForgot() { return pinTitle; }
    public TextView getTvBiometricLogin() { return pinSubtitle; }
    public AppCompatButton getBtnSubmit() { return confirmButton; }

    @NonNull
    public static PinEntryBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PinEntryBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_login_bottom_sheet, and the data binding mapper creates the concrete
        // subclass.
        return ViewDataBinding.<PinEntryBinding3>inflateInternal(inflater, R.layout.fragment_login_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static PinEntryBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PinEntryBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PinEntryBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout. The cast fails if that
        // layout maps to another binding type.
        return (PinEntryBinding3) ViewDataBinding.bind(component, view, R.layout.fragment_login_bottom_sheet);
    }
}
