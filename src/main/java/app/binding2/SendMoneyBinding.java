/*
 * Concrete binding for a layout with a toolbar include, a progress_dialog include and 12 id-mapped
 * views, none of which carry binding expressions, so its own work is bookkeeping. The constructor
 * maps 15 views, passes the two includes and the tvSendMoney text to ToolbarProgressBaseBinding,
 * links the includes as contained bindings and calls invalidateAll. executeBindings only clears
 * dirtyFlags and executes both includes. hasPendingBindings and invalidateAll consult and reset
 * the includes as well.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;

public final class SendMoneyBinding extends ToolbarProgressBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(15);

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Both layouts are included directly under the root, at slot 0.
        includedLayouts.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{1, 2}, new int[]{R.layout.toolbar,
                R.layout.progress_dialog});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgBank, 3);
        viewIdMap.put(R.id.addCash, 4);
        viewIdMap.put(R.id.lyLogin, 5);
        viewIdMap.put(R.id.txt1, 6);
        viewIdMap.put(R.id.bar1, 7);
        viewIdMap.put(R.id.lyAddBenefiter, 8);
        viewIdMap.put(R.id.txt2, 9);
        viewIdMap.put(R.id.bar2, 10);
        viewIdMap.put(R.id.lySendMoney, 11);
        viewIdMap.put(R.id.tvSendMoney, 12);
        viewIdMap.put(R.id.txt3, 13);
        viewIdMap.put(R.id.videoTutorial, 14);
    }

    public SendMoneyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewIdMap));
    }

    // Receives the views already mapped from the layout
    private SendMoneyBinding(DataBindingComponent bindingComponent, View view, Object[] mapping) {
        // mapping[2], the progress_dialog include, goes to toolbarInclude, and mapping[1], the
        // toolbar include, goes to progressDialogInclude. tvSendMoney (slot 12) becomes
        // titleTextView.
        super(bindingComponent, view, (ProgressDialogBinding) mapping[2], (ProgressDialogBaseBinding) mapping[1],
                (TextView) mapping[12]);

        final TextView addCashView = (TextView) mapping[4];
        final View bar1View = (View) mapping[7];
        final View bar2View = (View) mapping[10];
        final ImageView imgBankView = (ImageView) mapping[3];
        final LinearLayout lyAddBenefiterLayout = (LinearLayout) mapping[8];
        final LinearLayout lyLoginLayout = (LinearLayout) mapping[5];
        final LinearLayout lySendMoneyLayout = (LinearLayout) mapping[11];
        final TextView txt1View = (TextView) mapping[6];
        final TextView txt2View = (TextView) mapping[9];
        final TextView txt3View = (TextView) mapping[13];
        final TextView videoTutorialView = (TextView) mapping[14];
        final ConstraintLayout rootView = (ConstraintLayout) mapping[0];
        // Only the root carries a layout tag to clear. The other views are located through their
        // ids.
        rootView.setTag(null);
        // Link the included bindings to this one
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ViewDataBinding progressDialogBinding = this.progressDialogInclude;
        if (progressDialogBinding != null) {
            setContainedBinding(progressDialogBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 4, which the first executeBindings pass clears.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no local expressions to evaluate, so the flags are simply dropped.
            dirtyFlags = 0L;
        }
        // Runs the toolbar binding first, then the progress_dialog binding.
        executeBindingsOn(progressDialogInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending work in either include keeps this binding pending.
        if (progressDialogInclude.hasPendingBindings()) return true;
        if (toolbarInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // A full invalidate also reaches both included layouts before the rebind is requested.
        progressDialogInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
