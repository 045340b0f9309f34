package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Only argument order ties a view to its numbered field. The third argument is textView1, and the
 * last eleven TextViews become textView2 to textView12 in sequence.
 */
public abstract class ServiceDetailBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public MainViewModel viewModel;
    public final TextView textView1;
    public final AppCompatButton button;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ProgressDialogBinding progressDialog;
    public final ProgressDialogBaseBinding toolbar;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    // the same views under the names the IBFT title fetch screen reads
    public final ProgressDialogBaseBinding includeContinue;
    public final AppCompatButton shapeCancelBtn;
    public final ImageView ivImage;
    public final ImageView ivCelebration;
    public final TextView tvBank;
    public final TextView tvBankName;
    public final TextView tvTitle;
    public final TextView tvAccountNumber;
    public final TextView tvDate;
    public final TextView tvTax;
    public final TextView tvAmount;
    public final TextView tvBalance;

    public abstract void setViewModel(MainViewModel mainViewModel);


    /**
     * Parameter names do not describe the views they carry. A subclass must pass the ImageViews,
     * the dialog and toolbar bindings, and the TextViews in exactly this order.
     */
    public ServiceDetailBindingBase(Object obj_1, View view, TextView woScale, AppCompatButton woLarger, ImageView woOption, ImageView ivCancel, ProgressDialogBinding woViewModel, ProgressDialogBaseBinding scaleFrequency, TextView svar, TextView woList, TextView sST, TextView iVarLen, TextView ivSST, TextView st_char_long, TextView tConf, TextView frequency, TextView ivList, TextView ivSVAR, TextView ivTest_nd) {
        super(obj_1, view, 2);
        this.textView1 = woScale;
        this.button = woLarger;
        this.imageView1 = woOption;
        this.imageView2 = ivCancel;
        this.progressDialog = woViewModel;
        this.toolbar = scaleFrequency;
        this.textView2 = svar;
        this.textView3 = woList;
        this.textView4 = sST;
        this.textView5 = iVarLen;
        this.textView6 = ivSST;
        this.textView7 = st_char_long;
        this.textView8 = tConf;
        this.textView9 = frequency;
        this.textView10 = ivList;
        this.textView11 = ivSVAR;
        this.textView12 = ivTest_nd;
        this.includeContinue = scaleFrequency;
        this.shapeCancelBtn = woLarger;
        this.ivImage = ivCancel;
        this.ivCelebration = woOption;
        this.tvBank = ivTest_nd;
        this.tvBankName = frequency;
        this.tvTitle = woList;
        this.tvAccountNumber = svar;
        this.tvDate = st_char_long;
        this.tvTax = ivList;
        this.tvAmount = iVarLen;
        this.tvBalance = ivSST;
    }


    @NonNull
    public static ServiceDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ServiceDetailBindingBase>inflateInternal(inflater, R.layout.fragment_ibft_title_fetch, null, false, DataBindingUtil.getDefaultComponent());
    }
}
