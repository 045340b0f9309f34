/*
 * Binds a PIN setup screen. It has two PIN entry views, a submit button, several labels and an
 * included progress dialog, and all text comes from the view model's getLocalizedString. Most
 * views belong to the base class; three extra labels are kept here. setViewModel sets dirty bit 2
 * and invalidateAll sets bit 4. Either one makes executeBindings fetch seven strings, set them on
 * the views and then run the progress dialog binding's pass. Invalidation and pending checks also
 * reach the dialog binding.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

public final class PinBinding extends OtpBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags;
    public final TextView tvPinCode;
    public final TextView tvConfirmPinCode;
    public final TextView tvSecurityNote;

    static {
        // The root at slot 0 includes the progress dialog layout, and that layout's binding lands
        // in slot 8.
        INCLUDES.setIncludes(0, new String[]{"progress_dialog"}, new int[]{8}, new int[]{R.layout.progress_dialog});

        VIEWS_BY_ID = new SparseIntArray();
        // Views found by their ids fill slots 9 to 21, including the two PinViews at 20 and 21.
        VIEWS_BY_ID.put(R.id.rlTop, 9);
        VIEWS_BY_ID.put(R.id.ivBack, 10);
        VIEWS_BY_ID.put(R.id.ivTitle, 11);
        VIEWS_BY_ID.put(R.id.progressState, 12);
        VIEWS_BY_ID.put(R.id.progressBar, 13);
        VIEWS_BY_ID.put(R.id.imageView, 14);
        VIEWS_BY_ID.put(R.id.imageView2, 15);
        VIEWS_BY_ID.put(R.id.imageView3, 16);
        VIEWS_BY_ID.put(R.id.imageView4, 17);
        VIEWS_BY_ID.put(R.id.imageView5, 18);
        VIEWS_BY_ID.put(R.id.imageView6, 19);
        VIEWS_BY_ID.put(R.id.pinEntryView, 20);
        VIEWS_BY_ID.put(R.id.pinReEntryView, 21);
    }

    public PinBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, INCLUDES, VIEWS_BY_ID));
    }

    private PinBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class gets the button from slot 7, the back icon from 10, the dialog binding
        // from 8, both PinViews, and then the text views at slots 1, 3 and 2 in that order.
        super(bindingComponent, view
                , (AppCompatButton) bindings[7]
                , (ImageView) bindings[10]
                , (ProgressDialogBinding) bindings[8]
                , (PinView) bindings[20]
                , (PinView) bindings[21]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        // Every bit starts set; invalidateAll at the end of the constructor narrows the flags to
        // 4.
        dirtyFlags = -1L;
        btnSubmit.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Slots 4 to 6 hold the three labels that only this class binds.
        tvPinCode = (TextView) bindings[4];
        tvPinCode.setTag(null);
        tvConfirmPinCode = (TextView) bindings[5];
        tvConfirmPinCode.setTag(null);
        tvSecurityNote = (TextView) bindings[6];
        tvSecurityNote.setTag(null);

        // Registers the progress dialog binding as contained in this one.
        if (progressDialog != null) {
            setContainedBinding(progressDialog);
        }

        titleText.setTag(null);
        subtitleText.setTag(null);
        timerText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flag;

        // Copying and clearing under the lock means a view model set during the pass schedules a
        // new one.
        synchronized (this) {
            _flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        MainViewModel model = this.viewModel;
        String set_the_pin_code_you_want_for_your_wallet = null;
        String confirm_pin_code = null;
        String set_your_pin_code = null;
        String pin_security_reason_note = null;
        String pin_code = null;
        String audio = null;
        String set_pin_code = null;

        // Mask 6 matches bit 2 or bit 4. For example, right after construction the flags are 4,
        // and 4 & 6 = 4, so all seven strings are fetched. A null view model leaves them all null,
        // and the views get null text.
        if ((_flag & 6L) != 0) {
            if (model != null) {
                confirm_pin_code = model.getLocalizedString("confirm_pin_code");
                set_your_pin_code = model.getLocalizedString("set_your_pin_code");
                audio = model.getLocalizedString("audio");
                pin_security_reason_note = model.getLocalizedString("pin_security_reason_note");
                set_pin_code = model.getLocalizedString("set_pin_code");
                pin_code = model.getLocalizedString("pin_code");
                set_the_pin_code_you_want_for_your_wallet = model.getLocalizedString("set_the_pin_code_you_want_for_your_wallet");
            }
        }

        // The seven strings go to the submit button, the three labels of this class, and the base
        // class's title, subtitle and timer text views.
        if ((_flag & 6L) != 0) {
            BindingAdapters.setText(this.btnSubmit, set_pin_code);
            BindingAdapters.setText(this.tvPinCode, pin_code);
            BindingAdapters.setText(this.tvConfirmPinCode, confirm_pin_code);
            BindingAdapters.setText(this.tvSecurityNote, pin_security_reason_note);
            BindingAdapters.setText(this.titleText, audio);
            BindingAdapters.setText(this.subtitleText, set_the_pin_code_you_want_for_your_wallet);
            BindingAdapters.setText(this.timerText, set_your_pin_code);
        }

        // The dialog binding runs its own pending work after this layout's texts are set.
        executeBindingsOn(progressDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the dialog binding alone counts as pending here.
        if (progressDialog.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        // A full refresh also invalidates the included dialog binding.
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only id 2 is accepted, as a MainViewModel; a wrong type throws ClassCastException.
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
        // Bit 2 marks only the view model as changed, so the next pass refreshes every text, since
        // all of them come from it.
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
