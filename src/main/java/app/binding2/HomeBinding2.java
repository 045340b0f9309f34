/*
 * Abstract binding for the activity_top_up layout, holding its cards, rows, included toolbar and
 * progress dialog, texts and pager, with the view model as a mutable field. Every static inflate
 * and bind overload ends in inflateInternal or ViewDataBinding.bind with that layout id. When no
 * component is given, DataBindingUtil's default component is used, and the one-argument inflate
 * creates the views without a parent.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class HomeBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView topCard;
    public final CardView middleCard;
    public final CardView bottomCard;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final ProgressDialogBinding progressDialog;
    public final ToolbarBinding toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final ViewPager2 pager;
    // ActivityTopUpBindingImpl binds the prepaid label under this name: the same view as footerText
    public final TextView tvPrice;
    /**
     * Left mutable so setViewModel can replace it after construction.
     */
    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeBinding2(Object dataBindingComponent, View root, CardView topCard,
            CardView middleCard, CardView bottomCard, LinearLayout firstRow, LinearLayout secondRow,
            LinearLayout thirdRow, LinearLayout fourthRow, ProgressDialogBinding progressDialog, ToolbarBinding toolbar,
            TextView titleText, TextView subtitleText, TextView footerText, ViewPager2 pager) {
        // Reserves two observable local fields in ViewDataBinding.
        super(dataBindingComponent, root, 2);
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.progressDialog = progressDialog;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.pager = pager;
        // Both fields are final and come from one argument, so text set through either name
        // appears on the single view they share.
        this.tvPrice = footerText;
    }

    /**
     * Each subclass decides how a new view model is stored and reaches the views.
     */
    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static HomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic cast holds only while activity_top_up maps to a subclass of this type.
        return ViewDataBinding.<HomeBinding2>inflateInternal(inflater, R.layout.activity_top_up, root, attachToRoot, component);
    }

    @NonNull
    public static HomeBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from activity_top_up.
        return (HomeBinding2) ViewDataBinding.bind(component, view, R.layout.activity_top_up);
    }
}
