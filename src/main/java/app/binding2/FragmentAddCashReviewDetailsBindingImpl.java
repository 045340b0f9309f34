/*
 * Binds the add-cash review details layout, whose views carry ids but no bound expressions. The
 * constructor maps the root and thirteen id views into fourteen slots, checks their types, then
 * registers itself on the root. invalidateAll, hasPendingBindings and executeBindings only track
 * one dirty bit. setVariable accepts any id without storing anything.
 */
package app.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class FragmentAddCashReviewDetailsBindingImpl extends BaseBinding {
    public long mDirtyFlags = -1L;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids fill 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelrevia.digitt.R.id.rlTop, 1);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivBack, 2);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivTitle, 3);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvAudio, 4);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ly_rs, 5);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvWalletNumber, 6);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvAmount, 7);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvAvailableBalance, 8);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvTax, 9);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvTaxAmount, 10);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvAmountTitle, 11);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvTotalAmount, 12);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.btnAddCash, 13);
    }

    public FragmentAddCashReviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots match the root plus the thirteen ids above; there are no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                null, sViewsWithIds));
    }
    private FragmentAddCashReviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root);
        // Views with ids that have no field of their own are only type-checked
        AppCompatButton btnAddCash = (AppCompatButton) bindings[13];
        ImageView ivBack = (ImageView) bindings[2];
        ImageView ivTitle = (ImageView) bindings[3];
        LinearLayout lyRs = (LinearLayout) bindings[5];
        RelativeLayout rlTop = (RelativeLayout) bindings[1];
        TextView tvAmount = (TextView) bindings[7];
        TextView tvAmountTitle = (TextView) bindings[11];
        TextView tvAudio = (TextView) bindings[4];
        TextView tvAvailableBalance = (TextView) bindings[8];
        TextView tvTax = (TextView) bindings[9];
        TextView tvTaxAmount = (TextView) bindings[10];
        TextView tvTotalAmount = (TextView) bindings[12];
        TextView tvWalletNumber = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full rebind; since executeBindings binds nothing, the bit
                // only drives hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
