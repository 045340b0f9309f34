/*
 * Binds a label and value pair from a TransactionReceipt into a row of two text views. setVariable
 * with id 1 stores the item and marks bit 0x1, and invalidateAll marks bit 0x4. executeBindings
 * takes and clears the bits under the lock, and whenever either bit is set it writes the item's
 * title and value.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

import app.model.TransactionReceipt;

public final class SimpleTextBindingImpl extends SimpleTextBinding {

    // bit mask of pending binding changes
    public long mDirtyFlags = -1L;
    public final TextView labelText;

    public SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots and no includes or id-only views: slot 0 is the container, slot 1 the label
        // and slot 2 the value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[2]);
        ((LinearLayout) this.container).setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionReceipt boundItem = (TransactionReceipt) this.boundItem;
        java.lang.String label = null;
        java.lang.String value = null;
        // Example: a full refresh before any item is set leaves bits 0x4 and a null item, so both
        // texts are set to null.
        if ((dirtyFlags & 0x5L) != 0 && boundItem != null) {
            label = boundItem.getTitle();
            value = boundItem.getValue();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.labelText, label);
            BindingAdapters.setText(this.subtitleText, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this)
                {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this)
                {
                    // Overwrites the flags; bit 0x4 lies inside the 0x5 mask, so a full refresh
                    // rewrites both texts.
                    mDirtyFlags = 0x4L;
                }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId)
        {
            this.boundItem = (TransactionReceipt) variable;
            synchronized(this) {
                // Bit 0x1 plus requestRebind schedules the pass that copies the new item's title
                // and value.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        }
        else if (2 == variableId)
        {
            // The view model is stored without marking a bit or requesting a rebind, and
            // executeBindings does not read it.
            this.viewModel = (MainViewModel) variable;
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
