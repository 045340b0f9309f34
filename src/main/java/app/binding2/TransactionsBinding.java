/*
 * Shows the localized "transactions" title above a RecyclerView and keeps an included empty_dialog
 * layout in step with this binding. The constructor resolves four slots, hands the include, list
 * and title to RecyclerBaseBinding2, and registers the include as a contained binding.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes them, writes the title and then executes the include.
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

public final class TransactionsBinding extends RecyclerBaseBinding2 {

    /**
     * Four slots; the static block places the empty_dialog include at slot 2 inside the root in
     * slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sTransactionIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Maps the RecyclerView id to slot 3; slot 1 holds the title text.
     */
    public static final SparseIntArray sTransactionIds;
    /**
     * Bit 2 marks a new view model and bit 4 a full refresh; executeBindings reads them through
     * the mask 6.
     */
    public long mDirtyFlags;

    public TransactionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sTransactionIncludes, sTransactionIds));
    }

    private TransactionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (BaseViewModelBinding) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Make this binding the containing binding of the included layout.
        if (this.navBarInclude != null) {
            setContainedBinding(this.navBarInclude);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleTextView.setTag(null);
        // Registers this binding under the dataBinding key so the root view can be mapped back to
        // it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long oldDirtyFlags;
        synchronized (this) {
            oldDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        String stringTransactions = null;
        // Worked case: construction leaves 4 and setViewModel adds 2 for 6; the mask then gives 6,
        // which is non-zero, so the title is looked up when a view model is present.
        if ((6 & oldDirtyFlags) != 0 && viewModel != null) {
            String stringTransactions2 = viewModel.getLocalizedString("transactions");
            stringTransactions = stringTransactions2;
        }
        // With a null view model the title receives null.
        if ((6 & oldDirtyFlags) != 0) {
            BindingAdapters.setText(this.titleTextView, stringTransactions);
        }
        // The include is rebound after this layout's own title.
        executeBindingsOn(navBarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        // Pending work in the include also counts as pending for the screen.
        if (this.navBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The include is invalidated too, so a full refresh reaches it.
        this.navBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2; other ids return false, and a value that is not a
        // MainViewModel throws ClassCastException at the cast.
        if (2 != variableId) return false;
        setViewModel((MainViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    static {
        sTransactionIncludes.setIncludes(0, new String[]{"empty_dialog"}, new int[]{2}, new int[]{R.layout.empty_dialog});
        sTransactionIds = new SparseIntArray();
        sTransactionIds.put(R.id.rvTransactionsList, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
