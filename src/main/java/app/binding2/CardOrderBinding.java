/*
 * Fills a card-ordering screen with six localized strings from the MainViewModel: the action
 * button label plus five texts. Three included layouts (toolbar, progress dialog and bank card
 * front) are mapped into the eleven-slot bindings array, handed to ActionBaseBinding and
 * registered as contained bindings. Invalidation, pending checks and execution each run on this
 * binding first and then on each include, so one rebind of the screen also refreshes its nested
 * layouts. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes them.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class CardOrderBinding extends ActionBaseBinding {

    /**
     * Declares which include goes into which slot; it is filled in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sCardOrderIncludes;
    public final TextView orderCardTitle;
    public final TextView cardBenefits;
    public final TextView payByCardPos;
    public final TextView useAtAnyAtm;
    public final TextView useOnline;
    /**
     * Bit 8 marks a new view model and bit 16 a full refresh; executeBindings reads them through
     * the mask 24.
     */
    public long mDirtyFlags;

    public CardOrderBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: 0 and 1 are the root RelativeLayout and a LinearLayout, 2 to 6 the five
        // texts, 7 the action button, and 8 to 10 the included bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sCardOrderIncludes, null));
    }

    private CardOrderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[7], (IconTitleBaseBinding) bindings[9], (ProgressDialogBinding) bindings[10], (ProgressDialogBaseBinding) bindings[8]);
        this.mDirtyFlags = -1L;
        // Clears the tag used to locate the button so its tag is free again.
        actionButton.setTag(null);
        // Make this binding the containing binding of the included layout.
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.orderCardTitle = (TextView) bindings[2];
        this.orderCardTitle.setTag(null);
        this.cardBenefits = (TextView) bindings[3];
        this.cardBenefits.setTag(null);
        this.payByCardPos = (TextView) bindings[4];
        this.payByCardPos.setTag(null);
        this.useAtAnyAtm = (TextView) bindings[5];
        this.useAtAnyAtm.setTag(null);
        this.useOnline = (TextView) bindings[6];
        this.useOnline.setTag(null);
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        if (this.progressDialogInclude != null) {
            setContainedBinding(this.progressDialogInclude);
        }
        // Registers this binding under the dataBinding key so the root view can be mapped back to
        // it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long oldDirtyFlags;
        synchronized (this) {
            oldDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        String stringOrderCard = null;
        String stringUseOnline = null;
        String stringPayByCard = null;
        String stringCardBenefits = null;
        String stringUseAtAnyAtm = null;
        String stringOrderYourCard = null;
        // Worked case: a fresh binding has flags 16, and setViewModel raises them to 16 | 8 = 24;
        // any non-zero result of the mask triggers the six lookups, which are skipped only when
        // the view model is null.
        if ((24 & oldDirtyFlags) != 0 && viewModel != null) {
            String stringOrderYourCard2 = viewModel.getLocalizedString("order_your_card_now");
            String stringUseAtAnyAtm2 = viewModel.getLocalizedString("use_at_any_atm");
            String stringOrderCard2 = viewModel.getLocalizedString("order_card");
            String stringUseOnline2 = viewModel.getLocalizedString("use_online");
            String stringPayByCard2 = viewModel.getLocalizedString("pay_by_card_pos");
            String stringCardBenefits2 = viewModel.getLocalizedString("card_benefits");
            stringPayByCard = stringPayByCard2;
            stringCardBenefits = stringCardBenefits2;
            stringUseAtAnyAtm = stringUseAtAnyAtm2;
            stringUseOnline = stringUseOnline2;
            stringOrderCard = stringOrderCard2;
            stringOrderYourCard = stringOrderYourCard2;
        }
        // The texts are written even for a null view model, so each of the six views then receives
        // null.
        if ((24 & oldDirtyFlags) != 0) {
            BindingAdapters.setText(this.actionButton, stringOrderCard);
            BindingAdapters.setText(this.orderCardTitle, stringOrderYourCard);
            BindingAdapters.setText(this.cardBenefits, stringCardBenefits);
            BindingAdapters.setText(this.payByCardPos, stringPayByCard);
            BindingAdapters.setText(this.useAtAnyAtm, stringUseAtAnyAtm);
            BindingAdapters.setText(this.useOnline, stringUseOnline);
        }
        // The includes are rebound after this layout's own texts, in the order progress dialog,
        // header, toolbar.
        executeBindingsOn(progressDialogInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        // Pending work in any include also counts, so the screen is reported dirty until every
        // include has executed.
        if (this.progressDialogInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // Each include is invalidated too, so a full refresh reaches the nested layouts.
        this.progressDialogInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2; other ids return false, and a value that is not a
        // MainViewModel throws ClassCastException at the cast.
        if (2 != variableId) return false;
        setViewModel((MainViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    static {
        sCardOrderIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root, holds the toolbar include at 8 and the progress dialog at 10; slot 1
        // holds the bank card front at 9.
        sCardOrderIncludes.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{8, 10}, new int[]{R.layout.toolbar, R.layout.progress_dialog});
        sCardOrderIncludes.setIncludes(1, new String[]{"bank_card_front"}, new int[]{9}, new int[]{R.layout.bank_card_front});
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
