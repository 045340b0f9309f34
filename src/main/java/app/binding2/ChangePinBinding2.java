/*
 * Fills a change-PIN screen with localized text from a MainViewModel: the save button, the title,
 * three PIN labels, a security note and a description. It also owns two included layouts, a
 * toolbar and a progress dialog, and passes each refresh on to them. invalidateAll marks bit 0x8
 * and invalidates both, while setViewModel marks bit 0x4. When either bit is set, executeBindings
 * reads seven strings and writes them, then always runs the pending bindings of both included
 * layouts. The three PinView widgets are only handed to the superclass and get no bound values
 * here.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;


public final class ChangePinBinding2 extends PinEntryBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Uses fourteen slots: the toolbar include fills slot 8 and progress_dialog fills slot 9,
        // both inside the root at slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{8, 9}, new int[]{com.pelrevia.digitt.R.layout.toolbar, com.pelrevia.digitt.R.layout.progress_dialog});
        // Untagged views found by id go into slots 10 to 13; slots 11 to 13 are the three PinView
        // entries.
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ly_pin, 10);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.pinCurrentEntryView, 11);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.pinNewEntryView, 12);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.pinConfirmEntryView, 13);
    }
    // views
    @NonNull
    public final TextView currentPinLabel;
    @NonNull
    public final TextView newPinLabel;
    @NonNull
    public final TextView confirmPinLabel;
    @NonNull
    public final TextView reasonText;

    /**
     * 0x4 means a new view model and 0x8 a full refresh; the mask 0xc in executeBindings covers
     * both.
     */
    public long mDirtyFlags = -1L;

    public ChangePinBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    private ChangePinBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the superclass as the title and note text, and slot 7 as the save
        // button. The argument order follows the superclass constructor, not slot order.
        super(bindingComponent, root
                , (AppCompatButton) bindings[7]
                , (ProgressDialogBinding) bindings[9]
                , (PinView) bindings[13]
                , (PinView) bindings[11]
                , (PinView) bindings[12]
                , (TextView) bindings[1]
                , (ProgressDialogBaseBinding) bindings[8]
                , (TextView) bindings[2]
        )
        ;
        this.saveButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.currentPinLabel = (TextView) bindings[3];
        this.currentPinLabel.setTag(null);
        this.newPinLabel = (TextView) bindings[4];
        this.newPinLabel.setTag(null);
        this.confirmPinLabel = (TextView) bindings[5];
        this.confirmPinLabel.setTag(null);
        this.reasonText = (TextView) bindings[6];
        this.reasonText.setTag(null);
        // Registering each included binding as contained makes it part of this binding, so its
        // rebinds are driven from here.
        ViewDataBinding toolbarIncluded = this.toolbarBinding;
        if (toolbarIncluded != null) {
            setContainedBinding(toolbarIncluded);
        }
        this.pinTitle.setTag(null);
        ViewDataBinding progressIncluded = this.progressBinding;
        if (progressIncluded != null) {
            setContainedBinding(progressIncluded);
        }
        this.noteText.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending data binding to update rendered UI.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A setViewModel call made
            // during binding therefore leaves fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel modelView = this.viewModel;
        String modelViewLocalizedStringPin_change = null;
        String modelViewLocalizedStringConfirm_new_atm_pin = null;
        String modelViewLocalizedStringPin_security_reason_note = null;
        String modelViewLocalizedStringNew_atm_pin = null;
        String modelViewLocalizedStringSet_pin_code = null;
        String modelViewLocalizedStringCurrent_atm_pin = null;
        String modelViewLocalizedStringChange_card_pin_des = null;

        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model, all seven strings stay null and each view is given null
            // text.
            if (modelView != null) {
                // read modelView.getLocalizedString("change_card_pin")
                modelViewLocalizedStringPin_change = modelView.getLocalizedString("change_card_pin");
                // read modelView.getLocalizedString("confirm_new_atm_pin")
                modelViewLocalizedStringConfirm_new_atm_pin = modelView.getLocalizedString("confirm_new_atm_pin");
                // read modelView.getLocalizedString("pin_security_reason_note")
                modelViewLocalizedStringPin_security_reason_note = modelView.getLocalizedString("pin_security_reason_note");
                // read modelView.getLocalizedString("new_atm_pin")
                modelViewLocalizedStringNew_atm_pin = modelView.getLocalizedString("new_atm_pin");
                // read modelView.getLocalizedString("set_pin_code")
                modelViewLocalizedStringSet_pin_code = modelView.getLocalizedString("set_pin_code");
                // read modelView.getLocalizedString("current_atm_pin")
                modelViewLocalizedStringCurrent_atm_pin = modelView.getLocalizedString("current_atm_pin");
                // read modelView.getLocalizedString("change_card_pin_des")
                modelViewLocalizedStringChange_card_pin_des = modelView.getLocalizedString("change_card_pin_des");
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.saveButton, modelViewLocalizedStringSet_pin_code);
            BindingAdapters.setText(this.currentPinLabel, modelViewLocalizedStringCurrent_atm_pin);

            BindingAdapters.setText(this.newPinLabel, modelViewLocalizedStringNew_atm_pin);

            BindingAdapters.setText(this.confirmPinLabel, modelViewLocalizedStringConfirm_new_atm_pin);
            BindingAdapters.setText(this.reasonText, modelViewLocalizedStringPin_security_reason_note);
            BindingAdapters.setText(this.pinTitle, modelViewLocalizedStringPin_change);

            BindingAdapters.setText(this.noteText, modelViewLocalizedStringChange_card_pin_des);
        }
        // These calls sit outside the dirty check, so the included layouts catch up on their own
        // pending changes even when this binding had none.
        executeBindingsOn(progressBinding);
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for the whole screen.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full refresh also invalidates both included layouts before the rebind is scheduled.
        progressBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        if (2 == variableId) {
            // Only variable id 2 is accepted; any other id returns false and stores nothing.
            setViewModel((MainViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
