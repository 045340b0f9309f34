/*
 * Binds one amount list item: a clickable container and a text view that shows the item's amount
 * as "Rs. " plus a grouped decimal. The AmountItem is kept in the inherited doneButton field.
 * setVariable with id 1 stores it and marks bit 0x1, while invalidateAll marks bit 0x2.
 * executeBindings formats the text when either bit is set, and attaches the click listener only on
 * 0x2. A click passes through the generated OnClickListener to onItemClick, which forwards it to
 * the item's OnItemViewClickListener with the item's adapter position.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.generated.callback.OnClickListener;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AmountItem;
import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ListItem;

import com.pelrevia.digitt.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;

public final class ItemAmountBindingImpl extends ButtonBinding implements OnClickListener.Listener {

    public long dirtyFlags = -1L;

    public final LinearLayout amountContainer;
    public final TextView amountText;

    public final OnClickListener itemClickBinder;

    public ItemAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the container and the amount text. No include or id maps are needed; both
        // views have their tags cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The views are mapped once and then assigned.
    private ItemAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This superclass takes the root before the component.
        super(root, bindingComponent);
        this.amountContainer = (LinearLayout) bindings[0];
this.amountContainer.setTag(null);
this.amountText = (TextView) bindings[1];
this.amountText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // One listener instance is created here and reused; executeBindings attaches it to the
        // container.
        itemClickBinder = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made during the pass sets
            // fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AmountItem listItem = (AmountItem) this.doneButton;
        java.lang.String listItemAmountPlusRsSpace = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (listItem != null) {
                    listItemAmountPlusRsSpace = listItem.amount;
                }

                // With a null item, String.valueOf gives "null". BigDecimal rejects that string,
                // so the text becomes "Rs. null".
                String formattedAmount = String.valueOf(listItemAmountPlusRsSpace);
                // The pattern groups thousands and keeps at most two decimals, using the default
                // locale's symbols and DecimalFormat's HALF_EVEN rounding. For example, "2.345"
                // becomes "2.34".
                Format format = new DecimalFormat("#,##0.##");
                try {
                    formattedAmount = format.format(new BigDecimal(formattedAmount));
                } catch (Exception e) {
                    // not a number: the amount is shown as it is
                }
                // Worked example: amount "1234.5" ends as "Rs. 1,234.5", and "1000" as "Rs.
                // 1,000".
                listItemAmountPlusRsSpace = "Rs. " + formattedAmount;
        }
        // The listener is attached only on a full invalidate, not when just the item changes,
        // because onItemClick reads the current item at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.amountContainer.setOnClickListener(this.itemClickBinder);
        }
        // Uses the string built above whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.amountText, listItemAmountPlusRsSpace);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x2, which covers both the listener and the text.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item, cast to AmountItem, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            this.doneButton = (AmountItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onCallbackClick(View view, int position) {
        // Passes the generated listener's callback straight to onItemClick.
        onItemClick(view, position);
    }

    public final void onItemClick(View view, int position) {
        ListItem listItem = (AmountItem) this.doneButton;
        BindingAdapter.OnItemViewClickListener listItemOnListItemViewClickListener1 = null;
        // listItem.onListItemViewClickListener != null
        boolean listItemOnListItemViewClickListenerJavaLangObjectNull = false;
        int listItemAdapterPosition = 0;
        // listItem != null
        boolean listItemJavaLangObjectNull = false;

        // Reads the item at click time. Nothing happens when the item or its listener is null.
        listItemJavaLangObjectNull = (listItem) != (null);
        if (listItemJavaLangObjectNull) {

            listItemOnListItemViewClickListener1 = listItem.getOnListItemViewClickListener();
            listItemOnListItemViewClickListenerJavaLangObjectNull = (listItemOnListItemViewClickListener1) != (null);
            if (listItemOnListItemViewClickListenerJavaLangObjectNull) {

                // The position comes from the item, not from the callback's position argument.
                listItemAdapterPosition = listItem.getAdapterPosition();

                listItemOnListItemViewClickListener1.onItemClick(view, listItemAdapterPosition);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
