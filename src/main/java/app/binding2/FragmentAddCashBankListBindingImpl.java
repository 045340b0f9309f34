/*
 * Binding for a bank list layout with no variables and no includes. It maps eight slots, the root
 * plus seven views found by id, clears the root's tag and stores itself on the root. Nothing is
 * bound, so executeBindings only clears the dirty bit that invalidateAll sets.
 */
package app.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;

public final class FragmentAddCashBankListBindingImpl extends BaseBindingZero  {

    /**
     * Maps view ids to slots 1 to 7. Slot 0 is the root, so mapBindings is asked for 8 slots.
     */
    public static final SparseIntArray bankIdMap = new SparseIntArray();
    static {
        bankIdMap.put(R.id.rlTop, 1);
        bankIdMap.put(R.id.ivBack, 2);
        bankIdMap.put(R.id.ivTitle, 3);
        bankIdMap.put(R.id.tvAudio, 4);
        bankIdMap.put(R.id.listofbanks, 5);
        bankIdMap.put(R.id.description, 6);
        bankIdMap.put(R.id.rvBankList, 7);
    }
    
    public long dirtyFlags = -1L;
    
    public FragmentAddCashBankListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null includes because this layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, bankIdMap));
    }

    // The views are mapped once before the root is tagged.
    private FragmentAddCashBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The seven views are cast to their types but kept only in locals.
        TextView description = (TextView) bindings[6];
        ImageView ivBack = (ImageView) bindings[2];
        ImageView ivTitle = (ImageView) bindings[3];
        TextView listofbanks = (TextView) bindings[5];
        RelativeLayout rlTop = (RelativeLayout) bindings[1];
        RecyclerView rvBankList = (RecyclerView) bindings[7];
        TextView tvAudio = (TextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Sets bit 0x1 and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used in this class.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
