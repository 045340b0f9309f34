/*
 * Binds a utility category screen. Two headings get localized strings from a MainViewModel, while
 * the superclass receives two RecyclerViews and the toolbar and progress dialog includes. Fields
 * declared here re-expose the includes and the company heading by aliasing the superclass's
 * toolbar, progressDialog and utilityCompany members. setViewModel sets bit 4, and invalidateAll
 * sets bit 8 and invalidates both includes. executeBindings looks up the strings when either bit
 * is set and a model exists, then flushes the includes.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class UtilityCategoryBinding extends RecyclerListBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final TextView categoryView;
    public final ProgressDialogBaseBinding toolbarInclude;
    public final ProgressDialogBinding progressDialogInclude;
    public final TextView companiesTitleView;
    public long dirtyFlags;

    public UtilityCategoryBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: root 0, category heading 1, company heading 2, includes 3–4, and the two
        // RecyclerViews 5–6, found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private UtilityCategoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressDialogBinding) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (ToolbarBinding) bindings[3], (TextView) bindings[2]);
        // These fields refer to the same objects the superclass holds, so either name reaches the
        // same view or binding.
        this.toolbarInclude = toolbar;
        this.progressDialogInclude = progressDialog;
        this.companiesTitleView = utilityCompany;
        dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.categoryView = (TextView) bindings[1];
        this.categoryView.setTag(null);
        if (this.progressDialogInclude != null) {
            setContainedBinding(this.progressDialogInclude);
        }
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        companiesTitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        MainViewModel mainViewModel;
        String companiesText;
        // Starts as null because only the model branch assigns it. companiesText is set to null
        // explicitly in the else branch.
        String categoryText = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mainViewModel = this.viewModel;
        // Mask 12 covers bit 4 (model) and bit 8 (invalidate). For example, flags 8 with no model
        // writes null to both headings.
        if ((flags & 12) == 0 || mainViewModel == null) {
            companiesText = null;
        } else {
            companiesText = mainViewModel.getLocalizedString("utility_companies");
            categoryText = mainViewModel.getLocalizedString("utility_category");
        }
        if ((flags & 12) != 0) {
            BindingAdapters.setText(this.categoryView, categoryText);
            BindingAdapters.setText(this.companiesTitleView, companiesText);
        }
        // Flushed on every pass, so include changes apply even when this screen's own flags are
        // clear.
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
            // This assignment replaces the flags, but bit 8 alone still passes the mask, so a
            // pending model is read.
            this.dirtyFlags = 8;
        }
        this.toolbarInclude.invalidateAll();
        this.progressDialogInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled = true;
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
            // The OR keeps a full-invalidate bit that is already pending.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();

        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Both includes hang off the root (index 0): toolbar at slot 3 and progress_dialog at slot
        // 4.
        includedLayouts.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{3, 4}, new int[]{R.layout.toolbar, R.layout.progress_dialog});
        viewIdMap.put(R.id.rvCategory, 5);
        viewIdMap.put(R.id.rvCompany, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
