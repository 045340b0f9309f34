/*
 * Binds a receipt-style dialog layout. The constructor maps 16 view slots from the inflated tree,
 * passes 13 of them to the LessonListBinding superclass and keeps slot 2 as titleView. Setting a
 * MainViewModel raises a dirty bit and requests a rebind. executeBindings later reads six
 * localized strings from the view model and writes them to the text views and the button. Each
 * flag update in these methods runs under synchronized(this), so setViewModel or invalidateAll may
 * overlap a pass without losing a change.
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
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentDialogTransactionReceiptBindingImpl extends LessonListBinding {
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation; executeBindings acts
     * when either bit in 0x3 is set. The field starts at -1, with every bit set, so the binding
     * counts as pending until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 2 of the mapped array, kept in this class because the superclass constructor does not
     * take it; it receives the "rs" string.
     */
    public final TextView titleView;

    /**
     * Gives mapBindings the slots 7 to 15 for views found by their layout id; slots 0 to 6 are the
     * root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCapture, 7);
        sViewsWithIds.put(R.id.tvSubTitle, 8);
        sViewsWithIds.put(R.id.tvTransactionId, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.ly_transaction, 11);
        sViewsWithIds.put(R.id.tvAmount, 12);
        sViewsWithIds.put(R.id.rvReceipt, 13);
        sViewsWithIds.put(R.id.stampAnimationView, 14);
        sViewsWithIds.put(R.id.llActions, 15);
    }
    public FragmentDialogTransactionReceiptBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Walks the view tree once and returns 16 slots, each holding the view for that index, or
        // null when the layout lacks it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }
    private FragmentDialogTransactionReceiptBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The casts decide which slot becomes which superclass field, so their order must match
        // the superclass parameters; a slot of another type fails here with ClassCastException.
        super(bindingComponent, view, (TextView)os[4]
                , (AppCompatButton)os[6], (TextView)os[5], (TextView)os[3]
                , (LinearLayout)os[15], (LinearLayout)os[7]
                , (RecyclerView)os[13], (LottieAnimationView)os[14], (TextView)os[12], (TextView)os[10]
                , (TextView)os[8], (TextView)os[1], (TextView)os[9]);
        LinearLayout lyTransaction = (LinearLayout)os[11];
        // Clears the tag each bound view carried in the layout, which leaves setTag free for other
        // code.
        this.favoriteView.setTag(null);
        this.doneButton.setTag(null);
        this.saveView.setTag(null);
        this.shareView.setTag(null);
        ((LinearLayout)os[0]).setTag(null);
        this.titleView = (TextView)os[2];
        this.titleView.setTag(null);
        this.receiptTitleView.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library look it up
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass even if no view model is ever set; in that case the texts are
        // written as null.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setViewModel during the pass sets
        // its bit again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetLocalizedStringFavorite = null;
        java.lang.String viewModelGetLocalizedStringRs = null;
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetLocalizedStringTransactionReceipt = null;
        java.lang.String viewModelGetLocalizedStringSave = null;
        java.lang.String viewModelGetLocalizedStringDone = null;
        java.lang.String viewModelGetLocalizedStringShare = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model all six strings stay null, and the views below receive null text.
            if(viewModel != null) {
                viewModelGetLocalizedStringFavorite = viewModel.getLocalizedString("favorite");
                viewModelGetLocalizedStringRs = viewModel.getLocalizedString("rs");
                viewModelGetLocalizedStringTransactionReceipt = viewModel.getLocalizedString("transaction_receipt");
                viewModelGetLocalizedStringSave = viewModel.getLocalizedString("save");
                viewModelGetLocalizedStringDone = viewModel.getLocalizedString("done");
                viewModelGetLocalizedStringShare = viewModel.getLocalizedString("share");
            }
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the strings
        // are fetched and written. TextViewBindingAdapter.setText skips a view whose text has not
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteView, viewModelGetLocalizedStringFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, viewModelGetLocalizedStringDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveView, viewModelGetLocalizedStringSave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareView, viewModelGetLocalizedStringShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetLocalizedStringRs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptTitleView, viewModelGetLocalizedStringTransactionReceipt);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // True from setViewModel or invalidateAll until the next executeBindings clears the flags.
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
                // Assigning instead of OR-ing drops a pending 0x1, which does no harm because 0x2
                // alone passes the 0x3 check.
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
            // Any other id returns false and leaves the view model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.pelrevia.digitt.viewmodel.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is raised before requestRebind so the scheduled pass sees it;
            // notifyPropertyChanged then tells listeners that viewModel changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
