package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Binds the card delivery form. Seven labels, including the order button, take localized strings
 * from the view model, and three includes are refreshed with it.
 */
public final class CardDeliveryBinding extends ActionButtonsBindingBase {
    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final TextView addressView;
    public final TextView cardTypeView;
    public final TextView cityView;
    /**
     * Bit 8 marks a new view model and bit 16 a full rebind. The value is -1 until the constructor
     * calls Y0.
     */
    public long dirtyFlags;
    public final TextView freeView;
    public final TextView landmarkView;
    public final TextView noteView;

    public CardDeliveryBinding(DataBindingComponent bindingComponent, View view) {
        // 20 slots cover bindings[0] through bindings[19], the highest index the constructor
        // reads.
        this(bindingComponent, view, ViewDataBinding.a1(bindingComponent, view, 20, includedLayouts, viewIdMap));
    }

    private CardDeliveryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[9], (IconTitleBaseBinding) bindings[11], (LinearLayout) bindings[17], (LinearLayout) bindings[2], (ProgressDialogBinding) bindings[12], (ToolbarBinding) bindings[10], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[19]);
        TextView amountView = (TextView) bindings[13];
        // Y0 at the end replaces this with 16, so the first R0 binds every label.
        dirtyFlags = -1;
        orderCardButton.setTag(null);
        if (this.toolbarInclude != null) {
            this.toolbarInclude.b0 = this;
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
        // Each include gets b0 set only if its slot was filled.
        if (this.bankCardInclude != null) {
            this.bankCardInclude.b0 = this;
        }
        if (this.progressDialogInclude != null) {
            this.progressDialogInclude.b0 = this;
        }
        view.setTag(R.id.dataBinding, this);
        Y0();
    }

    @Override
    public final void R0() {
        long flags;
        MainViewModel mainViewModel;
        String cardTypeText;
        String orderCardText;
        String noteText;
        String addressText;
        String landmarkText;
        String cityText;
        // Starts as null so the free label is cleared when the other branch skips the lookup.
        String freeText = null;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a concurrent setViewModel bit is kept
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mainViewModel = this.viewModel;
        // Mask 24 covers bits 8 and 16. For example, after setViewModel the flags are 8, and 8 &
        // 24 = 8, so the strings are fetched. A null view model sets all seven labels to null.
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
        if ((flags & 24) != 0) {
            BindingAdapters.setText(this.orderCardButton, orderCardText);
            BindingAdapters.setText(this.freeView, freeText);
            BindingAdapters.setText(this.cardTypeView, cardTypeText);
            BindingAdapters.setText(this.addressView, addressText);
            BindingAdapters.setText(this.cityView, cityText);
            BindingAdapters.setText(this.landmarkView, landmarkText);
            BindingAdapters.setText(this.noteView, noteText);
        }
        // The progress dialog, toolbar and bank card includes are refreshed on every pass.
        this.progressDialogInclude.S0();
        this.toolbarInclude.S0();
        this.bankCardInclude.S0();
    }

    @Override
    public final boolean W0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressDialogInclude.W0()) {
            return true;
        }
        if (this.toolbarInclude.W0()) {
            return true;
        }
        if (this.bankCardInclude.W0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void Y0() {
        synchronized (this) {
            // Assigned, not ORed, so a full rebind replaces any pending view model bit, which it
            // already covers.
            this.dirtyFlags = 16;
        }
        this.progressDialogInclude.Y0();
        this.toolbarInclude.Y0();
        this.bankCardInclude.Y0();
        b1();
    }

    @Override
    public final boolean c1(int i, Object obj) {
        boolean handled = true;
        // Only variable id 2 is accepted; other ids report false.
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
        T();
        b1();
    }

    static {
        viewIdMap = new SparseIntArray();

        includedLayouts = new ViewDataBinding.c(20);
        // Slots 0, 1 and 2 contain the progress dialog at 12, the toolbar at 10 and the bank card
        // at 11. These must match the constructor's casts.
        includedLayouts.a(0, new int[]{12}, new int[]{R.layout.progress_dialog}, new String[]{"progress_dialog"});
        includedLayouts.a(1, new int[]{10}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});
        includedLayouts.a(2, new int[]{11}, new int[]{R.layout.bank_card_front}, new String[]{"bank_card_front"});
        viewIdMap.put(R.id.tvAmount, 13);
        viewIdMap.put(R.id.tvCardType, 14);
        viewIdMap.put(R.id.tvAddress, 15);
        viewIdMap.put(R.id.tvCity, 16);
        viewIdMap.put(R.id.llLandmark, 17);
        viewIdMap.put(R.id.tvLandmark, 18);
        viewIdMap.put(R.id.tvNote, 19);
    }
}
