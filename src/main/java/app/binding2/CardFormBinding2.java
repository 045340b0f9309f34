/*
 * Binding contract for the fragment_personal_info layout, shared by screens that read the same
 * views under different names. The constructor receives thirteen views and the included progress
 * dialog binding. It stores each one under its layout name and again under one or more alias
 * names. An alias and its original are the same object, so a change made through either shows in
 * both. The static inflate and bind overloads fall through to the ones taking the default binding
 * component.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardFormBinding2 extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * This class never assigns it; setViewModel is left to concrete subclasses.
     */
    public MainViewModel viewModel;
    // Views under their own names, each followed by the name the screens read for it
    public final AppCompatButton btnAddCard;
    public final AppCompatButton btnSubmit;
    public final CardView card1;
    public final CardView cvNo;
    public final CardView cardFormCard;
    public final CardView cvYes;
    public final TextInputEditText etInputCardNumber;
    public final TextInputEditText etEmail;
    public final TextInputEditText etInputValidThrough;
    public final TextInputEditText etFullName;
    // The two inputs again under the names the personal-info binding reads
    public final TextInputEditText inputCardNumber;
    public final TextInputEditText inputExpiry;
    public final ImageView ivCvvLogo;
    public final AppCompatImageView ivInfoCard;
    public final AppCompatImageView ivNo;
    public final AppCompatImageView ivInfoCvv;
    public final AppCompatImageView ivYes;
    public final ProgressDialogBinding progressDialog;
    public final TextInputLayout tilInputCardNumber;
    public final TextInputLayout tilFullName;
    public final TextView tvHeading;
    public final TextView labelOne;
    public final TextView tvSubheading;
    public final TextView labelTwo;
    public final TextView tvNo;
    public final TextView tvTxt;
    public final TextView labelThree;
    public final TextView tvTxt2;
    public final TextView labelFour;
    public final TextView tvYes;

    public CardFormBinding2(Object _bindingComponent, View _root
        , AppCompatButton btnAddCard
        , CardView card1
        , CardView cardFormCard
        , TextInputEditText etInputCardNumber
        , TextInputEditText etInputValidThrough
        , ImageView ivCvvLogo
        , AppCompatImageView ivInfoCard
        , AppCompatImageView ivInfoCvv
        , ProgressDialogBinding loadingView
        , TextInputLayout tilInputCardNumber
        , TextView tvHeading
        , TextView tvSubheading
        , TextView tvTxt
        , TextView tvTxt2
    ) {
        // Reserves one observable local field slot for change tracking.
        super(_bindingComponent, _root, 1);
        this.btnAddCard = btnAddCard;
        // Aliases start here: btnSubmit is the same button as btnAddCard, so a click listener set
        // through either name acts on one view.
        this.btnSubmit = btnAddCard;
        this.card1 = card1;
        // cvNo and cvYes are the two cards card1 and cardFormCard.
        this.cvNo = card1;
        this.cardFormCard = cardFormCard;
        this.cvYes = cardFormCard;
        this.etInputCardNumber = etInputCardNumber;
        // etEmail is the card number input and etFullName is the validity input, so text typed
        // into one name is read back through the other.
        this.etEmail = etInputCardNumber;
        this.etInputValidThrough = etInputValidThrough;
        this.etFullName = etInputValidThrough;
        // inputCardNumber and inputExpiry are a third name for the same two inputs.
        this.inputCardNumber = etInputCardNumber;
        this.inputExpiry = etInputValidThrough;
        this.ivCvvLogo = ivCvvLogo;
        this.ivInfoCard = ivInfoCard;
        // ivNo and ivYes are the two info icons ivInfoCard and ivInfoCvv.
        this.ivNo = ivInfoCard;
        this.ivInfoCvv = ivInfoCvv;
        this.ivYes = ivInfoCvv;
        this.progressDialog = loadingView;
        this.tilInputCardNumber = tilInputCardNumber;
        // tilFullName is the card number's input layout, so an error set through either name shows
        // on the same field.
        this.tilFullName = tilInputCardNumber;
        this.tvHeading = tvHeading;
        this.labelOne = tvHeading;
        this.tvSubheading = tvSubheading;
        this.labelTwo = tvSubheading;
        // tvSubheading has two further names, labelTwo and tvNo; below, tvTxt2 likewise gets
        // labelFour and tvYes.
        this.tvNo = tvSubheading;
        this.tvTxt = tvTxt;
        this.labelThree = tvTxt;
        this.tvTxt2 = tvTxt2;
        this.labelFour = tvTxt2;
        this.tvYes = tvTxt2;
    }
    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static CardFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory ends here or in bind, tying this binding to fragment_personal_info.
        return ViewDataBinding.<CardFormBinding2>inflateInternal(inflater, R.layout.fragment_personal_info, root, attachToRoot, component);
    }

    @NonNull
    public static CardFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CardFormBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardFormBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (CardFormBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_personal_info);
    }
}
