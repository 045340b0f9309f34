/*
 * Abstract binding for the fragment_prepaid_topup layout. It holds eleven views plus an included
 * progress dialog binding, and exposes a second set of fields under the layout's view ids. The
 * constructor gives each alias the same reference as its primary field, so the two names are
 * interchangeable handles on one view. The static inflate and bind overloads all funnel into two
 * library calls, filling in the default data-binding component and, for the shortest inflate, a
 * null parent without attaching.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReceiptFormBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final AppCompatButton confirmButton;

    public final TextInputEditText fromDateInput;

    public final TextInputEditText toDateInput;

    public final ImageView iconPrimary;

    public final ImageView iconSecondary;

    public final ImageView iconTertiary;

    public final ImageView iconQuaternary;

    public final ImageView iconQuinary;

    public final ProgressDialogBinding includedItem;

    public final RelativeLayout contentLayout;

    public final TextInputLayout dateRangeLayout;

    public final TextView titleView;

    /** The etMobileNumber view (id etMobileNumber); the same view as toDateInput. */
    public final TextInputEditText etMobileNumber;
    /** The etAmount view (id etAmount); the same view as fromDateInput. */
    public final TextInputEditText etAmount;
    /** The btnNext view (id btnNext); the same view as confirmButton. */
    public final AppCompatButton btnNext;
    /** The ivBack view (id ivBack); the same view as iconPrimary. */
    public final ImageView ivBack;
    /** The ivJazz view (id ivJazz); the same view as iconSecondary. */
    public final ImageView ivJazz;
    /** The ivZong view (id ivZong); the same view as iconQuinary. */
    public final ImageView ivZong;
    /** The ivUfone view (id ivUfone); the same view as iconQuaternary. */
    public final ImageView ivUfone;
    /** The ivTelenor view (id ivTelenor); the same view as iconTertiary. */
    public final ImageView ivTelenor;
    /** The rlTop view (id rlTop); the same view as contentLayout. */
    public final RelativeLayout rlTop;

    public ReceiptFormBinding(Object _bindingComponent, View _root
         ,AppCompatButton confirmButton
         ,TextInputEditText fromDateInput
         ,TextInputEditText toDateInput
         ,ImageView iconPrimary
         ,ImageView iconSecondary
         ,ImageView iconTertiary
         ,ImageView iconQuaternary
         ,ImageView iconQuinary
         ,ProgressDialogBinding includedItem
         ,RelativeLayout contentLayout
         ,TextInputLayout dateRangeLayout
         ,TextView titleView
    ) {
        // The 1 reserves one observable tracking slot in the base binding.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.fromDateInput = fromDateInput;
        this.toDateInput = toDateInput;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.iconQuaternary = iconQuaternary;
        this.iconQuinary = iconQuinary;
        this.includedItem = includedItem;
        this.contentLayout = contentLayout;
        this.dateRangeLayout = dateRangeLayout;
        this.titleView = titleView;
        // Aliases are paired by reference: etMobileNumber takes toDateInput and etAmount takes
        // fromDateInput, so code using either name edits the same text input.
        this.etMobileNumber = toDateInput;
        this.etAmount = fromDateInput;
        this.btnNext = confirmButton;
        // ivBack is the first icon; the other four icon aliases are bound to iconSecondary through
        // iconQuinary in the order written below, which differs from their declaration order.
        this.ivBack = iconPrimary;
        this.ivJazz = iconSecondary;
        this.ivZong = iconQuinary;
        this.ivUfone = iconQuaternary;
        this.ivTelenor = iconTertiary;
        this.rlTop = contentLayout;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /**
     * Starts null; this class only declares it, so a value comes from a subclass or caller.
     */
    @Nullable
    public MainViewModel viewModel;

    @NonNull
    public static ReceiptFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiptFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_prepaid_topup into root, attaching only when attachToRoot is true, and
        // returns the binding created for that layout with the given component.
        return ViewDataBinding.<ReceiptFormBinding>inflateInternal(inflater, R.layout.fragment_prepaid_topup, root, attachToRoot, component);
    }

    @NonNull
    public static ReceiptFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation: no parent, not attached, default component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ReceiptFormBinding bind(@NonNull View view) {
        // Binds an existing view already inflated from fragment_prepaid_topup, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReceiptFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general binding for the view and layout id, and it is cast to this
        // type, so the view must come from fragment_prepaid_topup.
        return (ReceiptFormBinding) ViewDataBinding.bind(component, view, R.layout.fragment_prepaid_topup);
    }
}
