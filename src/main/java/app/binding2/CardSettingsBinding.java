/*
 * Binds the card settings screen's views to localized strings from a MainViewModel through the
 * Android data binding runtime. The constructor maps the inflated view tree into a 29-slot array.
 * It hands most slots to SettingsBaseBinding, keeps seven text views of its own and registers the
 * header, listItem and sectionItem child bindings. setViewModel and invalidateAll set bits in
 * dirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits,
 * pushes ten strings into text views when bit 0x8 or 0x10 is set, and runs the three child
 * bindings.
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


public final class CardSettingsBinding extends SettingsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;
    static {
        // The includes table has the same 29-slot size as mapBindings. Inside slot 0, the toolbar
        // and progress_dialog includes are bound into slots 13 and 15. Inside slot 1,
        // bank_card_front is bound into slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{13, 15}, new int[]{R.layout.toolbar, R.layout.progress_dialog});
        sIncludes.setIncludes(1, new String[]{"bank_card_front"}, new int[]{14}, new int[]{R.layout.bank_card_front});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardBack, 12);
        VIEW_IDS.put(R.id.guideline, 16);
        VIEW_IDS.put(R.id.rlMain, 17);
        VIEW_IDS.put(R.id.llActivateCard, 18);
        VIEW_IDS.put(R.id.llActivateCardTitle, 19);
        VIEW_IDS.put(R.id.tvActivateCardSubTitle, 20);
        VIEW_IDS.put(R.id.llActiveCard, 21);
        VIEW_IDS.put(R.id.llChangeCardPin, 22);
        VIEW_IDS.put(R.id.llForgotCardPin, 23);
        VIEW_IDS.put(R.id.llBlockCard, 24);
        VIEW_IDS.put(R.id.switchBlockCard, 25);
        VIEW_IDS.put(R.id.llCardLimits, 26);
        VIEW_IDS.put(R.id.rvLimits, 27);
        VIEW_IDS.put(R.id.llBlockedCard, 28);
    }
    // views
    public final android.widget.TextView tvCardBlocked;
    public final android.widget.TextView tvActivateCard;
    public final android.widget.TextView tvYourCard;
    public final android.widget.TextView tvChangeCardPin;
    public final android.widget.TextView tvForgotCardPin;
    public final android.widget.TextView tvTemporaryBlock;
    public final android.widget.TextView tvPermanentBlock;

    /**
     * mapBindings walks root and returns 29 slots holding views and included-layout bindings,
     * which the private constructor then unpacks by index.
     */
    public CardSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, VIEW_IDS));
    }
    private CardSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters. Slots 12 and 16 to 28 come from
        // VIEW_IDS, slots 13 to 15 are included bindings, and the rest are tagged views.
        super(bindingComponent, root
            , (android.view.View) bindings[12]
            , (IconTitleBaseBinding) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (ProgressDialogBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Switch) bindings[25]
            , (ToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // setContainedBinding makes the child route its rebind requests through this binding. The
        // null check skips an include that mapBindings did not produce.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.titleText.setTag(null);
        this.frameContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCardBlocked = (android.widget.TextView) bindings[10];
        this.tvCardBlocked.setTag(null);
        this.tvActivateCard = (android.widget.TextView) bindings[3];
        this.tvActivateCard.setTag(null);
        this.tvYourCard = (android.widget.TextView) bindings[4];
        this.tvYourCard.setTag(null);
        this.tvChangeCardPin = (android.widget.TextView) bindings[5];
        this.tvChangeCardPin.setTag(null);
        this.tvForgotCardPin = (android.widget.TextView) bindings[6];
        this.tvForgotCardPin.setTag(null);
        this.tvTemporaryBlock = (android.widget.TextView) bindings[7];
        this.tvTemporaryBlock.setTag(null);
        this.tvPermanentBlock = (android.widget.TextView) bindings[9];
        this.tvPermanentBlock.setTag(null);
        if (this.listItem != null) {
            setContainedBinding(this.listItem);
        }
        if (this.sectionItem != null) {
            setContainedBinding(this.sectionItem);
        }
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with a full refresh, so every text view gets a first value even if setViewModel
        // is never called; in that case each view is given a null string.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 means full refresh. Assigning it instead of or-ing drops other pending
            // bits, which does no harm because 0x10 alone passes the 0x18 mask in executeBindings.
            this.dirtyFlags = 0x10L;
        }
        this.sectionItem.invalidateAll();
        this.header.invalidateAll();
        this.listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, so this method returns false only when this
        // binding and all three children are clean.
        if (this.sectionItem.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false. A value that is not a
        // MainViewModel fails the cast with a ClassCastException.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x10. Example: flags 0 become 0x8, and 0x8 & 0x18 is nonzero,
            // so the next pass reloads all ten strings.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setViewModel arriving during
        // the pass leaves a fresh bit behind, which triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCardBlockedText = null;
        java.lang.String viewModelChangeCardPin = null;
        java.lang.String viewModelTemporaryBlock = null;
        java.lang.String viewModelCardLimit = null;
        java.lang.String viewModelAftNum = null;
        java.lang.String viewModelPermanentBlock = null;
        java.lang.String viewModelEstimateDeliveryTimeIs7WorkingDays = null;
        java.lang.String viewModelActivateYourCard = null;
        java.lang.String viewModelYourCard = null;
        java.lang.String viewModelForgotCardPin = null;
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;

        // With a null view model the strings stay null. The second check has the same mask and
        // does not test the view model, so the views still receive those nulls.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.card_blocked_text
                viewModelCardBlockedText = viewModel.getLocalizedString("card_blocked_text");
                // read viewModel.change_card_pin
                viewModelChangeCardPin = viewModel.getLocalizedString("change_card_pin");
                // read viewModel.card_limit
                viewModelCardLimit = viewModel.getLocalizedString("card_limit");
                // read viewModel.aft_num
                viewModelAftNum = viewModel.getLocalizedString("aft_num");
                // read viewModel.permanent_block
                viewModelPermanentBlock = viewModel.getLocalizedString("permanent_block");
                // read viewModel.estimate_delivery_time_is_7_working_days
                viewModelEstimateDeliveryTimeIs7WorkingDays = viewModel.getLocalizedString("estimate_delivery_time_is_7_working_days");
                // read viewModel.activate_your_card
                viewModelActivateYourCard = viewModel.getLocalizedString("activate_your_card");
                // read viewModel.your_card
                viewModelYourCard = viewModel.getLocalizedString("your_card");
                // read viewModel.forgot_card_pin
                viewModelForgotCardPin = viewModel.getLocalizedString("forgot_card_pin");
                // read viewModel.temporary_block
                viewModelTemporaryBlock = viewModel.getLocalizedString("temporary_block");
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each key feeds exactly one view. The base-class views titleText, secondaryText and
            // tertiaryText receive card_limit, estimate_delivery_time_is_7_working_days and
            // aft_num.
            BindingAdapters.setText(this.titleText, viewModelCardLimit);
            BindingAdapters.setText(this.tvCardBlocked, viewModelCardBlockedText);
            BindingAdapters.setText(this.tvActivateCard, viewModelActivateYourCard);
            BindingAdapters.setText(this.tvYourCard, viewModelYourCard);
            BindingAdapters.setText(this.tvChangeCardPin, viewModelChangeCardPin);
            BindingAdapters.setText(this.tvForgotCardPin, viewModelForgotCardPin);
            BindingAdapters.setText(this.tvTemporaryBlock, viewModelTemporaryBlock);
            BindingAdapters.setText(this.tvPermanentBlock, viewModelPermanentBlock);
            BindingAdapters.setText(this.secondaryText, viewModelEstimateDeliveryTimeIs7WorkingDays);
            BindingAdapters.setText(this.tertiaryText, viewModelAftNum);
        }
        // The children run on every pass, even when none of this binding's own bits were set; each
        // child acts on its own pending state.
        executeBindingsOn(this.sectionItem);
        executeBindingsOn(this.header);
        executeBindingsOn(this.listItem);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so only setViewModel and invalidateAll can mark this
        // binding dirty.
        return false;
    }
}
