package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import app.model.Account;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Binds no views. The only bit ever raised is 0x4, a full rebind, and a pass just clears it.
 * Account and MainViewModel variables are accepted but not kept.
 */
public final class ContactCardBinding extends ViewBaseBinding {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIdConstants.cardContact, 1);
        sViewsWithIds.put(R.ViewIdConstants.cardImg, 2);
    }
    public ContactCardBinding(b_2 bindingComponent, View view) {
        // The 3 must stay above every slot read from os, and the highest read is 2.
        this(bindingComponent, view, ViewDataBinding.a1(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private ContactCardBinding(b_2 bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (CardView)os[2]);
        CardView cardContact = (CardView)os[1];
        ((ConstraintLayout)os[0]).setTag(null);
        view.setTag(R.ViewIdConstants.dataBinding, this);
        Y0();
    }
    @Override
    public final void R0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean W0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void Y0() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        b1();
    }
    @Override
    public final boolean c1(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variables are accepted and type-checked but not bound to any view
        if (1 == variableId) {
            // A value of the wrong type still throws ClassCastException here, even though the
            // value is then discarded.
            Account wallet = (Account) variable;
        }
        else if (2 == variableId) {
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
