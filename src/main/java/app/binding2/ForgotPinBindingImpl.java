/*
 * Concrete binding for fragment_forgot_pin that maps the layout's tagged views, id-only input
 * layouts and two included layouts into sixteen slots, then fills texts and hints from the view
 * model. invalidateAll sets dirty bit 8 and setViewModel ORs in bit 4, each followed by
 * requestRebind. executeBindings later takes and clears the bits, rewrites the views when either
 * bit is set, and runs the included bindings. hasPendingBindings and invalidateAll also reach the
 * toolbar and progress-dialog bindings.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ForgotPinBindingImpl extends ForgotPinBinding {

    /**
     * One entry per binding slot, 16 in all, matching the count passed to mapBindings.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(16);
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;

    /**
     * Slot 8, the one tagged view with no field in ForgotPinBinding.
     */
    public final TextView footerText;

    static {
        String[] strArr = {"toolbar", "progress_dialog"};
        // Within the root (slot 0), the includes named toolbar and progress_dialog go to slots 11
        // and 12, with the toolbar and progress_dialog layouts.
        includes.setIncludes(0, strArr, new int[]{11, 12}, new int[]{R.layout.toolbar, R.layout.progress_dialog});
        viewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag: the three input layouts at slots
        // 13 to 15. Slots 1 to 10 come from the tagged views cleared in the constructor.
        viewsWithIds.put(R.id.textInputCNIC, 13);
        viewsWithIds.put(R.id.textInputDOB, 14);
        viewsWithIds.put(R.id.textInputMotherName, 15);
    }

    public ForgotPinBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 16, includes, viewsWithIds));
    }

    private ForgotPinBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 10 is the button, slots 1 to 9 the texts and inputs, 11 and 12 the includes, and 13
        // and 14 the input layouts.
        super(bindingComponent, rootView, (AppCompatButton) bindings[10], (TextView) bindings[4], (TextInputEditText) bindings[5], (TextInputEditText) bindings[7], (TextInputEditText) bindings[9], (TextView) bindings[6], (ProgressDialogBinding) bindings[12], (TextInputLayout) bindings[13], (TextInputLayout) bindings[14], (ToolbarBinding) bindings[11], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[10];
        TextView textView = (TextView) bindings[4];
        TextInputEditText textInputEditText = (TextInputEditText) bindings[5];
        TextInputEditText textInputEditText2 = (TextInputEditText) bindings[7];
        TextInputEditText textInputEditText3 = (TextInputEditText) bindings[9];
        TextView textView2 = (TextView) bindings[6];
        ProgressDialogBinding progressDialogBinding = (ProgressDialogBinding) bindings[12];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[13];
        TextInputLayout textInputLayout2 = (TextInputLayout) bindings[14];
        TextInputLayout textInputLayout3 = (TextInputLayout) bindings[15];
        // Clears the binding tags the inflater left on each bound view, now that mapBindings has
        // read them.
        this.submitButton.setTag(null);
        this.motherNameLabel.setTag(null);
        this.cnicInput.setTag(null);
        this.dobInput.setTag(null);
        this.motherNameInput.setTag(null);
        this.cnicHintText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.footerText = (TextView) bindings[8];
        this.footerText.setTag(null);
        ViewDataBinding viewDataBinding = this.progressDialog;
        if (viewDataBinding != null) {
            // Links the included binding to this one, so the include's own rebind requests go
            // through this binding.
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.toolbar;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.stateBankNoteText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so a pending bit 4 is dropped; 8 alone
            // still passes the mask 12 in executeBindings.
            this.dirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        this.progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        // Only variable id 2 is accepted and routed to setViewModel; any other id returns false
        // and leaves state unchanged.
        if (2 == variableId) {
            setViewModel((MainViewModel) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 records the new model. For example, flags of 0 become 4, and 4 & 12 = 4 makes
            // the next pass reload every string.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during the pass
            // sets new bits and triggers another pass, instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        // Keeps bits 4 and 8. Flags of 8 after invalidateAll give 8, and flags of 4 after
        // setViewModel give 4, both nonzero; any other bit alone gives 0 and skips the view
        // updates.
        long flagsMask = flags & 12;
        String localizedSubmit = null;
        String localizedCnicHint;
        String localizedPleaseSelectYourMotherName;
        String localizedStateBankNote;
        String localizedForgotPinSubtitle;
        String localizedMotherName;
        String localizedCnicNumber;
        String localizedEnterDateOfBirth;
        String localizedDateOfBirth;
        String localizedForgotPinTitle;
        // With no view model every string stays null, and the views below are still written with
        // null.
        if (flagsMask != 0 && viewModel != null) {
            localizedDateOfBirth = viewModel.getLocalizedString("date_of_birth");
            localizedForgotPinTitle = viewModel.getLocalizedString("forgot_pin_title");
            localizedCnicHint = viewModel.getLocalizedString("CNIC_hint_0000");
            localizedPleaseSelectYourMotherName = viewModel.getLocalizedString("please_select_your_mother_name");
            localizedStateBankNote = viewModel.getLocalizedString("state_bank_note");
            localizedForgotPinSubtitle = viewModel.getLocalizedString("forgot_pin_subtitle");
            localizedMotherName = viewModel.getLocalizedString("mother_name");
            localizedCnicNumber = viewModel.getLocalizedString("cnic_number");
            localizedEnterDateOfBirth = viewModel.getLocalizedString("enter_date_of_birth");
            localizedSubmit = viewModel.getLocalizedString("submit");
        } else {
            localizedDateOfBirth = null;
            localizedCnicHint = null;
            localizedForgotPinTitle = null;
            localizedPleaseSelectYourMotherName = null;
            localizedStateBankNote = null;
            localizedForgotPinSubtitle = null;
            localizedMotherName = null;
            localizedCnicNumber = null;
            localizedEnterDateOfBirth = null;
        }
        if (flagsMask != 0) {
            // Text views go through BindingAdapters.setText, while the three inputs get their
            // hints directly.
            BindingAdapters.setText(this.submitButton, localizedSubmit);
            BindingAdapters.setText(this.motherNameLabel, localizedCnicNumber);
            this.cnicInput.setHint(localizedCnicHint);
            this.dobInput.setHint(localizedEnterDateOfBirth);
            this.motherNameInput.setHint(localizedPleaseSelectYourMotherName);
            BindingAdapters.setText(this.cnicHintText, localizedDateOfBirth);
            BindingAdapters.setText(this.footerText, localizedMotherName);
            BindingAdapters.setText(this.stateBankNoteText, localizedStateBankNote);
            BindingAdapters.setText(this.subtitleText, localizedForgotPinSubtitle);
            BindingAdapters.setText(this.titleText, localizedForgotPinTitle);
        }
        // The included bindings run on every pass, even when no bit in the mask is set.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressDialog);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
