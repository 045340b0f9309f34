/*
 * Binds a layout made of a header text, an OK button, a RecyclerView and a second text view. Five
 * slots are mapped: the ScreenListBinding superclass gets three of them, and slot 1 is kept as
 * headerView. Setting a MainViewModel raises bit 0x1, and invalidateAll sets bit 0x2. Either bit
 * passes the 0x3 check in executeBindings, which then writes the "str_ok" and "bank_formats"
 * strings.
 */
package app.binding2;

import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;

public final class FragmentIbftHelpBottomSheetBindingImpl extends ScreenListBinding {
    /**
     * Starts with every bit set, so the binding counts as pending until it is first bound; the
     * constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 1 of the mapped array, held here because the superclass takes only slots 2 to 4.
     */
    public final TextView headerView;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; slots 0 to 2 are the root, the header and the button,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.tvBankName, 3);
        sViewsWithIds.put(R.id.rvDetails, 4);
    }
    public FragmentIbftHelpBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Returns five slots filled from the view tree; a slot stays null if its view is not in
        // the inflated layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private FragmentIbftHelpBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (AppCompatButton)os[2]
                , (RecyclerView)os[4], (TextView)os[3]);
        this.okButton.setTag(null);
        ((LinearLayout)os[0]).setTag(null);
        this.headerView = (TextView)os[1];
        this.headerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a concurrent setViewModel is carried over to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetLocalizedStringStrOk = null;
        java.lang.String viewModelGetLocalizedStringBankFormats = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves both strings null, so both views get null text.
            if(viewModel != null) {
                viewModelGetLocalizedStringStrOk = viewModel.getLocalizedString("str_ok");
                viewModelGetLocalizedStringBankFormats = viewModel.getLocalizedString("bank_formats");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
            // both texts are refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, viewModelGetLocalizedStringStrOk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, viewModelGetLocalizedStringBankFormats);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them; 0x2 alone satisfies the 0x3 check,
                // so a pending 0x1 is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model
        if (2 == variableId) {
            setViewModel((com.pelrevia.digitt.viewmodel.MainViewModel) variable);
        }
        else {
            // Only id 2 is accepted; the caller sees any other id rejected through the false
            // result.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.pelrevia.digitt.viewmodel.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Set under the lock so it cannot race the copy taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }
}
