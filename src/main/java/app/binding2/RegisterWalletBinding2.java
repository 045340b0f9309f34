/*
 * Binds a wallet registration form. When the view model is set, seven localized strings fill the
 * submit button, two input hints, three labels and an error text. Included toolbar and progress
 * dialog layouts are bound as child bindings. The 22-slot view array is split between the base
 * constructor, three label fields here and local casts that only check types. invalidateAll and
 * hasPendingBindings cover both children, and each executeBindings pass runs them after setting
 * this binding's own texts.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class RegisterWalletBinding2 extends MobileAmountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView tvRegisterWallet;
    public final TextView tvCnicNumber;
    public final TextView tvIssueDate;

    static {
        // Slot 0, the root, includes progress_dialog at slot 10; slot 1, a LinearLayout, includes
        // toolbar at slot 9. The 22 matches the length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"progress_dialog"}, new int[]{10}, new int[]{R.layout.progress_dialog});
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});
        // Views found by id take slots 11 to 21, after slots 0 to 8 for tagged views and 9 and 10
        // for the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.imageView5, 16);
        sViewsWithIds.put(R.id.imageView6, 17);
        sViewsWithIds.put(R.id.tvSubtitle, 18);
        sViewsWithIds.put(R.id.tvNote, 19);
        sViewsWithIds.put(R.id.textInputCnic, 20);
        sViewsWithIds.put(R.id.textInputIssueDate, 21);
    }

    /**
     * 0x4 marks a new view model and 0x8 a full invalidate; the constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    public long dirtyFlags = -1L;

    public RegisterWalletBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private RegisterWalletBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[8]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[6]
                , (ProgressDialogBinding) bindings[10]
                , (TextInputLayout) bindings[20]
                , (TextInputLayout) bindings[21]
                , (ProgressDialogBaseBinding) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[7]
        );
        // views without a field; the casts only check the inflated view types
        TextView imageView = (TextView) bindings[12];
        TextView imageView2 = (TextView) bindings[13];
        TextView imageView3 = (TextView) bindings[14];
        TextView imageView4 = (TextView) bindings[15];
        TextView imageView5 = (TextView) bindings[16];
        TextView imageView6 = (TextView) bindings[17];
        ConstraintLayout progressBar = (ConstraintLayout) bindings[11];
        // Every view that gets a value in executeBindings was found by its binding tag, and each
        // such tag is cleared once the view has been mapped.
        this.actionButton.setTag(null);
        this.mobileInput.setTag(null);
        this.amountInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The three label fields take tagged slots 2, 3 and 5; slots 4 and 6 in between are the
        // edit texts passed to the base.
        this.tvRegisterWallet = (TextView) bindings[2];
        this.tvRegisterWallet.setTag(null);
        this.tvCnicNumber = (TextView) bindings[3];
        this.tvCnicNumber.setTag(null);
        this.tvIssueDate = (TextView) bindings[5];
        this.tvIssueDate.setTag(null);
        // mark this binding as the container of the included layouts
        ViewDataBinding progressDialog = this.progressDialog;
        if (progressDialog != null) {
            setContainedBinding(progressDialog);
        }
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.errorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must stay last, because invalidateAll reaches into the toolbar and progress dialog
        // fields assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Children are invalidated first, then this binding requests its own rebind.
        toolbar.invalidateAll();
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar is checked before the progress dialog, stopping at the first child with pending
        // work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 is the view model
        if (2 == variableId) {
            // Only id 2 is accepted; the cast throws ClassCastException for a non-null value that
            // is not a MainViewModel, and any other id returns false and changes nothing.
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR-ed so that a pending full invalidate is kept; the next pass then sees 0x4 or 0xc.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelGetLocalizedStringRegisterWallet = null;
        String viewModelGetLocalizedStringSubmit = null;
        String viewModelGetLocalizedStringCnicNumber = null;
        String viewModelGetLocalizedStringIssueDate = null;
        String viewModelGetLocalizedStringTncTitle = null;
        String viewModelGetLocalizedStringCnicHint0000 = null;
        String viewModelGetLocalizedStringEnterIssueDate = null;
        MainViewModel viewModel = this.viewModel;

        // 0xc is 0x4 | 0x8. Example: the constructor's invalidateAll leaves 0x8; if setViewModel
        // follows before the first pass, the flags are 0xc and a single pass fetches all seven
        // strings.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.getLocalizedString("register_wallet")
                viewModelGetLocalizedStringRegisterWallet = viewModel.getLocalizedString("register_wallet");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("CNIC_hint_0000")
                viewModelGetLocalizedStringCnicHint0000 = viewModel.getLocalizedString("CNIC_hint_0000");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("enter_issue_date")
                viewModelGetLocalizedStringEnterIssueDate = viewModel.getLocalizedString("enter_issue_date");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("cnic_number")
                viewModelGetLocalizedStringCnicNumber = viewModel.getLocalizedString("cnic_number");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("tnc_title")
                viewModelGetLocalizedStringTncTitle = viewModel.getLocalizedString("tnc_title");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("issue_date")
                viewModelGetLocalizedStringIssueDate = viewModel.getLocalizedString("issue_date");
            }
            if (viewModel != null) {
                // read viewModel.getLocalizedString("submit")
                viewModelGetLocalizedStringSubmit = viewModel.getLocalizedString("submit");
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.actionButton, viewModelGetLocalizedStringSubmit);
            // The hints are set directly on the edit texts rather than through BindingAdapters:
            // mobileInput gets the CNIC hint and amountInput the issue-date hint.
            this.mobileInput.setHint(viewModelGetLocalizedStringCnicHint0000);
            this.amountInput.setHint(viewModelGetLocalizedStringEnterIssueDate);
            BindingAdapters.setText(this.tvRegisterWallet, viewModelGetLocalizedStringRegisterWallet);
            BindingAdapters.setText(this.tvCnicNumber, viewModelGetLocalizedStringCnicNumber);
            BindingAdapters.setText(this.tvIssueDate, viewModelGetLocalizedStringIssueDate);
            // The error text shows the tnc_title string.
            BindingAdapters.setText(this.errorText, viewModelGetLocalizedStringTncTitle);
        }
        // Both children run on every pass, after this binding's own texts, toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(progressDialog);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
