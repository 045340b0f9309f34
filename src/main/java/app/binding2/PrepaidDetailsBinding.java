package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for the prepaid details screen: amount entry, contact, operator and clear icons, a pay
 * button, and a block of price and detail texts.
 */
public abstract class PrepaidDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Seventeen of the view fields are TextViews, so only parameter order tells them apart.
     */
    public final TextView prepaidTitle;
    public final TextView prepaidSubtitle;
    public final AppCompatButton payButton;
    public final TextView amountLabel;
    public final TextInputEditText amountInput;
    public final ImageView contactIcon;
    public final ImageView operatorIcon;
    public final ImageView clearIcon;
    public final LinearLayout amountContainer;
    public final LinearLayout detailsContainer;
    public final RelativeLayout rootLayout;
    
    public final ProgressDialogBinding progressDialog;
    public final ToolbarBinding toolbar;
    public final TextView operatorText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView taxText;
    public final TextView totalText;
    public final TextView feeText;
    public final TextView dueText;
    public final TextView detailValue1;
    public final TextView detailValue2;
    public final TextView detailValue3;
    public final TextView detailValue4;
    public final TextView detailValue5;
    public final TextView detailValue6;
    public final TextView detailValue7;
    // TopUpBinding2 binds its labels under these names (tagged views in constructor order, as it
    // clears their tags): the same views as prepaidTitle, amountLabel, priceText, dueText,
    // detailValue2 and detailValue7
    public final TextView enterAmountView;
    public final TextView dueDateView;
    public final TextView totalAmountView;
    public final TextView billMonthView;
    public final TextView taxAmountView;
    public final TextView amountAfterDueDateView;
    
    /**
     * The only non-final field; it is set through a subclass's setViewModel.
     */
    public MainViewModel viewModel;

    static {
        // Always 0; it is set once here and never reassigned.
        DEFAULT_VALUE = 0;
    }
    
    /** The etAmount view (id etAmount); the same view as amountInput. */
    public final TextInputEditText etAmount;
    /** The llAmount view (id llAmount); the same view as amountContainer. */
    public final LinearLayout llAmount;
    /** The llTax view (id llTax); the same view as rootLayout. */
    public final RelativeLayout llTax;
    /** The llBillDetails view (id llBillDetails); the same view as detailsContainer. */
    public final LinearLayout llBillDetails;
    /** The tvAmount view (id tvAmount); the same view as operatorText. */
    public final TextView tvAmount;
    /** The tvAvailableBalance view (id tvAvailableBalance); the same view as discountText. */
    public final TextView tvAvailableBalance;
    /** The ivIcon view (id ivIcon); the same view as clearIcon. */
    public final ImageView ivIcon;
    /** The ivCelebration view (id ivCelebration); the same view as contactIcon. */
    public final ImageView ivCelebration;
    /** The ivCelebrationPP view (id ivCelebrationPP); the same view as operatorIcon. */
    public final ImageView ivCelebrationPP;
    /** The btnPayNow view (id btnPayNow); the same view as payButton. */
    public final AppCompatButton btnPayNow;
    /** The tvMonth view (id tvMonth); the same view as feeText. */
    public final TextView tvMonth;
    /** The tvDate view (id tvDate); the same view as taxText. */
    public final TextView tvDate;
    /** The amountAfterDueDate view (id amountAfterDueDate); the same view as prepaidSubtitle. */
    public final TextView amountAfterDueDate;
    /** The tvTaxAmount view (id tvTaxAmount); the same view as detailValue3. */
    public final TextView tvTaxAmount;
    /** The tvTaxAmountPP view (id tvTaxAmountPP); the same view as detailValue4. */
    public final TextView tvTaxAmountPP;
    /** The tvTotalAmountPP view (id tvTotalAmountPP); the same view as detailValue6. */
    public final TextView tvTotalAmountPP;

    /**
     * A subclass must pass 27 views in exactly this order. Swapping priceText and totalText, for
     * example, compiles and binds each to the other's view.
     */
    public PrepaidDetailsBinding(Object _bindingComponent, View _root
        , TextView prepaidTitle
        , TextView prepaidSubtitle
        , AppCompatButton payButton
        , TextView amountLabel
        , TextInputEditText amountInput
        , ImageView contactIcon
        , ImageView operatorIcon
        , ImageView clearIcon
        , LinearLayout amountContainer
        , LinearLayout detailsContainer
        , RelativeLayout rootLayout
        , ProgressDialogBinding progressDialog
        , ToolbarBinding toolbar
        , TextView operatorText
        , TextView priceText
        , TextView discountText
        , TextView taxText
        , TextView totalText
        , TextView feeText
        , TextView dueText
        , TextView detailValue1
        , TextView detailValue2
        , TextView detailValue3
        , TextView detailValue4
        , TextView detailValue5
        , TextView detailValue6
        , TextView detailValue7
        ) {
        super(_bindingComponent, _root, 2);
        this.prepaidTitle = prepaidTitle;
        this.prepaidSubtitle = prepaidSubtitle;
        this.payButton = payButton;
        this.amountLabel = amountLabel;
        this.amountInput = amountInput;
        this.contactIcon = contactIcon;
        this.operatorIcon = operatorIcon;
        this.clearIcon = clearIcon;
        this.amountContainer = amountContainer;
        this.detailsContainer = detailsContainer;
        this.rootLayout = rootLayout;
        this.progressDialog = progressDialog;
        this.toolbar = toolbar;
        this.operatorText = operatorText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.feeText = feeText;
        this.dueText = dueText;
        this.detailValue1 = detailValue1;
        this.detailValue2 = detailValue2;
        this.detailValue3 = detailValue3;
        this.detailValue4 = detailValue4;
        this.detailValue5 = detailValue5;
        this.detailValue6 = detailValue6;
        this.detailValue7 = detailValue7;
        this.etAmount = amountInput;
        this.llAmount = amountContainer;
        this.llTax = rootLayout;
        this.llBillDetails = detailsContainer;
        this.tvAmount = operatorText;
        this.tvAvailableBalance = discountText;
        this.ivIcon = clearIcon;
        this.ivCelebration = contactIcon;
        this.ivCelebrationPP = operatorIcon;
        this.btnPayNow = payButton;
        this.tvMonth = feeText;
        this.tvDate = taxText;
        this.amountAfterDueDate = prepaidSubtitle;
        this.tvTaxAmount = detailValue3;
        this.tvTaxAmountPP = detailValue4;
        this.tvTotalAmountPP = detailValue6;
        this.enterAmountView = prepaidTitle;
        this.dueDateView = amountLabel;
        this.totalAmountView = priceText;
        this.billMonthView = dueText;
        this.taxAmountView = detailValue2;
        this.amountAfterDueDateView = detailValue7;
    }

    /** The same, for a subclass that passes the toolbar include as its ProgressDialogBaseBinding base. */
    public PrepaidDetailsBinding(Object _bindingComponent, View _root, TextView prepaidTitle, TextView prepaidSubtitle, AppCompatButton payButton, TextView amountLabel, TextInputEditText amountInput, ImageView contactIcon, ImageView operatorIcon, ImageView clearIcon, LinearLayout amountContainer, LinearLayout detailsContainer, RelativeLayout rootLayout, ProgressDialogBinding progressDialog, ProgressDialogBaseBinding toolbar, TextView operatorText, TextView priceText, TextView discountText, TextView taxText, TextView totalText, TextView feeText, TextView dueText, TextView detailValue1, TextView detailValue2, TextView detailValue3, TextView detailValue4, TextView detailValue5, TextView detailValue6, TextView detailValue7) {
        this(_bindingComponent, _root, prepaidTitle, prepaidSubtitle, payButton, amountLabel, amountInput, contactIcon, operatorIcon, clearIcon, amountContainer, detailsContainer, rootLayout, progressDialog, (ToolbarBinding) toolbar, operatorText, priceText, discountText, taxText, totalText, feeText, dueText, detailValue1, detailValue2, detailValue3, detailValue4, detailValue5, detailValue6, detailValue7);
    }
    public abstract void setViewModel(MainViewModel ViewModel);

    @NonNull
    public static PrepaidDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrepaidDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrepaidDetailsBinding>inflateInternal(inflater, R.layout.fragment_top_up_title_fetch, root, attachToRoot, component);
    }

    @NonNull
    public static PrepaidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PrepaidDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PrepaidDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrepaidDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_top_up_title_fetch);
    }
}
