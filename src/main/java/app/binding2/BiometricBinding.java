/*
 * Concrete binding for a layout whose root RelativeLayout holds a progress_dialog include and four
 * views found by id: a title, an image and two buttons. The public constructor maps six slots and
 * passes the two buttons and the include to CancelConfigureBinding. It then tags the root and
 * calls invalidateAll. The binding has no variables, so executeBindings only clears its flags and
 * rebinds the progress dialog include.
 */
package app.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;

public final class BiometricBinding extends CancelConfigureBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the progress_dialog include at slot 1. Slots 2 to 5 are found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"progress_dialog"}, new int[] {1}, new int[] {R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivBiometric, 3);
        sViewsWithIds.put(R.id.btnConfigure, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    
    public long dirtyFlags = -1L;
    
    public BiometricBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private BiometricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows CancelConfigureBinding's parameter order: slot 5 (btnCancel) becomes
        // cancelButton and slot 4 (btnConfigure) becomes configureButton.
        super(bindingComponent, root, (AppCompatButton) bindings[5]
, (AppCompatButton) bindings[4]
, (ProgressDialogBinding) bindings[1]
);
        // The image and title are mapped but only held in locals.
        ImageView ivBiometric = (ImageView) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding l_progressDialog = this.progressDialog;
        if (l_progressDialog != null) {
            setContainedBinding(l_progressDialog);
        }
        root.setTag(R.id.dataBinding, this);

        // Called after progressDialog is assigned, because Y0 calls progressDialog.invalidateAll().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding has nothing of its own to bind, so it only clears the flags before the
            // include runs.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(progressDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set here. Any non-zero value keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 0x2;
        }
        progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }
}
