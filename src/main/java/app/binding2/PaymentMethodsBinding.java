/*
 * Sets up a payment-methods menu whose views hold no bound values. It maps the root, a
 * progress_dialog include and ten views found by id, and passes eight of them plus the include to
 * the superclass. Its only binding work is forwarding refreshes to the included binding in
 * toolbarBinding: invalidateAll marks bit 0x2 and invalidates it, and executeBindings clears the
 * bits and runs that binding's pending work.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaymentMethodsBinding extends HomeMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses twelve slots: 0 is the root, 1 the progress_dialog include, and 2 to 11 the views
        // found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"progress_dialog"}, new int[]{1}, new int[]{com.pelrevia.digitt.R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrevia.digitt.R.id.rlTop, 2);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivBack, 3);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivTitle, 4);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvAudio, 5);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.ivBolt, 6);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvBalance, 7);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.tvSubTitle, 8);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.llLinkAccount, 9);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.llLinkCard, 10);
        sViewsWithIds.put(com.pelrevia.digitt.R.id.llBankTransfer, 11);
    }

    /**
     * Only 0x2 is ever set, by invalidateAll. The value -1 marks all bits until the constructor
     * replaces it.
     */
    public long mDirtyFlags = -1L;

    public PaymentMethodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }

    private PaymentMethodsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (ProgressDialogBinding) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding includedBinding = this.toolbarBinding;
        if (includedBinding != null) {
            // Registering the included binding as contained lets this binding drive its rebinds.
            setContainedBinding(includedBinding);
        }
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing reads the bits, so they are only cleared. The included binding decides for
            // itself whether it has work.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The menu counts as pending while the included binding has work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh passes down to the included binding before the rebind is scheduled.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout binds no variables, yet every id is reported as set
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }
}
