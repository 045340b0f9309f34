package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Binds the utility category screen. The category and companies headings take localized strings,
 * and the toolbar and progress dialog includes are refreshed.
 */
public final class UtilityCategoryBinding extends RecyclerListBindingBase {
    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final TextView categoryView;
    /**
     * Bit 4 marks a new view model and bit 8 a full rebind. The value is -1 until Y0 runs in the
     * constructor.
     */
    public long dirtyFlags;

    public UtilityCategoryBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots cover bindings[0] through bindings[6].
        this(bindingComponent, view, ViewDataBinding.a1(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private UtilityCategoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressDialogBinding) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (ToolbarBinding) bindings[3], (TextView) bindings[2]);
        dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.categoryView = (TextView) bindings[1];
        this.categoryView.setTag(null);
        if (this.progressDialogInclude != null) {
            this.progressDialogInclude.b0 = this;
        }
        if (this.toolbarInclude != null) {
            this.toolbarInclude.b0 = this;
        }
        companiesTitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Y0();
    }

    @Override
    public final void R0() {
        long flags;
        MainViewModel mainViewModel;
        String companiesText;
        // Starts as null so the category heading is cleared without a view model.
        String categoryText = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mainViewModel = this.viewModel;
        // Mask 12 takes bit 4 or 8. For example, after Y0 the flags are 8, and 8 & 12 = 8, so both
        // headings are bound, or set to null if the view model is missing.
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
        // The includes are refreshed on every pass.
        this.toolbarInclude.S0();
        this.progressDialogInclude.S0();
    }

    @Override
    public final boolean W0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.W0()) {
            return true;
        }
        if (this.progressDialogInclude.W0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Y0() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.toolbarInclude.Y0();
        this.progressDialogInclude.Y0();
        b1();
    }

    @Override
    public final boolean c1(int i, Object obj) {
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
            this.dirtyFlags |= 4;
        }
        T();
        b1();
    }

    static {
        viewIdMap = new SparseIntArray();

        includedLayouts = new ViewDataBinding.c(7);
        // Slot 0 holds the toolbar at index 3 and the progress dialog at index 4.
        includedLayouts.a(0, new int[]{3, 4}, new int[]{R.layout.toolbar, R.layout.progress_dialog}, new String[]{"toolbar", "progress_dialog"});
        viewIdMap.put(R.id.rvCategory, 5);
        viewIdMap.put(R.id.rvCompany, 6);
    }
}
