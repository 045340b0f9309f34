/*
 * Binds a PIN-change screen: three PinView entries, a submit button, a title text, an error text
 * and four labels, all filled with the MainViewModel's localized strings. The constructor resolves
 * fourteen slots, passes the PIN views and shared views to PinEntryBaseBinding, and registers the
 * toolbar and progress-dialog includes as contained bindings. Changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then writes seven strings and afterwards executes both
 * includes.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

public final class ChangePinBinding extends PinEntryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sChangePinIncludes;
    /**
     * Maps four view ids to slots 10 to 13: the PIN container and the current, new and confirm
     * PinViews.
     */
    public static final SparseIntArray sChangePinViewIds;
    public final TextView currentPinLabel;
    public final TextView newPinLabel;
    public final TextView confirmPinLabel;
    public final TextView pinSecurityNote;
    /**
     * Bit 4 marks a new view model and bit 8 a full refresh; executeBindings reads them through
     * the mask 12.
     */
    public long mDirtyFlags;

    public ChangePinBinding(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots: 0 is the root, 1 and 2 two texts held by the superclass, 3 to 6 the
        // labels, 7 the submit button, 8 and 9 the includes, and 10 to 13 the id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sChangePinIncludes, sChangePinViewIds));
    }

    private ChangePinBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The PinViews reach the superclass in slot order 13, 11, 12, which by the id map is
        // confirm, current, new.
        super(bindingComponent, view, (AppCompatButton) bindings[7], (ProgressDialogBinding) bindings[9], (PinView) bindings[13], (PinView) bindings[11], (PinView) bindings[12], (TextView) bindings[1], (ProgressDialogBaseBinding) bindings[8], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        submitButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.currentPinLabel = (TextView) bindings[3];
        this.currentPinLabel.setTag(null);
        this.newPinLabel = (TextView) bindings[4];
        this.newPinLabel.setTag(null);
        this.confirmPinLabel = (TextView) bindings[5];
        this.confirmPinLabel.setTag(null);
        this.pinSecurityNote = (TextView) bindings[6];
        this.pinSecurityNote.setTag(null);
        // Make this binding the containing binding of the included layout.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        this.errorTextView.setTag(null);
        if (this.progressDialogInclude != null) {
            setContainedBinding(this.progressDialogInclude);
        }
        this.titleTextView.setTag(null);
        // Registers this binding under the dataBinding key so the root view can be mapped back to
        // it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long oldDirtyFlags;
        synchronized (this) {
            oldDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        String stringSetYourPinCode = null;
        String stringNewPinCode = null;
        String stringEnterYourCurrentPin = null;
        String stringPinSecurityReasonNote = null;
        String stringChangePINDescription = null;
        String stringSetPin = null;
        String stringPinConfirm = null;
        // Worked case: a fresh binding has flags 8 and setViewModel adds 4, giving 12; the seven
        // lookups run whenever the mask leaves a non-zero value and a view model is present.
        if ((12 & oldDirtyFlags) != 0 && viewModel != null) {
            String stringSetYourPinCode2 = viewModel.getLocalizedString("set_your_pin_code");
            String stringNewPinCode2 = viewModel.getLocalizedString("new_pin_code");
            String stringEnterYourCurrentPin2 = viewModel.getLocalizedString("enter_your_current_pin");
            String stringPinSecurityReasonNote2 = viewModel.getLocalizedString("pin_security_reason_note");
            String stringChangePINDescription2 = viewModel.getLocalizedString("change_pin_code_des");
            String stringSetPin2 = viewModel.getLocalizedString("set_pin_code");
            String stringPinConfirm2 = viewModel.getLocalizedString("confirm_new_pin_code");
            stringChangePINDescription = stringChangePINDescription2;
            stringEnterYourCurrentPin = stringEnterYourCurrentPin2;
            stringNewPinCode = stringNewPinCode2;
            stringSetPin = stringSetPin2;
            stringPinConfirm = stringPinConfirm2;
            stringSetYourPinCode = stringSetYourPinCode2;
            stringPinSecurityReasonNote = stringPinSecurityReasonNote2;
        }
        // With a null view model, each of the seven views receives null.
        if ((12 & oldDirtyFlags) != 0) {
            BindingAdapters.setText(this.submitButton, stringSetPin);
            BindingAdapters.setText(this.currentPinLabel, stringEnterYourCurrentPin);
            BindingAdapters.setText(this.newPinLabel, stringNewPinCode);
            BindingAdapters.setText(this.confirmPinLabel, stringPinConfirm);
            BindingAdapters.setText(this.pinSecurityNote, stringPinSecurityReasonNote);
            BindingAdapters.setText(this.errorTextView, stringSetYourPinCode);
            BindingAdapters.setText(this.titleTextView, stringChangePINDescription);
        }
        // The includes are rebound after this layout's own texts.
        executeBindingsOn(progressDialogInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        // Pending work in either include also counts as pending for the screen.
        if (this.progressDialogInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Both includes are invalidated too, so a full refresh reaches the nested layouts.
        this.progressDialogInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2; other ids return false, and a value that is not a
        // MainViewModel throws ClassCastException at the cast.
        if (2 != variableId) return false;
        setViewModel((MainViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    static {
        sChangePinIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 holds the toolbar include at 8 and the progress dialog at 9.
        sChangePinIncludes.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{8, 9}, new int[]{R.layout.toolbar, R.layout.progress_dialog});
        sChangePinViewIds = new SparseIntArray();
        sChangePinViewIds.put(R.id.ly_pin, 10);
        sChangePinViewIds.put(R.id.pinCurrentEntryView, 11);
        sChangePinViewIds.put(R.id.pinNewEntryView, 12);
        sChangePinViewIds.put(R.id.pinConfirmEntryView, 13);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
