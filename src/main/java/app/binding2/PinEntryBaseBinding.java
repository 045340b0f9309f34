/*
 * Abstract binding for the fragment_login_change_pin layout. It holds three PinView inputs, an
 * error text, a title, a submit button and two included bindings. Each PinView is stored under
 * three names: pinViewN, the *PinInput name and the et*Pin name. All three point at the same
 * object, so code using any naming reads and writes the same input. setViewModel is left to the
 * subclass, and inflate creates the binding through DataBindingUtil.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

abstract public class PinEntryBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final AppCompatButton submitButton;
    public final ProgressDialogBinding toolbarInclude;
    public final PinView pinView1;
    public final PinView pinView2;
    public final PinView pinView3;
    public final TextView errorTextView;
    public final ProgressDialogBaseBinding progressDialogInclude;
    public final TextView titleTextView;
    /** The three PIN views of fragment_login_change_pin under the names the screen's callers use. */
    public final PinView oldPinInput;
    public final PinView newPinInput;
    public final PinView confirmPinInput;
    /** The same three views under the names ResultCallbacks (ChangePinFragment's result) reads. */
    public final PinView etOldPin;
    public final PinView etNewPin;
    public final PinView etConfirmPin;

    public MainViewModel viewModel;

    public PinEntryBaseBinding(Object parent, View view,
                               AppCompatButton submitButton, ProgressDialogBinding toolbarInclude,
                               PinView pinView1, PinView pinView2, PinView pinView3,
                               TextView errorTextView, ProgressDialogBaseBinding progressDialogInclude,
                               TextView titleTextView) {
        // Two local observable fields are registered with the base ViewDataBinding.
        super(parent, view, 2);

        this.submitButton = submitButton;
        this.toolbarInclude = toolbarInclude;
        this.pinView1 = pinView1;
        this.pinView2 = pinView2;
        this.pinView3 = pinView3;
        this.errorTextView = errorTextView;
        this.progressDialogInclude = progressDialogInclude;
        this.titleTextView = titleTextView;
        // pinView1 is the old PIN, pinView2 the new one and pinView3 the confirmation. Swapping
        // constructor arguments would swap them under every alias at once.
        this.oldPinInput = pinView1;
        this.newPinInput = pinView2;
        this.confirmPinInput = pinView3;
        this.etOldPin = pinView1;
        this.etNewPin = pinView2;
        this.etConfirmPin = pinView3;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public static PinEntryBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned
        // root. Unlike the other base bindings here, there is no bind overload and no component
        // argument.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelrevia.digitt.R.layout.fragment_login_change_pin, null, false);
    }
}
