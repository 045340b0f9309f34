/*
 * Binds the transaction history screen: it sets two localized texts from the view model and drives
 * two included child bindings, a toolbar and a progress dialog. setViewModel sets bit 0x4, and
 * invalidateAll sets 0x8 and resets both children. executeBindings writes the texts when either
 * bit is set, then runs each child's pending work. hasPendingBindings reports true if this binding
 * or either child has work.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTransactionHistoryMainBindingImpl extends TabbedPagerBinding {
    public long mDirtyFlags = -1L;
    /**
     * Twelve slots: 0 is the root, 1 and 2 are the views with bound text, 3 and 4 are the includes
     * and 5 to 11 are the id views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public final TextView mboundView1;

    static {
        String[] includedLayouts = {"toolbar", "progress_dialog"};
        // Both includes sit under the root; toolbar goes to slot 3 and progress_dialog to slot 4,
        // in the order of the names array.
        sIncludes.setIncludes(0, includedLayouts, new int[]{3, 4}, new int[]{com.pelrevia.digitt.R.layout.toolbar, com.pelrevia.digitt.R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrevia.digitt.R.id.lt_reamingBalance, 5);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ly_balance, 6);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.profilePic, 7);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.txtBalance, 8);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tabs, 9);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.view_pager, 10);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.mainFrameLayout, 11);
    }

    public FragmentTransactionHistoryMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    private FragmentTransactionHistoryMainBindingImpl(DataBindingComponent bindingComponent,
                         View root, Object[] bindings) {
        // The toolbar include in slot 3 is passed as a ProgressDialogBaseBinding, and the
        // progress_dialog include in slot 4 as a ProgressDialogBinding.
        super(bindingComponent, root
                , (AppCompatButton) bindings[2]
                , (ProgressDialogBinding) bindings[4]
                , (TabLayout) bindings[9]
                , (ProgressDialogBaseBinding) bindings[3]
                , (TextView) bindings[8]
                , (ViewPager2) bindings[10]
        );
        // Views with ids that have no field of their own are only type-checked
        ConstraintLayout ltReamingBalance = (ConstraintLayout) bindings[5];
        LinearLayout lyBalance = (LinearLayout) bindings[6];
        FragmentContainerView mainFrameLayout = (FragmentContainerView) bindings[11];
        CircleImageView profilePic = (CircleImageView) bindings[7];
        // Clears the layout tags on the two views that receive bound text.
        this.btnBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Each child is registered only if it is present, so its rebind requests go through this
        // binding.
        ViewDataBinding progressBinding = this.progressBinding;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit and the view model uses 0x4; executeBindings tests both
            // with the mask 0xc.
            mDirtyFlags = 0x8L;
        }
        // Both children are reset too, so a full rebind also redraws the toolbar and progress
        // parts.
        toolbarBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child keeps the whole screen pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2, the view model, is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // E.g. flags 0 become 0x4; since 0x4 & 0xc is nonzero, both texts refresh on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetLocalizedStringDownloadEStatement = null;
        java.lang.String viewModelGetLocalizedStringAvailableBalance = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves both strings null, so both texts are set to null.
                if (viewModel != null) {
                    // read viewModel.getLocalizedString("download_e_statement")
                    viewModelGetLocalizedStringDownloadEStatement = viewModel.getLocalizedString("download_e_statement");
                    // read viewModel.getLocalizedString("available_balance")
                    viewModelGetLocalizedStringAvailableBalance = viewModel.getLocalizedString("available_balance");
                }
        }
        // A pass caused only by a child leaves these two texts untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.btnBack, viewModelGetLocalizedStringDownloadEStatement);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGetLocalizedStringAvailableBalance);
        }
        // The children run after the texts, the toolbar before the progress dialog, and each does
        // only the work it has pending.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(progressBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
