/*
 * Binds the card-verification form. The constructor maps 16 slots and passes the button, three
 * inputs, the included toolbar and progress dialog bindings and several views to the base; it
 * keeps four labels itself. setViewModel sets bit 0x4 and invalidateAll sets bit 0x8. When either
 * bit is set, executeBindings fetches nine localized strings and writes them to the button, three
 * input hints and five labels, then runs both included bindings. The dirty flags are read and
 * cleared under the object's lock.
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

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CardDetailsBindingImpl extends ContactFormBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Slot 0 includes toolbar in slot 10 and progress_dialog in slot 11. The 16 is the total
        // slot count, also passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{10, 11}, new int[]{com.pelrevia.digitt.R.layout.toolbar, com.pelrevia.digitt.R.layout.progress_dialog});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // These views are reached by id: the subtitle in slot 12 and the three input layouts in
        // slots 13, 14 and 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvSubTitle, 12);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.textInputCardNumber, 13);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.textInputExpiry, 14);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.textInputCNIC, 15);
    }

    public final TextView cardNumberLabel;
    public final TextView expiryLabel;
    public final TextView cnicLabel;
    public final TextView forgotPinLabel;
    /**
     * Bit 0x4 marks a new view model and bit 0x8 a full invalidation; the mask 0xc in
     * executeBindings covers both.
     */
    public long mDirtyFlags;

    public CardDetailsBindingImpl(DataBindingComponent impl, View view) {
        this(impl, view, ViewDataBinding.mapBindings(impl, view, 16, INCLUDES, sViewsWithIds));
    }

    private CardDetailsBindingImpl(DataBindingComponent impl, View view, Object[] bindings) {
        super(impl, view, (AppCompatButton) bindings[9], (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[6], (TextInputEditText) bindings[4],
                (ProgressDialogBinding) bindings[11], (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[13], (TextInputLayout) bindings[14], (ToolbarBinding) bindings[10],
                (TextView) bindings[2], (TextView) bindings[12]);
        // Each index in the returned array is a slot number from the tables above. Reordering the
        // layout means updating every cast below.
        // invalidateAll at the end of the constructor replaces this with the full-invalidation
        // bit.
        mDirtyFlags = -1L;
        saveButton.setTag(null);
        nameInput.setTag(null);
        emailInput.setTag(null);
        phoneInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        forgotPinLabel = (TextView) bindings[1];
        forgotPinLabel.setTag(null);

        cardNumberLabel = (TextView) bindings[3];
        cardNumberLabel.setTag(null);

        expiryLabel = (TextView) bindings[5];
        expiryLabel.setTag(null);

        cnicLabel = (TextView) bindings[7];
        cnicLabel.setTag(null);

        // Both included bindings are made children of this one, so their rebinds run through this
        // binding.
        ViewDataBinding progressDialogBinding = progressDialog;
        if (progressDialogBinding != null) {
            setContainedBinding(progressDialogBinding);
        }

        ViewDataBinding toolbarBinding = toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        // stateBankNoteLabel comes from the base class; its tag is cleared here just like the
        // mapped views above.
        stateBankNoteLabel.setTag(null);
        view.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so a bit set concurrently is seen in this
        // pass or the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String verifyText = null;
        String cnicHintText = null;
        String mmYyHintText = null;
        String cardPinText = null;
        String stateBankNoteText = null;
        String cnicText = null;
        String cardNumberText = null;
        String enterText = null;
        String forgotPinText = null;
        MainViewModel model = viewModel;
        // 0x4: view model changed, 0x8: full invalidation
        if (model != null && (dirtyFlags & 0xcL) != 0L) {
            // Follow the keys, not the variable names. verify goes to saveButton, CNIC_hint_0000
            // to nameInput's hint and MM_YY to emailInput's hint. The 16-digit prompt becomes
            // phoneInput's hint and forgot_card_pin goes to forgotPinLabel. debit_card_number,
            // card_expiry_date and cnic_number go to the card number, expiry and CNIC labels.
            verifyText = model.getLocalizedString("verify");
            mmYyHintText = model.getLocalizedString("MM_YY");
            cnicHintText = model.getLocalizedString("CNIC_hint_0000");
            cardPinText = model.getLocalizedString("card_expiry_date");
            stateBankNoteText = model.getLocalizedString("state_bank_note");
            cnicText = model.getLocalizedString("cnic_number");
            cardNumberText = model.getLocalizedString("debit_card_number");
            enterText = model.getLocalizedString("forgot_card_pin");
            forgotPinText = model.getLocalizedString("enter_your_16_digit_of_card_number");
        }

        // With flags at 8 after invalidateAll and no view model, 8 & 0xc is non-zero, so every
        // text and hint is written as null.
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setText(saveButton, verifyText);
            nameInput.setHint(cnicHintText);
            emailInput.setHint(mmYyHintText);
            phoneInput.setHint(forgotPinText);
            BindingAdapters.setText(forgotPinLabel, enterText);
            BindingAdapters.setText(cardNumberLabel, cardNumberText);
            BindingAdapters.setText(expiryLabel, cardPinText);
            BindingAdapters.setText(cnicLabel, cnicText);
            BindingAdapters.setText(stateBankNoteLabel, stateBankNoteText);
        }

        // The toolbar's pending work runs first, then the progress dialog's.
        executeBindingsOn(toolbar);
        executeBindingsOn(progressDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The contained bindings are checked in turn, and the first one with pending work ends the
        // check.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x4 bit, but 0x8 alone passes the same 0xc mask.
            mDirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        progressDialog.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Uses OR, so a pending 0x8 bit is kept.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
