/*
 * Holds the views of the fragment_digit_transfer layout for the amount screen: a label, next
 * button, amount input and its input layout, an image, a suggestion list, two title texts and the
 * toolbar and progress-dialog includes. Four views are also stored under a second name, and both
 * names refer to the same instance. inflate passes layout creation to ViewDataBinding, and
 * setViewModel is left to the subclass.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AmountEntryBindingBase  extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public MainViewModel viewModel;

    public final TextView amountLabel;
    public final AppCompatButton nextButton;
    public final TextInputEditText amountInput;
    public final CircleImageView ivImage;
    public final ProgressDialogBinding progressDialog;
    public final RecyclerView rvAmountSuggestion;
    public final TextInputLayout textInputAmount;
    public final ProgressDialogBaseBinding toolbar;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    // the same views under the names the amount screen and its result handler read
    public final AppCompatButton btnNext;
    public final TextInputEditText etAmount;
    public final TextInputLayout tilAmount;
    public final TextView tvSubtitle;



    /**
     * Which field each argument fills is set only by the assignments below. For example,
     * apbtnSubmit becomes both nextButton and btnNext, the tvTitle parameter becomes amountLabel,
     * and woSmaller3 becomes the tvTitle field.
     */
    public AmountEntryBindingBase(Object obj_1, View view, TextView tvTitle, AppCompatButton apbtnSubmit, TextInputEditText tvCardHolderName, CircleImageView ivtvCardNumbe, ProgressDialogBinding woLarger, RecyclerView woSmaller, TextInputLayout tvCardNumber, ProgressDialogBaseBinding woSmaller1, TextView frequency, TextView woSmaller3) {
        // Reserves two observable local field slots in ViewDataBinding.
        super(obj_1, view, 2);
        this.amountLabel = tvTitle;
        this.nextButton = apbtnSubmit;
        this.amountInput = tvCardHolderName;
        this.ivImage = ivtvCardNumbe;
        this.progressDialog = woLarger;
        this.rvAmountSuggestion = woSmaller;
        this.textInputAmount = tvCardNumber;
        this.toolbar = woSmaller1;
        this.tvSubTitle = frequency;
        this.tvTitle = woSmaller3;
        this.btnNext = apbtnSubmit;
        this.etAmount = tvCardHolderName;
        this.tilAmount = tvCardNumber;
        // tvSubTitle and tvSubtitle differ only in case but hold the same view.
        this.tvSubtitle = frequency;
    }
    public abstract void setViewModel(MainViewModel mainViewModel);



    @NonNull
    public static AmountEntryBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component; callers reach setViewModel through the
        // returned base type.
        return ViewDataBinding.<AmountEntryBindingBase>inflateInternal(inflater, R.layout.fragment_digit_transfer, null, false, DataBindingUtil.getDefaultComponent());
    }
}
