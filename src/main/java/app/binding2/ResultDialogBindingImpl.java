/*
 * Concrete binding for the dialog layout with a local icon, a cloud icon, a title, a message and
 * negative and positive buttons, all found by id. It passes the icons and texts to the image
 * constructor of ResultDialogBinding, records itself on the root and keeps one dirty bit.
 * executeBindings clears that bit without writing to any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class ResultDialogBindingImpl extends ResultDialogBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root LinearLayout; these six ids fill slots 1 to 6.
        viewsWithIds.put(R.id.ivIconLocal, 1);
        viewsWithIds.put(R.id.ivIconCloud, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvMessage, 4);
        viewsWithIds.put(R.id.btnNegative, 5);
        viewsWithIds.put(R.id.btnPositive, 6);
    }

    public ResultDialogBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, null, viewsWithIds));
    }

    private ResultDialogBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 2 becomes iconCloud, slot 1 iconLocal, slot 4 message and slot 3 title, matching
        // the image constructor's parameter order.
        super(bindingComponent, rootView, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[5];
        AppCompatButton appCompatButton2 = (AppCompatButton) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh as pending until executeBindings resets it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int var, Object value) {
        boolean result;
        // Returns true only for variable id 2. Because the value is cast, passing a
        // non-MainViewModel object throws ClassCastException, while null passes.
        if (2 == var) {
            MainViewModel model = (MainViewModel) value;
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
