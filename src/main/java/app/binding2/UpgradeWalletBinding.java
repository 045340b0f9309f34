package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;

/**
 * Binds no values of its own and only hosts the included toolbar layout. Its one bit, 0x2, marks a
 * full rebind. Each pass clears that bit and forwards to the included binding.
 */
public final class UpgradeWalletBinding extends ToolbarOnlyBinding {
    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.c(6);
        String[] includedNames = {"toolbar"};
        // The toolbar layout takes slot 1, which the constructor casts to
        // ProgressDialogBaseBinding.
        sIncludes.a(0, new int[] {1}, new int[] {R.layout.toolbar}, includedNames);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIdConstants.imgUpgradeWallet, 2);
        sViewsWithIds.put(R.ViewIdConstants.txtUpgradeWallet, 3);
        sViewsWithIds.put(R.ViewIdConstants.txtUpgradeWalletDes, 4);
        sViewsWithIds.put(R.ViewIdConstants.rvUpgradeWallet, 5);
    }
    public UpgradeWalletBinding(b_2 bindingComponent, View view) {
        // The 6 must stay above every slot read from os, and the highest read is 5.
        this(bindingComponent, view, ViewDataBinding.a1(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private UpgradeWalletBinding(b_2 bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (ProgressDialogBaseBinding)os[1]);
        ImageView imgUpgradeWallet = (ImageView)os[2];
        RecyclerView rvUpgradeWallet = (RecyclerView)os[5];
        TextView txtUpgradeWallet = (TextView)os[3];
        TextView txtUpgradeWalletDes = (TextView)os[4];
        ((ConstraintLayout)os[0]).setTag(null);
        // Make the included binding report to this one
        if (this.toolbarBinding != null) {
            this.toolbarBinding.b0 = this;
        }
        view.setTag(R.ViewIdConstants.dataBinding, this);
        Y0();
    }
    @Override
    public final void R0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        this.toolbarBinding.S0();
    }
    @Override
    public final boolean W0() {
        // Returns true while this binding or the included toolbar binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.W0()) {
            return true;
        }
        return false;
    }
    @Override
    public final void Y0() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.Y0();
        b1();
    }
    @Override
    public final boolean c1(int variableId, Object variable)  {
        return true;
    }
}
