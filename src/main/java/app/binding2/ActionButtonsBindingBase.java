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

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * linearLayout1 and linearLayout2, and textView1 to textView5, are told apart only by their
 * position in the constructor.
 */
public  abstract class ActionButtonsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public MainViewModel viewModel;
    public final AppCompatButton button;
    public final  IconTitleBaseBinding iconTitle;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final  ProgressDialogBinding progressDialog;
    public final  ProgressDialogBaseBinding toolbar;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    public abstract void setViewModel(MainViewModel mainViewModel);

    /**
     * The second argument is the root view handed to the superclass. The other eleven are stored
     * in the same order the fields are declared.
     */
    public ActionButtonsBindingBase(Object viewModel, View albumName, AppCompatButton woScale, IconTitleBaseBinding woSmaller, LinearLayout woLarger, LinearLayout ll, ProgressDialogBinding ivScaleSmaller, ProgressDialogBaseBinding ivLast, TextView tvTest2, TextView ivOneHzLen, TextView woList, TextView iqFrequency, TextView sst_cell_st_pi_max) {
        super(viewModel, albumName, 3);
        this.button = woScale;
        this.iconTitle = woSmaller;
        this.linearLayout1 = woLarger;
        this.linearLayout2 = ll;
        this.progressDialog = ivScaleSmaller;
        this.toolbar = ivLast;
        this.textView1 = tvTest2;
        this.textView2 = ivOneHzLen;
        this.textView3 = woList;
        this.textView4 = iqFrequency;
        this.textView5 = sst_cell_st_pi_max;
    }

    @NonNull
    public static ActionButtonsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionButtonsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActionButtonsBindingBase>inflateInternal(inflater, R.layout.fragment_my_card_payment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActionButtonsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActionButtonsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActionButtonsBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (ActionButtonsBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_my_card_payment_detail);
    }

    // The card screens read these views by their view ids.
    public IconTitleBaseBinding getHeader() { return iconTitle; }
    public TextView getTvAddress() { return textView1; }
    public TextView getTvCardType() { return textView2; }
    public TextView getTvCity() { return textView3; }
    public TextView getTvLandmark() { return textView4; }
    public TextView getTvNote() { return textView5; }
    public LinearLayout getLlLandmark() { return linearLayout1; }
    public AppCompatButton getBtnPayNow() { return button; }
    public MainViewModel getViewModel() { return viewModel; }
}
