/*
 * Binds one favourites row: the texts and an icon come from a Favourites item, and taps on the row
 * or on one image are forwarded to listeners that the item carries. Two ClickHandler instances,
 * with ids 1 and 2, route clicks through onCallbackClick to onItemViewClick. setVariable with id 1
 * stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x4. executeBindings
 * refreshes the texts and icon when either bit is set, but it attaches the click listeners only
 * under 0x4.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

import app.ui.adapter.ImageLoader;
import app.ui.adapter.ListItem;
import app.ui.adapter.BindingAdapter;
import app.model.Favourites;

public final class ContactItemBinding extends ReceiptBaseBinding implements ClickHandler.Listener  {

    /**
     * Only the two card views are found by id, in slots 6 and 7. Slot 7 becomes the base class's
     * CardView, and slot 6 is not kept.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardContact, 6);
        VIEW_IDS.put(R.id.cardImg, 7);
    }

    // views
    public final android.widget.ImageView ivIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvDetail;
    // listeners
    public final ClickHandler subItemClickListener;
    public final ClickHandler itemClickListener;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[2]
        );
        ((android.widget.ImageView) this.thirdView).setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[4];
        this.tvDetail.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[5];
        this.ivIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handlers are attached only in executeBindings, so no click reaches onItemViewClick
        // before the first pass.
        this.subItemClickListener = new ClickHandler(this, 2);
        this.itemClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only place bit 0x4 is set, and 0x4 is what attaches the click listeners;
            // setVariable never sets it.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Setting bit 0x1 makes the next pass reload the name, entity name, account number and
            // icon, while the listeners are left as they are.
            this.secondView = (Favourites) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            requestRebind();
        } else if (2 == variableId) {
            // The view model is stored without setting a dirty bit or requesting a rebind, and
            // executeBindings never reads it.
            this.viewModel = (MainViewModel) variable;
        } else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }

    // Listener Stub Implementations
    @Override
    public final void onCallbackClick(View callbackArg_0, int callbackArg_1) {
        // Every ClickHandler of this binding lands here with its id, so one switch serves both the
        // row and the image.
        onItemViewClick(callbackArg_0, callbackArg_1);
    }

    public final void onItemViewClick(View callbackArg_0, int callbackArg_1) {
        // id 1 is the whole row, id 2 the sub item view
        switch (callbackArg_1) {
            case 1: {
                // The item and its listener are both looked up at click time, so a listener set on
                // the item after binding is still used. A missing item or listener makes the click
                // do nothing. The item's current adapter position is passed, not one captured at
                // bind time.
                ListItem secondView = (Favourites) this.secondView;
                boolean secondViewJavaLangObjectNull = (secondView) != (null);
                if (secondViewJavaLangObjectNull) {
                    BindingAdapter.OnItemViewClickListener itemListener = secondView.getOnListItemViewClickListener();
                    if (itemListener != null) {
                        itemListener.onItemClick(callbackArg_0, secondView.getAdapterPosition());
                    }
                }
                break;
            }
            case 2: {
                ListItem secondView = (Favourites) this.secondView;
                boolean secondViewJavaLangObjectNull = (secondView) != (null);
                if (secondViewJavaLangObjectNull) {
                    BindingAdapter.OnSubItemViewClickListener subItemListener = secondView.getOnListSubItemViewClickListener();
                    if (subItemListener != null) {
                        subItemListener.onSubItemClick(callbackArg_0, secondView.getAdapterPosition());
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondViewAccountNumber = null;
        java.lang.String secondViewIcon = null;
        java.lang.String secondViewEntityName = null;
        Favourites secondView = (Favourites) this.secondView;
        java.lang.String secondViewName = null;

        // Mask 0x5 covers an item change (0x1) and a full refresh (0x4). Example: after
        // setVariable(1, item) the flags are 0x1, so the texts and icon refresh while the 0x4
        // block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (secondView != null) {
                // read secondView.accountNumber
                secondViewAccountNumber = secondView.getAccountNumber();
                // read secondView.entityName
                secondViewEntityName = secondView.getEntityName();
                // read secondView.name
                secondViewName = secondView.getName();
                // read secondView.icon
                secondViewIcon = secondView.getIcon();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ((android.widget.ImageView) this.thirdView).setOnClickListener(this.subItemClickListener);
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setText(this.tvName, secondViewName);
            BindingAdapters.setText(this.tvSubtitle, secondViewEntityName);
            BindingAdapters.setText(this.tvDetail, secondViewAccountNumber);
            // The icon string goes to the image loader instead of setText; with no item, null is
            // passed here just as for the texts.
            ImageLoader.loadImageWithOptions(this.ivIcon, secondViewIcon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
