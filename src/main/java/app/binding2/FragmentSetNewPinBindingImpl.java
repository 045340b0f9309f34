/*
 * Binding for a set-new-PIN screen: a button, three labels of its own, three text views held by
 * the base, two PinViews and an included progress dialog. All texts come from MainViewModel string
 * keys. setViewModel, or setVariable with id 2, stores the model and raises bit 2. invalidateAll
 * sets bit 4, and executeBindings rewrites all seven texts when either bit is present, then runs
 * the include.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;


public final class FragmentSetNewPinBindingImpl extends OtpBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bits of pending changes: 2 = view model changed, 4 = everything stale
    public long dirtyFlags;
    public final TextView newPinLabel;
    public final TextView confirmPinLabel;
    public final TextView securityNoteText;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts cVar = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        INCLUDED_LAYOUTS = cVar;
        // The root holds one include, progress_dialog, at index 8.
        cVar.setIncludes(0, new String[]{"progress_dialog"}, new int[]{8}, new int[]{R.layout.progress_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Five views found by id take slots 9 to 13. ivBack (10) and the two PinViews (12, 13) are
        // passed to the base, while rlTop (9) and ivTitle (11) are mapped but not kept.
        sparseIntArray.put(R.id.rlTop, 9);
        sparseIntArray.put(R.id.ivBack, 10);
        sparseIntArray.put(R.id.ivTitle, 11);
        sparseIntArray.put(R.id.pinEntryView, 12);
        sparseIntArray.put(R.id.pinReEntryView, 13);
    }

    // the view model setViewModel stores and executeBindings reads
    private MainViewModel viewModel;

    public FragmentSetNewPinBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private FragmentSetNewPinBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // The base receives objects[1], [3] and [2] in that order. This class keeps objects[4] to
        // [6] as its own labels.
        super(bindingComponent, root, (AppCompatButton) objects[7], (ImageView) objects[10], (ProgressDialogBinding) objects[8], (PinView) objects[12], (PinView) objects[13], (TextView) objects[1], (TextView) objects[3], (TextView) objects[2]);
        this.dirtyFlags = -1L;
        this.button.setTag((Object) null);
        ((RelativeLayout) objects[0]).setTag((Object) null);
        TextView newPinLabel = (TextView) objects[4];
        this.newPinLabel = newPinLabel;
        newPinLabel.setTag((Object) null);
        TextView confirmPinLabel = (TextView) objects[5];
        this.confirmPinLabel = confirmPinLabel;
        confirmPinLabel.setTag((Object) null);
        TextView securityNoteText = (TextView) objects[6];
        this.securityNoteText = securityNoteText;
        securityNoteText.setTag((Object) null);
        final ViewDataBinding progressInclude = this.progressInclude;
        if (progressInclude != null) {
            setContainedBinding(progressInclude);
        }
        // messageText, timerText and resendText come from the base; their binding tags are cleared
        // here like this class's own views.
        this.messageText.setTag((Object) null);
        this.timerText.setTag((Object) null);
        this.resendText.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MainViewModel viewModel = this.viewModel;
        // 0x6 keeps bits 2 and 4, so both a new view model and a full invalidation refresh the
        // texts.
        final long n = dirtyFlags & 0x6L;
        // titleText starts null here instead of being set in the else branch. It stays null
        // whenever no model strings are read, and the button is then given null.
        String titleText = null;
        String newPinText;
        String noteText;
        String subtitleText;
        String confirmPinText;
        String audioText;
        String descriptionText;
        if (n != 0L && viewModel != null) {
            audioText = viewModel.getString("audio");
            newPinText = viewModel.getString("new_pin_code");
            noteText = viewModel.getString("pin_security_reason_note");
            titleText = viewModel.getString("set_pin_code");
            subtitleText = viewModel.getString("set_your_new_pin_code");
            confirmPinText = viewModel.getString("confirm_new_pin_code");
            descriptionText = viewModel.getString("set_the_pin_code_you_want_for_your_wallet");
        } else {
            newPinText = null;
            noteText = null;
            audioText = null;
            descriptionText = null;
            subtitleText = null;
            confirmPinText = null;
        }
        // The key-to-view pairing is fixed here: set_pin_code is the button caption, audio goes to
        // messageText, the wallet description to timerText and set_your_new_pin_code to
        // resendText.
        if (n != 0L) {
            BindingAdapters.setText(this.button, titleText);
            BindingAdapters.setText(this.newPinLabel, newPinText);
            BindingAdapters.setText(this.confirmPinLabel, confirmPinText);
            BindingAdapters.setText(this.securityNoteText, noteText);
            BindingAdapters.setText(this.messageText, audioText);
            BindingAdapters.setText(this.timerText, descriptionText);
            BindingAdapters.setText(this.resendText, subtitleText);
        }
        // The include is called on every pass, whether or not this binding's own bits were set.
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 4 outright, dropping a pending 2. 4 alone still passes the 0x6 mask, so the
            // next pass writes everything anyway.
            this.dirtyFlags = 4L;
        }
        this.progressInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (2 == n) {
            this.setViewModel((MainViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending 4 alongside the new 2.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
