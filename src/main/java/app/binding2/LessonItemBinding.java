/*
 * Binds one notification row: an icon, the model's message, date and title texts, a divider shown
 * for new items, and a click on the whole row. setVariable with id 1 stores the row's
 * NotificationModel and marks bit 0x1, and invalidateAll marks bit 0x4; both request a rebind.
 * executeBindings then copies the model's fields into the views when either bit is set, and wires
 * the row click only on a full refresh. A click is forwarded to the item-click listener the model
 * carries, together with the model's adapter position.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

import app.model.NotificationModel;
import app.model.Transactions;
import app.ui.adapter.BindingAdapter;
import app.ui.adapter.ImageLoader;

public final class LessonItemBinding extends BaseFeatureBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit mask of pending binding changes
    public long mDirtyFlags = -1L;
    public final RelativeLayout root;
    public final ClickHandler clickHandler;

    static {
        // llTime has no binding expression, only an id, so it is located by id into slot 6 of the
        // seven slots mapBindings fills.
        sViewsWithIds.put(com.pelrevia.digitt.R.id.llTime, 6);
    }

    public LessonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LessonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2]);
        ((android.widget.ImageView) bindings[1]).setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        ((android.widget.TextView) bindings[4]).setTag(null);
        ((android.widget.TextView) bindings[5]).setTag(null);
        ((android.widget.TextView) bindings[3]).setTag(null);
        ((android.widget.TextView) bindings[2]).setTag(null);
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        // listeners
        clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this)
                {
                    // A full refresh is bit 0x4 alone; because executeBindings tests the model
                    // fields with mask 0x5, this bit also rewrites every text and the icon.
                    mDirtyFlags = 0x4L;
                }

        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId)
        {
            this.layoutState = (app.model.NotificationModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        }
        else if (2 == variableId)
        {
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconUrl = null;
        java.lang.String sentTime = null;
        app.model.Transactions layoutStateTransactionDetail = null;
        java.lang.String note = null;
        app.model.NotificationModel layoutState = (app.model.NotificationModel) this.layoutState;
        java.lang.String transStatus = null;
        int layoutStateIsNewViewVISIBLEViewGONE = 0;
        android.text.TextUtils.TruncateAt transactionStartText = null;
        int layoutStateTransactionDetailNumberOfLinesInt6Int2 = 0;
        boolean layoutStateIsNew = false;
        boolean layoutStateTransactionDetailJavaLangObjectNull = false;

        // Mask 0x5 covers the item bit 0x1 and the full-refresh bit 0x4. When the model is null
        // every local keeps its default: the texts and icon URL are null, isNew is false, and
        // transactionDetail counts as null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (layoutState != null) {
                    // read layoutState.isNew
                    layoutStateIsNew = layoutState.isNew();
                    // read layoutState.transactionDetail
                    layoutStateTransactionDetail = layoutState.getTransactionDetail();
                    // read layoutState.title
                    sentTime = layoutState.getTitle();
                    // read layoutState.dateTime
                    transStatus = layoutState.getDateTime();
                    // read layoutState.icon
                    iconUrl = layoutState.getIcon();
                    // read layoutState.message
                    note = layoutState.getMessage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(layoutStateIsNew) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read layoutState.isNew ? View.VISIBLE : View.GONE
                layoutStateIsNewViewVISIBLEViewGONE = ((layoutStateIsNew) ? (View.VISIBLE) : (View.GONE));

            if((dirtyFlags & 0x5L) != 0) {
                // read layoutState.transactionDetail == null
                layoutStateTransactionDetailJavaLangObjectNull = (layoutStateTransactionDetail) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(layoutStateTransactionDetailJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read layoutState.transactionDetail == null ? 2 : 6
                layoutStateTransactionDetailNumberOfLinesInt6Int2 = ((layoutStateTransactionDetailJavaLangObjectNull) ? (2) : (6));
                // read layoutState.transactionDetail == null ? TruncateAt.END : TruncateAt.START
                transactionStartText = ((layoutStateTransactionDetailJavaLangObjectNull) ? (TextUtils.TruncateAt.END) : (TextUtils.TruncateAt.START));
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The image load is handed to ImageLoader with the icon URL, which is null when the
            // model is missing.
            ImageLoader.loadImageWithOptions(this.ivIcon, iconUrl);
            this.tvTitle.setEllipsize(transactionStartText);
            this.tvTitle.setMaxLines(layoutStateTransactionDetailNumberOfLinesInt6Int2);
            BindingAdapters.setText(this.tvTitle, note);
            this.divider.setVisibility(layoutStateIsNewViewVISIBLEViewGONE);
            // The casts to TextView mean the views behind lyFeature and lyLimit must be TextViews,
            // or this pass throws ClassCastException.
            BindingAdapters.setText((TextView) this.lyFeature, transStatus);
            BindingAdapters.setText((TextView) this.lyLimit, sentTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener does not depend on the model, so it is set only on a full
            // refresh; a later item change (bit 0x1 alone) keeps the listener already attached.
            this.root.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void onCallbackClick(android.view.View callbackArg_0, int sourceId) {
        // The model is read when the click happens, so a click after setVariable has replaced the
        // item uses the new item's listener and position.
        app.model.NotificationModel layoutState = (app.model.NotificationModel) this.layoutState;
        // layoutState != null
        boolean layoutStateJavaLangObjectNull = false;

        layoutStateJavaLangObjectNull = (layoutState) != (null);
        if (layoutStateJavaLangObjectNull) {
            // layoutState.getOnListItemViewClickListener() != null
            boolean layoutStateGetOnListItemViewClickListenerJavaLangObjectNull = false;
            // read layoutState.onListItemViewClickListener
            BindingAdapter.OnItemViewClickListener layoutStateGetOnListItemViewClickListener = layoutState.getOnListItemViewClickListener();

            layoutStateGetOnListItemViewClickListenerJavaLangObjectNull = (layoutStateGetOnListItemViewClickListener) != (null);
            if (layoutStateGetOnListItemViewClickListenerJavaLangObjectNull) {
                // Passes the clicked view and the model's adapter position; nothing happens when
                // the model or its listener is null.
                layoutStateGetOnListItemViewClickListener.onItemClick(callbackArg_0, layoutState.getAdapterPosition());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
