/*
 * Binds a layout's currency label and three more text views to localized strings from a
 * MainViewModel. The constructor maps fourteen slots, passes eight views to DetailBaseBinding and
 * keeps the currency text view. setViewModel sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings applies the four strings when either bit is set.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;


public final class ReceiptBinding2 extends DetailBaseBinding  {

    /**
     * Slots 5 to 13 come from these ids. Slots 5, 6, 11 and 12 are neither passed to the base
     * class nor kept.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.logo, 5);
        VIEW_IDS.put(R.id.animationView, 6);
        VIEW_IDS.put(R.id.ivLogo, 7);
        VIEW_IDS.put(R.id.tvAmount, 8);
        VIEW_IDS.put(R.id.tvTitle, 9);
        VIEW_IDS.put(R.id.tvSubTitle, 10);
        VIEW_IDS.put(R.id.tvReceiverName, 11);
        VIEW_IDS.put(R.id.tvReceiverAccount, 12);
        VIEW_IDS.put(R.id.btnDone, 13);
    }
    // views
    public final android.widget.TextView tvCurrency;

    public ReceiptBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private ReceiptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCurrency = (android.widget.TextView) bindings[1];
        this.tvCurrency.setTag(null);
        // valueText, detailText and noteText are base-class views that this binding fills, so
        // their binding tags are cleared here.
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit; either it or the view-model bit 0x1 passes the 0x3
            // mask in executeBindings.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is 1, so the next pass reloads all four
            // strings.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setViewModel leaves a bit behind for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelRs = null;
        java.lang.String viewModelViewReceipt = null;
        java.lang.String viewModelAddToFavourites = null;
        java.lang.String viewModelShareReceipt = null;
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;

        // With no view model, all four strings stay null and are still passed to setText below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.rs
                viewModelRs = viewModel.getLocalizedString("rs");
                // read viewModel.view_receipt
                viewModelViewReceipt = viewModel.getLocalizedString("view_receipt");
                // read viewModel.add_to_favourites
                viewModelAddToFavourites = viewModel.getLocalizedString("add_to_favourites");
                // read viewModel.share_receipt
                viewModelShareReceipt = viewModel.getLocalizedString("share_receipt");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.tvCurrency, viewModelRs);
            // The add_to_favourites, view_receipt and share_receipt strings go to the base-class
            // views valueText, detailText and noteText.
            BindingAdapters.setText(this.valueText, viewModelAddToFavourites);
            BindingAdapters.setText(this.detailText, viewModelViewReceipt);
            BindingAdapters.setText(this.noteText, viewModelShareReceipt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never marks this binding dirty.
        return false;
    }
}
