/*
 * Binding for a card-verification screen. It fills a button caption, two input hints and two
 * labels with strings looked up by key from a MainViewModel, and drives an included toolbar and
 * progress dialog. setViewModel, or setVariable with id 2, stores the model, raises bit 4 and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock, rewrites
 * the texts when bit 4 or 8 is set, and runs both includes.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class FragmentMyCardVerifyBindingImpl extends LoginFormBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bits of pending changes: 4 = view model changed, 8 = everything stale
    public long dirtyFlags;
    public final TextView cardNumberLabel;
    public final TextView expiryLabel;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts cVar = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        INCLUDED_LAYOUTS = cVar;
        // Both includes sit directly in the root: toolbar at index 6 and progress_dialog at 7,
        // matching the casts in the private constructor.
        cVar.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{6, 7}, new int[]{R.layout.toolbar, R.layout.progress_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Views found by id rather than by tag take the last slots, 8 and 9. The IncludedLayouts
        // size of 10 covers indexes 0 through 9.
        sparseIntArray.put(R.id.textInputCardNumber, 8);
        sparseIntArray.put(R.id.textInputExpiry, 9);
    }

    // the view model setViewModel stores and executeBindings reads
    private MainViewModel viewModel;

    public FragmentMyCardVerifyBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private FragmentMyCardVerifyBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // objects[1] and objects[3] are not passed to the base; this class keeps them as
        // cardNumberLabel and expiryLabel.
        super(bindingComponent, root, (AppCompatButton) objects[5], (TextInputEditText) objects[4], (TextInputEditText) objects[2], (ProgressDialogBinding) objects[7], (TextInputLayout) objects[8], (TextInputLayout) objects[9], (ToolbarBinding) objects[6]);
        this.dirtyFlags = -1L;
        this.button.setTag((Object) null);
        this.usernameInput.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        ((RelativeLayout) objects[0]).setTag((Object) null);
        TextView value = (TextView) objects[1];
        this.cardNumberLabel = value;
        value.setTag((Object) null);
        TextView expiryLabel = (TextView) objects[3];
        this.expiryLabel = expiryLabel;
        expiryLabel.setTag((Object) null);
        final ViewDataBinding progressInclude = this.progressInclude;
        if (progressInclude != null) {
            setContainedBinding(progressInclude);
        }
        final ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        root.setTag(R.id.dataBinding, (Object) this);
        // Replaces the -1 start value with 8 and schedules the first pass, which then writes every
        // text.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under the lock means a setViewModel call arriving during a
            // pass sets a bit that survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MainViewModel viewModel = this.viewModel;
        // 0xC keeps bits 4 and 8. After invalidateAll the flags are 8, and 8 & 0xC = 8, so the
        // texts are written. A pass with neither bit gives 0 and leaves the views alone.
        final long n = dirtyFlags & 0xCL;
        String h = null;
        String h2;
        String h3;
        String h4;
        String h5;
        // On a stale pass with no model every string stays null, so each view is handed null.
        if (n != 0L && viewModel != null) {
            h = viewModel.getString("verify");
            h2 = viewModel.getString("MM_YY");
            h4 = viewModel.getString("debit_card_number");
            h5 = viewModel.getString("enter_your_16_digit_of_card_number");
            h3 = viewModel.getString("card_expiry_date");
        } else {
            h2 = null;
            h4 = null;
            h3 = null;
            h5 = null;
        }
        if (n != 0L) {
            BindingAdapters.setText(this.button, h);
            // The hints go to the inherited inputs: usernameInput gets the MM_YY string and
            // passwordInput the enter_your_16_digit_of_card_number string.
            this.usernameInput.setHint(h2);
            this.passwordInput.setHint(h5);
            BindingAdapters.setText(this.cardNumberLabel, h4);
            BindingAdapters.setText(this.expiryLabel, h3);
        }
        // Both includes are run on every pass after this binding's own views, toolbar first.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.toolbarInclude.invalidateAll();
        this.progressInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 2 is the id this class takes as the view model; any other id is refused with false.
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
            // OR keeps a pending stale bit 8 while adding bit 4.
            this.dirtyFlags |= 0x4;
        }
        // Observers learn that the viewModel property changed; requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
