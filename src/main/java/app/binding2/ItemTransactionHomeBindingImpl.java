/*
 * Binds one transaction row: a logo image, an amount label, a date label, and a name label
 * carrying a credit or debit icon. A click on the row is passed to the item's own listener.
 * setVariable with id 1 stores the Transactions item, raises bit 1 and schedules a rebind.
 * executeBindings then reads the item, formats the amount and writes all five views, and on a full
 * invalidation (bit 4) also attaches the click handler. Clicks reach onCallbackClick and onClick,
 * which read whatever item is held at click time.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

import app.model.Transactions;
import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ImageLoader;
import app.ui.adapter.ListItem;
import androidx.appcompat.content.res.AppCompatResources;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;

public final class ItemTransactionHomeBindingImpl extends ResultDialogBinding implements ClickHandler.Listener {

    public static final SparseIntArray VIEWS_WITH_IDS;
    // bits of pending changes: 1 = transaction changed, 4 = everything stale
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;
    public final ClickHandler clickHandler;
    // the row's item (variable 1)
    private Transactions transaction;
    // the amount label (binding_1): the same view as message; the base's Object iconLocal is
    // only filled by its other constructor
    private final TextView iconLocal;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Seven slots and no includes. cardContact and cardImg are found by id at 5 and 6; slots 0
        // to 4 are cast directly below.
        sparseIntArray.put(R.id.cardContact, 5);
        sparseIntArray.put(R.id.cardImg, 6);
    }

    public ItemTransactionHomeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private ItemTransactionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slots 1, 2 and 3. Slot 1 is also kept here as iconLocal, so the amount
        // label has two fields.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.iconLocal = (TextView) bindings[1];
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.logoImage = (ImageView) bindings[4];
        ImageView logoImage = this.logoImage;
        logoImage.setTag((Object) null);
        this.iconLocal.setTag((Object) null);
        this.title.setTag((Object) null);
        ((TextView) this.iconCloud).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Created after the tags are cleared and before invalidateAll, so the handler exists when
        // the first pass attaches it.
        this.clickHandler = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Transactions transaction = (Transactions) this.transaction;
        boolean isCredit = false;
        // 0x5 keeps bits 1 and 4: a new item (1) or a full invalidation (4) recomputes every
        // label.
        final long n = dirtyFlags & 0x5L;
        String initialAmount = null;
        String logo = null;
        String transactionDateHuman;
        String transactionName;
        Drawable d;
        String amountText;
        if (n != 0L) {
            String transactionType;
            Double amount;
            if (transaction != null) {
                transactionDateHuman = transaction.getTransactionDateHuman();
                transactionType = transaction.getTransactionType();
                transactionName = transaction.getTransactionName();
                logo = transaction.getTransactionLogo();
                amount = transaction.getTransactionAmount();
            }
            else {
                amount = null;
                transactionDateHuman = null;
                transactionType = null;
                transactionName = null;
                logo = null;
            }
            // Only the exact lowercase string credit counts. A null, empty or differently cased
            // type is shown as a debit.
            if (transactionType != null) {
                isCredit = transactionType.equals("credit");
            }
            if (n != 0L) {
                dirtyFlags |= isCredit ? 0x10L : 0x8L;
            }
            if (amount != null) {
                // A null amount leaves initialAmount null, and the label is then cleared.
                initialAmount = amount.toString();
            }
            // Credit rows get the receive icon and all others the send icon, loaded with the
            // context of the name label.
            d = AppCompatResources.getDrawable(((TextView) this.iconCloud).getContext(),
                    isCredit ? R.drawable.ic_receive_money : R.drawable.ic_send_money);
            // Rounds to at most two decimals and groups thousands, with separators from the
            // default locale. For example, 1234.5 becomes "1,234.5", 1500.0 becomes "1,500", and
            // 0.125 rounds half-even to "0.12". A toString such as 1.0E7 still parses and becomes
            // "10,000,000".
            final Format format = new DecimalFormat("#,##0.##");
            // A null amount makes new BigDecimal throw. The catch then leaves initialAmount null,
            // so the label gets null. Any other parse failure keeps the unformatted toString text.
            try {
                final String s4 = format.format(new BigDecimal(initialAmount));
                initialAmount = s4;
            }
            catch (Exception ex) {}
            // The prefix is added only to a non-null amount, giving for example Rs. 1,234.5.
            amountText = (initialAmount != null) ? "Rs. " + initialAmount : null;
        }
        else {
            amountText = null;
            d = null;
            transactionDateHuman = null;
            transactionName = null;
        }
        // The listener is attached only on a full invalidation. A new item does not reattach it,
        // but onClick reads the current item at click time, so clicks still reach the right row.
        if ((0x4L & dirtyFlags) != 0x0L) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // logo is passed as read, null included, and every label is written from this pass's
            // values, clearing those the item lacks.
            ImageLoader.loadImageWithOptions(this.logoImage, logo);
            TextViewBindingAdapter.setText((TextView) this.iconLocal, amountText);
            BindingAdapters.setText(this.title, transactionDateHuman);
            BindingAdapters.setDrawable((TextView) this.iconCloud, d);
            BindingAdapters.setText((TextView) this.iconCloud, transactionName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so only this binding's own flags count.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 4 alone. It passes the 0x5 mask, so the next pass rewrites the labels and
            // attaches the click listener.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (1 == n) {
            this.transaction = (Transactions) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            this.requestRebind();
        }
        else if (2 == n) {
            // Id 2 is accepted, so setVariable reports true, but the model is not stored and
            // nothing rebinds.
            final MainViewModel viewModel = (MainViewModel) o;
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void onCallbackClick(final View view, final int n) {
        onClick(view, n);
    }

    public final void onClick(final View view, final int n) {
        // Does nothing when no item is bound or the item has no listener. Otherwise it passes the
        // clicked view and the item's adapter position; the id n is not used.
        final ListItem transaction = (Transactions) this.transaction;
        int n2 = (transaction != null) ? 1 : 0;
        if (n2 != 0) {
            final BindingAdapter.OnItemViewClickListener onListItemViewClickListener = transaction.getOnListItemViewClickListener();
            n2 = ((onListItemViewClickListener == null) ? 0 : 1);
            if (n2 != 0) {
                onListItemViewClickListener.onItemClick(view, transaction.getAdapterPosition());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
