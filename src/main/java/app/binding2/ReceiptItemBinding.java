/*
 * Binds one transaction row: an icon loaded from the item's logo, a formatted amount, a date, the
 * transaction name with a send or receive drawable, and a localized view-receipt label.
 * setVariable stores the Transactions item with bit 0x1 or the MainViewModel with bit 0x2, and
 * invalidateAll sets bit 0x4. executeBindings uses these bits to redo only the item views, only
 * the label, or everything. The row item, the view model and secondView are fields of
 * ReceiptBaseBinding. The root layout's click listener is a ClickHandler built with this binding
 * as its listener, and onClick forwards the item's adapter position to the item's own click
 * listener.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ImageLoader;
import app.ui.adapter.ListItem;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.model.Transactions;
import androidx.appcompat.content.res.AppCompatResources;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;

public final class ReceiptItemBinding extends ReceiptBaseBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only these two views are found by id. Slot 0 is the root, and slots 1 to 5 are located
    // through binding tags.
    sViewsWithIds.put(com.pelrevia.digitt.R.id.card_bankView, 6);
    sViewsWithIds.put(com.pelrevia.digitt.R.id.ly_viewReceipt, 7);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;
  public final ImageView iconView;
  public final TextView titleText;
  public final TextView viewReceiptText;
  public final TextView subtitleText;
  /**
   * Created once in the constructor with source id 1, and attached to the root only in a full
   * binding pass.
   */
  public final ClickHandler clickListener;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 1 is the row item and id 2 the view model. Each sets its own bit, so the views that
    // depend on the other one are left alone.
    if (1 == variableId) {
      // The cast throws if the value is not a Transactions.
      this.thirdView = (Transactions) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.item);
      requestRebind();
    }
    else if (2 == variableId) {
      this.viewModel = (MainViewModel) variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is the only one that reattaches the click listener. It is in both the item mask
      // and the label mask, so it rebinds everything.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public ReceiptItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ReceiptItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[7]
        , (TextView) bindings[3]
        );
    CardView bankCard = (CardView) bindings[6];
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.viewReceiptText = (TextView) bindings[4];
    this.viewReceiptText.setTag(null);
    this.subtitleText = (TextView) bindings[5];
    this.subtitleText.setTag(null);
    ((TextView) this.secondView).setTag(null);
    root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
    // Created after all view fields are set. invalidateAll then schedules the first full pass,
    // which attaches the handler.
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Transactions listItem = (Transactions) this.thirdView;
    MainViewModel viewModel = this.viewModel;
    boolean listItemTransactionTypeCredit = false;
    // Example: setVariable(1, item) leaves the flags at 0x1, and 0x1 & 0x5 is 1, so the item views
    // are rebound. setVariable(2, model) gives 0x2 & 0x5 = 0, so only the label below changes.
    long listItemFlags = dirtyFlags & 0x5L;
    String viewModelGetLocalizedStringViewReceipt = null;
    String listItemTransactionDate;
    String listItemTransactionName;
    String listItemTransactionLogo;
    Drawable drawableValue;
    String amountText;

    if (listItemFlags != 0L) {
        String listItemTransactionType;
        Double listItemTransactionAmount;
        // A null item leaves every item value null, and the views are still rebound with that
        // empty content.
        if (listItem != null) {
            listItemTransactionDate = listItem.getTransactionDateHuman();
            listItemTransactionType = listItem.getTransactionType();
            listItemTransactionName = listItem.getTransactionName();
            listItemTransactionLogo = listItem.getTransactionLogo();
            listItemTransactionAmount = listItem.getTransactionAmount();
        }
        else {
            listItemTransactionAmount = null;
            listItemTransactionDate = null;
            listItemTransactionType = null;
            listItemTransactionName = null;
            listItemTransactionLogo = null;
        }
        if (listItemTransactionType != null) {
            // The comparison is case-sensitive. Only the exact string credit selects the receive
            // icon; null or any other type gets the send icon.
            listItemTransactionTypeCredit = listItemTransactionType.equals("credit");
        }
        if (listItemFlags != 0L) {
            if (listItemTransactionTypeCredit) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        String listItemTransactionAmountString;
        if (listItemTransactionAmount != null) {
            // Double.toString can use exponent form, for example 1.0E7 for ten million. BigDecimal
            // parses that, so the formatted text is 10,000,000.
            listItemTransactionAmountString = listItemTransactionAmount.toString();
        }
        else {
            listItemTransactionAmountString = null;
        }
        Context context;
        int drawableRes;
        if (listItemTransactionTypeCredit) {
            // Both branches use the name view's context, and only the drawable resource differs.
            context = ((TextView) this.secondView).getContext();
            drawableRes = com.pelrevia.digitt.R.drawable.ic_receive_money;
        }
        else {
            context = ((TextView) this.secondView).getContext();
            drawableRes = com.pelrevia.digitt.R.drawable.ic_send_money;
        }
        drawableValue = AppCompatResources.getDrawable(context, drawableRes);
        // A null amount, including a null item, makes BigDecimal throw below, so it stays
        // unformatted and no amount text is bound.
        // This pattern groups thousands and keeps at most two decimals: 1234.567 becomes
        // "1,234.57", and 1000.0 becomes "1,000".
        Format myFormatter = new DecimalFormat("#,##0.##");
        try {
            String formattedString = myFormatter.format(new BigDecimal(listItemTransactionAmountString));
            Intrinsics.checkNotNullExpressionValue(formattedString, "myFormatter.format(initialAmount)");
            listItemTransactionAmountString = formattedString;
        } catch (Exception e) {
            // unparsable amounts are shown unformatted
        }
        // Example: an amount of 2500.5 becomes "2500.5", then "2,500.5", then "Rs. 2,500.5". A
        // null amount gives null text.
        amountText = listItemTransactionAmountString != null ? "Rs. " + listItemTransactionAmountString : null;
    }
    else {
        amountText = null;
        drawableValue = null;
        listItemTransactionDate = null;
        listItemTransactionName = null;
        listItemTransactionLogo = null;
    }
    // The 0x6 mask is the model bit or the invalidate bit.
    long viewModelFlags = dirtyFlags & 0x6L;
    if (viewModelFlags != 0L && viewModel != null) {
        viewModelGetLocalizedStringViewReceipt = viewModel.getLocalizedString("view_receipt");
    }
    if ((dirtyFlags & 0x4L) != 0L) {
        // Only a full invalidation attaches the listener, so item changes alone never touch it.
        this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0L) {
        // The amount goes to titleText and the date to subtitleText, while the name and its
        // drawable go to secondView.
        ImageLoader.loadImageWithOptions(this.iconView, listItemTransactionLogo);
        BindingAdapters.setText(this.titleText, amountText);
        BindingAdapters.setText(this.subtitleText, listItemTransactionDate);
        BindingAdapters.setDrawable((TextView) this.secondView, drawableValue);
        BindingAdapters.setText((TextView) this.secondView, listItemTransactionName);
    }
    if (viewModelFlags != 0L) {
        BindingAdapters.setText(this.viewReceiptText, viewModelGetLocalizedStringViewReceipt);
    }
  }

  @Override
  public final void onCallbackClick(View view, int sourceId) {
    // Passes the call straight through, and onClick does not use sourceId.
    onClick(view, sourceId);
  }

  public final void onClick(View view, int sourceId) {
    // Reads the item at click time, so a row rebound to a new item reports that item's listener
    // and position.
    ListItem listItem = (Transactions) this.thirdView;
    if (listItem != null) {
        BindingAdapter.OnItemViewClickListener onListItemViewClickListener = listItem.getOnListItemViewClickListener();
        // A missing item or a missing listener makes the tap do nothing.
        if (onListItemViewClickListener != null) {
            onListItemViewClickListener.onItemClick(view, listItem.getAdapterPosition());
        }
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
