/*
 * Concrete binding that fills three text views from a BankDetails item. setVariable stores the
 * item and marks it dirty, requestRebind schedules executeBindings, and executeBindings copies the
 * item's help text, placeholder and account-number limit into the views. The shared state is a
 * single dirtyFlags word guarded by synchronized(this). Bit 1 means the item changed and bit 2
 * means a full redraw was requested.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.BankDetails;


public final class BankDetailsBinding3 extends ButtonBinding {
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1L;

    public BankDetailsBinding3(DataBindingComponent bindingComponent, View view) {
        // Maps 4 views with no includes and no id map, so only the root and the three tagged text
        // views land in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the views already mapped from the layout
    private BankDetailsBinding3(DataBindingComponent bindingComponent, View view, Object[] mapping) {
        super(view, bindingComponent);

        LinearLayout helpTextLayout = (LinearLayout) mapping[0];
        // Each view mapped from a layout tag has that tag cleared once it has been picked up,
        // before the binding itself is stored under R.id.dataBinding.
        helpTextLayout.setTag(null);
        helpTextView = (TextView) mapping[1];
        helpTextView.setTag(null);
        placeholderTextView = (TextView) mapping[2];
        placeholderTextView.setTag(null);
        limitTextView = (TextView) mapping[3];
        limitTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-redraw bit so the first executeBindings pass writes all three views.
        invalidateAll();
    }

    public final TextView helpTextView;

    public final TextView placeholderTextView;

    public final TextView limitTextView;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String doneButtonHelpText = null;
        String doneButtonPlaceHolder = null;
        synchronized (this) {
            // Flags are read and zeroed under the lock. A setVariable arriving during this pass
            // then sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BankDetails doneButton = (BankDetails) this.doneButton;
        String limitTextText = null;
        Integer doneButtonAccountNumberLimit = null;
        // 0x3 covers bit 1 (item set) and bit 2 (invalidateAll). When neither bit is set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (doneButton != null) {
                doneButtonHelpText = doneButton.getHelpText();
                doneButtonAccountNumberLimit = doneButton.getAccountNumberLimit();
                doneButtonPlaceHolder = doneButton.getPlaceHolder();
            }
            // A null item or a null limit leaves limitTextText null. A limit of 24 becomes the
            // text "24".
            if (doneButtonAccountNumberLimit != null) {
                limitTextText = doneButtonAccountNumberLimit.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together whenever either bit is set, even if only one
            // value changed.
            BindingAdapters.setText(helpTextView, doneButtonHelpText);
            BindingAdapters.setText(placeholderTextView, doneButtonPlaceHolder);
            BindingAdapters.setText(limitTextView, limitTextText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean changed = true;
        // Only variable id 1 is accepted, and any other id returns false. Passing something that
        // is neither a BankDetails nor null throws ClassCastException at the cast.
        if (1 == variableId) {
            doneButton = (BankDetails) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
