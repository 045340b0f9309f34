/*
 * Binds an account-info layout to a MainViewModel, putting localized strings on three text views
 * and driving two included layouts: a toolbar and a progress dialog. The constructor maps the
 * inflated views into a 20-slot array, passes them to ProfileBinding2 and calls invalidateAll.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits, writes the texts, then runs the included bindings. Every read
 * or write of the flags happens under the instance lock.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;


public final class AccountInfoBinding extends ProfileBinding2 {

    /**
     * Tells mapBindings that the root in slot 0 includes the toolbar and progress dialog layouts,
     * whose bindings land in slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have no binding expression array slots 6 to 19, so mapBindings can still
     * find them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    // 4 = view model changed, 8 = everything invalidated
    public long mDirtyFlags;
    public final TextView tvEditLabel;
    // the view model setViewModel stores and executeBindings reads
    private MainViewModel viewModel;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{4, 5}, new int[]{com.pelrevia.digitt.R.layout.toolbar, com.pelrevia.digitt.R.layout.progress_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.userInfo, 6);
        sparseIntArray.put(R.id.profilePic, 7);
        sparseIntArray.put(R.id.userName, 8);
        sparseIntArray.put(R.id.tvUserAccNum, 9);
        sparseIntArray.put(R.id.tvUserIBAN, 10);
        sparseIntArray.put(R.id.tvLastLogin, 11);
        sparseIntArray.put(R.id.clAccLevel, 12);
        sparseIntArray.put(R.id.llLogo, 13);
        sparseIntArray.put(R.id.acc_img, 14);
        sparseIntArray.put(R.id.expand, 15);
        sparseIntArray.put(R.id.divider, 16);
        sparseIntArray.put(R.id.ly_limit, 17);
        sparseIntArray.put(R.id.remainingLimit, 18);
        sparseIntArray.put(R.id.rvLimits, 19);
    }

    public AccountInfoBinding(DataBindingComponent bindingComponent, View view) {
        // The slot order in the returned 20-entry array is what the casts in the private
        // constructor depend on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    
    private AccountInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view whose type differs from the cast in its slot fails here with a
        // ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[14], (TextView) bindings[2], (AppCompatButton) bindings[3], (RelativeLayout) bindings[12], (LinearLayout) bindings[17], (ProgressDialogBinding) bindings[5], (CircleImageView) bindings[7], (TextView) bindings[18], (RecyclerView) bindings[19], (ToolbarBinding) bindings[4], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8]);
        // Marks every bit dirty, but the invalidateAll call at the end of the constructor replaces
        // this with exactly 8.
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to locate this view.
        this.textView.setTag(null);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView editLabel = (TextView) bindings[1];
        this.tvEditLabel = editLabel;
        editLabel.setTag(null);
        // included layouts point back to this binding
        if (this.progressDialog != null) {
            setContainedBinding(this.progressDialog);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String upgradeWalletText;
        String accountLevelText;
        String editText;
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setViewModel that arrives
        // during this pass sets its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.viewModel;
        // 12 is bit 4 (view model changed) plus bit 8 (full invalidation); for example, flags of 8
        // give 8 & 12 = 8, so the texts are refreshed.
        long changedFlags = dirtyFlags & 12;
        // With dirty bits but no view model, all three strings stay null and are still passed to
        // the views below.
        if (changedFlags == 0 || mainViewModel == null) {
            upgradeWalletText = null;
            accountLevelText = null;
            editText = null;
        } else {
            editText = mainViewModel.getLocalizedString("edit");
            accountLevelText = mainViewModel.getLocalizedString("digitt_account_level");
            upgradeWalletText = mainViewModel.getLocalizedString("upgrade_your_wallet");
        }
        // Skipped when neither bit was set, so the views keep their current text.
        if (changedFlags != 0) {
            BindingAdapters.setText(this.textView, accountLevelText);
            BindingAdapters.setText(this.button, upgradeWalletText);
            BindingAdapters.setText(this.tvEditLabel, editText);
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 4 is dropped; 8 alone still passes the
            // mask of 12 in executeBindings.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        this.progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is handled, and any other id returns false. A value that is not a
        // MainViewModel throws ClassCastException at the cast.
        if (2 == i) {
            setViewModel((MainViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            // ORed so that a pending full invalidation (8) is kept.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public MainViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setViewModel and invalidateAll can mark this
        // binding dirty.
        return false;
    }
}
