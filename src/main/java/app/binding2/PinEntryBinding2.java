/*
 * Binds a PIN-setting screen. The title, subtitle, field labels, security note and submit button
 * text are localized strings from a MainViewModel. The superclass receives two PinView inputs and
 * the toolbar and progress dialog includes. setViewModel sets bit 4, and invalidateAll sets bit 8
 * and invalidates both includes. executeBindings fetches the six strings only when either bit is
 * set and a model is present, then flushes both includes at the end of every pass, toolbar first.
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

public final class PinEntryBinding2 extends PinEntryBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final TextView confirmPinView;
    public long dirtyFlags;
    public final TextView newPinView;
    public final TextView securityNoteView;

    public PinEntryBinding2(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: root 0, title 1, subtitle 2, labels 3–5, submit button 6, includes 7–8,
        // and the two PinViews 9–10, located by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdMap));
    }

    private PinEntryBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass parameter order differs from the slot order, so each argument names its
        // slot explicitly. Swapping two indices would cast the wrong view.
        super(bindingComponent, view, (AppCompatButton) bindings[6], (ProgressDialogBinding) bindings[8], (PinView) bindings[9], (PinView) bindings[10], (TextView) bindings[1], (ToolbarBinding) bindings[7], (TextView) bindings[2]);
        dirtyFlags = -1;
        submitButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.newPinView = (TextView) bindings[3];
        this.newPinView.setTag(null);
        this.confirmPinView = (TextView) bindings[4];
        this.confirmPinView.setTag(null);
        this.securityNoteView = (TextView) bindings[5];
        this.securityNoteView.setTag(null);
        if (this.progressDialogInclude != null) {
            setContainedBinding(this.progressDialogInclude);
        }
        titleView.setTag(null);
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        MainViewModel mainViewModel;
        String confirmPinText;
        String setPinText;
        String setCardPinText;
        String enterCardPinText;
        String newPinText;
        // Initialized here because only the model branch assigns it. The other strings are set to
        // null in the else branch instead, with the same result.
        String securityNoteText = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mainViewModel = this.viewModel;
        // Mask 12 covers bit 4 (model set) and bit 8 (full invalidate). For example, flags 4 after
        // setViewModel(null) sets all six texts to null.
        if ((flags & 12) == 0 || mainViewModel == null) {
            confirmPinText = null;
            setPinText = null;
            setCardPinText = null;
            enterCardPinText = null;
            newPinText = null;
        } else {
            setCardPinText = mainViewModel.getLocalizedString("set_card_pin_code");
            enterCardPinText = mainViewModel.getLocalizedString("enter_4_digit_card_pin");
            setPinText = mainViewModel.getLocalizedString("set_pin_code");
            newPinText = mainViewModel.getLocalizedString("new_pin_code");
            confirmPinText = mainViewModel.getLocalizedString("confirm_new_pin_code");
            securityNoteText = mainViewModel.getLocalizedString("pin_security_reason_note");
        }
        // This check repeats the mask without the model test, so a null model still reaches the
        // views as null text.
        if ((flags & 12) != 0) {
            BindingAdapters.setText(this.submitButton, setPinText);
            BindingAdapters.setText(this.newPinView, newPinText);
            BindingAdapters.setText(this.confirmPinView, confirmPinText);
            BindingAdapters.setText(this.securityNoteView, securityNoteText);
            BindingAdapters.setText(this.titleView, setCardPinText);
            BindingAdapters.setText(this.subtitleView, enterCardPinText);
        }
        // Runs unconditionally, so pending work in either include is flushed with every parent
        // pass.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.progressDialogInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressDialogInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of adding to them, but bit 8 alone
            // satisfies the mask 12 test, so a pending model is still read.
            this.dirtyFlags = 8;
        }
        this.toolbarInclude.invalidateAll();
        this.progressDialogInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled = true;
        // Id 2 is the view model. Any other id returns false.
        if (2 == i) {
            setViewModel((MainViewModel) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();

        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit directly under the root view (index 0): toolbar at slot 7 and
        // progress_dialog at slot 8.
        includedLayouts.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{7, 8}, new int[]{R.layout.toolbar, R.layout.progress_dialog});
        // The PinViews carry no binding expressions, so they are found by id instead of by tag.
        viewIdMap.put(R.id.pinEntryView, 9);
        viewIdMap.put(R.id.pinReEntryView, 10);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
