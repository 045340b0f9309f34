/*
 * Binds a PIN entry screen's button, prompt, error and hint texts to localized strings from a
 * MainViewModel, and includes a progress dialog binding. The constructor maps nine slots. It gives
 * the button, the wrong-PIN container, the dialog binding, the PinView and two text views to
 * PinBaseBinding, and keeps two text views of its own. setViewModel sets bit 0x2 and invalidateAll
 * sets 0x4. executeBindings sets four texts when either bit is set and always runs the dialog
 * binding afterwards.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class PinEntryBinding extends PinBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The progress_dialog include inside slot 0 is bound into slot 5, which the constructor
        // passes on as a ProgressDialogBinding.
        sIncludes.setIncludes(0, new String[]{"progress_dialog"}, new int[]{5}, new int[]{R.layout.progress_dialog});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.pintEntryView, 6);
        VIEW_IDS.put(R.id.llWrongPin, 7);
        VIEW_IDS.put(R.id.tvWrongPin, 8);
    }
    // views
    public final android.widget.TextView tvPinPrompt;
    public final android.widget.TextView tvWrongPinMessage;

    public PinEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, VIEW_IDS));
    }
    private PinEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (ProgressDialogBinding) bindings[5]
            , (com.chaos.view.PinView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.submitButton.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.tvPinPrompt = (android.widget.TextView) bindings[1];
        this.tvPinPrompt.setTag(null);
        this.tvWrongPinMessage = (android.widget.TextView) bindings[2];
        this.tvWrongPinMessage.setTag(null);
        // Registering the dialog binding as contained routes its rebind requests through this
        // binding.
        if (this.progressDialog != null) {
            setContainedBinding(this.progressDialog);
        }
        this.hintText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full refresh; the dialog binding is invalidated too, so it redraws
            // along with this screen.
            this.dirtyFlags = 0x4L;
        }
        this.progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the dialog binding counts as pending for this screen as well.
        if (this.progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x4. Example: flags 0 become 0x2, and 0x2 & 0x6 is nonzero,
            // so the next pass reloads all four strings.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNext = null;
        java.lang.String viewModelUseBiometricCredentials = null;
        java.lang.String viewModelWrongPin = null;
        java.lang.String viewModelEnter5DigitsPinAuthenticate = null;
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;

        // A null view model leaves all four strings null, and the same mask below still passes
        // them to the views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.next
                viewModelNext = viewModel.getLocalizedString("next");
                // read viewModel.use_biometric_credentials
                viewModelUseBiometricCredentials = viewModel.getLocalizedString("use_biometric_credentials");
                // read viewModel.wrong_pin
                viewModelWrongPin = viewModel.getLocalizedString("wrong_pin");
                // read viewModel.enter_5_digits_pin_authenticate
                viewModelEnter5DigitsPinAuthenticate = viewModel.getLocalizedString("enter_5_digits_pin_authenticate");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setText(this.submitButton, viewModelNext);
            BindingAdapters.setText(this.tvPinPrompt, viewModelEnter5DigitsPinAuthenticate);
            BindingAdapters.setText(this.tvWrongPinMessage, viewModelWrongPin);
            BindingAdapters.setText(this.hintText, viewModelUseBiometricCredentials);
        }
        // Runs on every pass, even when this binding's own bits were clear.
        executeBindingsOn(this.progressDialog);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
