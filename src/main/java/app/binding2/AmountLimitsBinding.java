/*
 * Turns a Limits model into one limits row: a title, a "Rs. <limit> / " label, a formatted amount
 * and a progress bar. setVariable stores the model and marks bit 0x1, and invalidateAll marks bit
 * 0x4; each then schedules a rebind. executeBindings later takes and clears those bits under the
 * lock. When either bit is set, it reads the model, formats both amounts and writes the four
 * values to the views. The model is kept in the inherited includedBinding field, and
 * executeBindings casts it back to Limits.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

import app.model.Limits;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;

public final class AmountLimitsBinding extends IncludedContainerBinding {

    /**
     * Maps the llLimits id to slot 5 of the array built by mapBindings. That view has no binding
     * tag, so it is found by id and handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.pelrevia.digitt.R.id.llLimits, 5);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ProgressBar mboundView4;

    /**
     * Pending-change bits: 0x1 means a new model and 0x4 means a full refresh. Starting at -1 sets
     * every bit, so the binding reports pending work until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public AmountLimitsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 is the root LinearLayout, 1 to 4 are the tagged text views and the
        // progress bar, and 5 is llLimits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AmountLimitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the
        // view.
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        // Queues the first render, so the row is filled even before any model is set.
        invalidateAll();
    }
    /**
     * Executes pending data binding to update rendered UI.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change made while this method runs
        // therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Limits modelView = (Limits) this.includedBinding;
        int progressAm = 0;
        Integer progress = null;
        String txtTitle = null;
        String txtLimit = null;
        String total = null;

        if ((dirtyFlags & 0x5L) != 0) {
            String initialAmount = null;
            String limitAmount = null;

            if (modelView != null) {
                progress = modelView.getProgress();
                initialAmount = modelView.getAmount();
                txtTitle = modelView.getTitle();
                limitAmount = modelView.getLimitAmount();
            }
            // With a null model or a null progress, the bar is set to 0.
            if (progress != null) {
                progressAm = progress;
            }

            // In a locale that groups with commas, "1234.5" becomes "1,234.5" and "1000" becomes
            // "1,000", with at most two fraction digits kept. A null or non-numeric amount makes
            // the BigDecimal constructor throw, which sends it to the catch.
            Format myFormatter = new DecimalFormat("#,##0.##");
            try {
                total = myFormatter.format(new BigDecimal(initialAmount));
            } catch (Exception e) {
                // show the amount as it came when it is not a number
                total = initialAmount;
            }

            Format myFormatternew = new DecimalFormat("#,##0.##");
            try {
                limitAmount = myFormatternew.format(new BigDecimal(limitAmount));
            } catch (Exception e) {
                // keep the limit as it came when it is not a number
            }

            // "Rs. <limit> / "
            txtLimit = "Rs. " + limitAmount + " ";
            // A limit of "5000" ends up as "Rs. 5,000 / ".
            txtLimit = txtLimit + "/";
            txtLimit = txtLimit + " ";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.mboundView1, txtTitle);
            BindingAdapters.setText(this.mboundView2, txtLimit);
            BindingAdapters.setText(this.mboundView3, total);
            this.mboundView4.setProgress(progressAm);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // This is an unchecked cast, so a value of any other type throws ClassCastException
            // here.
            this.includedBinding = (Limits) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // BR.item is the id reported to property listeners for this variable.
            notifyPropertyChanged(BR.item);
            requestRebind();
        }
        else if (2 == variableId) {
            // the view model is accepted but not bound by this layout
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            // Unknown ids return false, which tells the caller the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
