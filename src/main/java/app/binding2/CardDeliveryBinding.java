/*
 * Fills a card-delivery screen's labels with localized strings from a MainViewModel, and keeps
 * three included layouts bound with it: toolbar, bank card front and progress dialog. setViewModel
 * stores the model and sets bit 8, and invalidateAll sets bit 16 and invalidates every include.
 * executeBindings clears the bits under the lock. It looks up seven strings only when bit 8 or bit
 * 16 is set and a model is present, then always flushes the includes. The includes receive no
 * variables from this class, so their own pending state drives their passes.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class CardDeliveryBinding extends ActionButtonsBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final TextView addressView;
    public final TextView cardTypeView;
    public final TextView cityView;
    /**
     * Bit 8 marks a new view model and bit 16 marks a full invalidate. This class sets no other
     * bits.
     */
    public long dirtyFlags;
    public final TextView freeView;
    public final TextView landmarkView;
    public final TextView noteView;

    public CardDeliveryBinding(DataBindingComponent bindingComponent, View view) {
        // Twenty slots: 0–9 are tagged views, 10–12 are included bindings, and 13–19 are views
        // found by id through viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includedLayouts, viewIdMap));
    }

    private CardDeliveryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[9], (IconTitleBaseBinding) bindings[11], (LinearLayout) bindings[17], (LinearLayout) bindings[2], (ProgressDialogBinding) bindings[12], (ToolbarBinding) bindings[10], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[19]);
        TextView amountView = (TextView) bindings[13];
        dirtyFlags = -1;
        orderCardButton.setTag(null);
        // Registers the include as a child of this binding, so the child's rebind requests go
        // through this parent.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        cardLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.freeView = (TextView) bindings[3];
        this.freeView.setTag(null);
        this.cardTypeView = (TextView) bindings[4];
        this.cardTypeView.setTag(null);
        this.addressView = (TextView) bindings[5];
        this.addressView.setTag(null);
        this.cityView = (TextView) bindings[6];
        this.cityView.setTag(null);
        this.landmarkView = (TextView) bindings[7];
        this.landmarkView.setTag(null);
        this.noteView = (TextView) bindings[8];
        this.noteView.setTag(null);
        if (this.bankCardInclude != null) {
            setContainedBinding(this.bankCardInclude);
        }
        if (this.progressDialogInclude != null) {
            setContainedBinding(this.progressDialogInclude);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        MainViewModel mainViewModel;
        String cardTypeText;
        String orderCardText;
        String noteText;
        String addressText;
        String landmarkText;
        String cityText;
        String freeText = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mainViewModel = this.viewModel;
        // After construction, flags hold 16. If no model is set yet, all seven texts become null
        // and are pushed to the views. Once setViewModel sets bit 8, the next pass fills them.
        if ((flags & 24) == 0 || mainViewModel == null) {
            cardTypeText = null;
            orderCardText = null;
            noteText = null;
            addressText = null;
            landmarkText = null;
            cityText = null;
        } else {
            landmarkText = mainViewModel.getLocalizedString("nearest_landmark");
            addressText = mainViewModel.getLocalizedString("address");
            freeText = mainViewModel.getLocalizedString("its_free_for_you");
            cityText = mainViewModel.getLocalizedString("city");
            orderCardText = mainViewModel.getLocalizedString("order_card");
            noteText = mainViewModel.getLocalizedString("note");
            cardTypeText = mainViewModel.getLocalizedString("card_type");
        }
        // The views are touched only when a relevant bit is set, so a pass that only an include
        // triggered leaves these labels alone.
        if ((flags & 24) != 0) {
            BindingAdapters.setText(this.orderCardButton, orderCardText);
            BindingAdapters.setText(this.freeView, freeText);
            BindingAdapters.setText(this.cardTypeView, cardTypeText);
            BindingAdapters.setText(this.addressView, addressText);
            BindingAdapters.setText(this.cityView, cityText);
            BindingAdapters.setText(this.landmarkView, landmarkText);
            BindingAdapters.setText(this.noteView, noteText);
        }
        // Runs on every pass regardless of this binding's own flags, so changes in the includes
        // are flushed whenever the parent executes.
        executeBindingsOn(this.progressDialogInclude);
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.bankCardInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The lock-guarded check of this binding's own flags runs first. After that, any include
        // with pending work keeps the whole tree pending.
        if (this.progressDialogInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.bankCardInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any earlier bit 8 instead of adding to it, but bit 16 alone
            // already passes the mask 24 check.
            this.dirtyFlags = 16;
        }
        this.progressDialogInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        this.bankCardInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled = true;
        // Only id 2, the view model, is recognised. Any other id returns false.
        if (2 == i) {
            setViewModel((MainViewModel) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();

        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        // The first argument is the index of the parent view that holds the include. Root 0 holds
        // progress_dialog at slot 12, view 1 holds toolbar at slot 10, and view 2, the card
        // layout, holds bank_card_front at slot 11.
        includedLayouts.setIncludes(0, new String[]{"progress_dialog"}, new int[]{12}, new int[]{R.layout.progress_dialog});
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        includedLayouts.setIncludes(2, new String[]{"bank_card_front"}, new int[]{11}, new int[]{R.layout.bank_card_front});
        // Views that have an id but no binding expression are located through this map into slots
        // 13–19.
        viewIdMap.put(R.id.tvAmount, 13);
        viewIdMap.put(R.id.tvCardType, 14);
        viewIdMap.put(R.id.tvAddress, 15);
        viewIdMap.put(R.id.tvCity, 16);
        viewIdMap.put(R.id.llLandmark, 17);
        viewIdMap.put(R.id.tvLandmark, 18);
        viewIdMap.put(R.id.tvNote, 19);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
