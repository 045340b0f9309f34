package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;

/**
 * Binds the biometric setup screen: a title, an image, configure and cancel buttons, and a
 * progress_dialog include in slot 1.
 */
public final class BiometricBinding extends CancelConfigureBinding  {

    public static final ViewDataBinding.c sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 6 matches the slot count in the public constructor: the root in slot 0, the include in
        // slot 1, and ids in slots 2 to 5.
        sIncludes = new ViewDataBinding.c(6);
        sIncludes.a(
            0, new int[] {1},
            new int[] {R.layout.progress_dialog},
            new String[] {"progress_dialog"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivBiometric, 3);
        sViewsWithIds.put(R.id.btnConfigure, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    
    public long dirtyFlags = -1L;
    
    public BiometricBinding(androidx.databinding.b_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a1(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private BiometricBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
        // btnCancel from slot 5 goes first and btnConfigure from slot 4 second, to match
        // CancelConfigureBinding's parameter order.
        super(bindingComponent, root, (AppCompatButton) bindings[5]
, (AppCompatButton) bindings[4]
, (ProgressDialogBinding) bindings[1]
);
        ImageView ivBiometric = (ImageView) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding l_progressDialog = this.progressDialog;
        if (l_progressDialog != null) {
            l_progressDialog.b0 = this;
        }
        root.setTag(R.id.dataBinding, this);

        // Called after progressDialog is assigned, because Y0 calls progressDialog.Y0().
        Y0();
    }

    @Override
    public final void R0() {
        // Only the flag is cleared here; this binding has no bound expressions of its own.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        progressDialog.S0();
    }

    @Override
    public final boolean W0() {
        // Returns true if this binding's flag is set or the included progress dialog reports
        // pending changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressDialog.W0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Y0() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        progressDialog.Y0();
        b1();
    }

    @Override
    public final boolean c1(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
