/*
 * Binds the favourites screen: a localized title, a list, and included toolbar and progress dialog
 * layouts whose own bindings are refreshed along with this one. Changes are tracked in
 * mDirtyFlags, where bit 0x4 means the view model changed and bit 0x8 means a full refresh.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, updates the title when either bit is set, then runs the included
 * bindings.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class FavoritesScreenBinding extends FavoritesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    // bit mask of pending binding changes
    public long mDirtyFlags = -1L;
    static {
        // Views tagged for the toolbar and progress_dialog includes inside the root (slot 0)
        // become child bindings stored in slots 2 and 3; rvFavorites, which has only an id, is
        // placed in slot 4 by the next lines.
        sIncludes.setIncludes(0, new String[] {"toolbar", "progress_dialog"}, new int[] {2, 3}, new int[] {com.pelrevia.digitt.R.layout.toolbar, com.pelrevia.digitt.R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrevia.digitt.R.id.rvFavorites, 4);
    }

    public FavoritesScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns five slots in the order the private
        // constructor casts them: root, title text, toolbar, progress dialog and list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavoritesScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressDialogBinding) bindings[3], (RecyclerView) bindings[4],
                (ToolbarBinding) bindings[2], (TextView) bindings[1]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding progressDialog = this.progressDialog;
        if (progressDialog != null) {
            setContainedBinding(progressDialog);
        }
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.titleText.setTag(null);
        // Storing the binding on the root's dataBinding tag lets later bind calls on this view
        // return this binding instead of building another.
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this)
                {
                    // Overwrites rather than ORs, so a pending view-model bit is folded into the
                    // full-refresh bit, which executeBindings also treats as a title change.
                    mDirtyFlags = 0x8L;
                }
        toolbar.invalidateAll();
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this)
                {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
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
        if (2 == variableId)
        {
            setViewModel((com.pelrevia.digitt.viewmodel.MainViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
        java.lang.String titleTextJavaLangStringFavorites = null;
        // Example: after setViewModel alone the bits are 0x4, and 0x4 & 0xc is nonzero, so the
        // title is read and set; with a null view model the title is set to null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLocalizedString("favorites")
                    titleTextJavaLangStringFavorites = viewModel.getLocalizedString("favorites");
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.titleText, titleTextJavaLangStringFavorites);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(progressDialog);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
