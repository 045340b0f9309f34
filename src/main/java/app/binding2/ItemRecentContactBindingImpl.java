/*
 * Binds a list-item layout with two card views and no bound expressions. setVariable recognises
 * ids 1 and 2 but keeps neither value. So executeBindings has nothing to write and only clears the
 * dirty flags.
 */
package app.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.Account;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class ItemRecentContactBindingImpl extends ViewBaseBinding {
    /**
     * Serves only as a pending marker: -1 at the start, 0x4 after invalidateAll and 0 after a
     * pass.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both cards are found by id. Slot 2 goes to the superclass, while slot 1 is cast and not
        // stored.
        sViewsWithIds.put(R.id.cardContact, 1);
        sViewsWithIds.put(R.id.cardImg, 2);
    }
    public ItemRecentContactBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Returns three slots: the root and the two cards.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private ItemRecentContactBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (CardView)os[2]);
        CardView cardContact = (CardView)os[1];
        ((ConstraintLayout)os[0]).setTag(null);
        // Storing the binding on the root lets the library find it from the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules one pass, which only resets the flags.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variables are accepted and type-checked but not bound to any view
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here, even though the cast value
            // is then discarded.
            Account wallet = (Account) variable;
        }
        else if (2 == variableId) {
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            // Any id other than 1 or 2 returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
