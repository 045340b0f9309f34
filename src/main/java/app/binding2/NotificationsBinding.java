/*
 * Binds a list screen whose title is a localized notifications string taken from the view model.
 * The screen owns three included layouts: a toolbar and an empty-state dialog included by the
 * root, and a progress dialog included by an inner LinearLayout. The seven-slot view array feeds
 * the base constructor, after which each included binding is registered as contained.
 * invalidateAll, hasPendingBindings and executeBindings each visit the same three children after
 * handling this binding's own flags. As a result, pending work in any child shows up as pending
 * work here.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class NotificationsBinding extends BankListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Includes are keyed by the slot of the view that holds them: slot 0 holds toolbar at 3
        // and empty_dialog at 5, and slot 1 holds progress_dialog at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar", "empty_dialog"}, new int[]{3, 5}, new int[]{R.layout.toolbar, R.layout.empty_dialog});
        sIncludes.setIncludes(1, new String[]{"progress_dialog"}, new int[]{4}, new int[]{R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvNotification, 6);
    }

    /**
     * 0x8 is the view-model bit and 0x10 the full-invalidate bit; the constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    public long dirtyFlags = -1L;

    // This layout's toolbar include (slot 3, the base's toolbarSecondary); the base's toolbar
    // field holds the empty_dialog include, read here as emptyDialog
    private final ProgressDialogBaseBinding toolbar;

    public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (BaseViewModelBinding) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (ProgressDialogBinding) bindings[4]
                , (RecyclerView) bindings[6]
                , (ProgressDialogBaseBinding) bindings[3]
        );
        // The slot 3 binding goes both to the base and to this field, and every child operation
        // below uses this field.
        this.toolbar = (ProgressDialogBaseBinding) bindings[3];
        // mark this binding as the container of the included layouts
        ViewDataBinding emptyDialog = this.emptyDialog;
        if (emptyDialog != null) {
            setContainedBinding(emptyDialog);
        }
        this.listContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.listTitle.setTag(null);
        ViewDataBinding progressDialog = this.progressDialog;
        if (progressDialog != null) {
            setContainedBinding(progressDialog);
        }
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        // Called last, after the toolbar field is assigned, because invalidateAll uses all three
        // children.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Each child is marked stale too, so a full invalidate repaints the toolbar, progress
        // dialog and empty dialog as well.
        toolbar.invalidateAll();
        progressDialog.invalidateAll();
        emptyDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in a fixed order, stopping at the first one with pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        if (emptyDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 is the view model
        if (2 == variableId) {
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
            // OR-ed so that a full-invalidate bit 0x10 that is already set stays set.
            dirtyFlags |= 0x8L;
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
        String viewModelGetLocalizedStringNotifications = null;
        MainViewModel viewModel = this.viewModel;

        // 0x18 is 0x8 | 0x10, so either a new view model or a full invalidate refreshes the title.
        // Example: setViewModel on a clean binding leaves 0x8, and 0x8 & 0x18 is nonzero.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.getLocalizedString("notifications")
                viewModelGetLocalizedStringNotifications = viewModel.getLocalizedString("notifications");
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setText(this.listTitle, viewModelGetLocalizedStringNotifications);
        }
        // The three children are executed on every pass, even when this binding's own flags are
        // clear.
        executeBindingsOn(toolbar);
        executeBindingsOn(progressDialog);
        executeBindingsOn(emptyDialog);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
