/*
 * Binding contract for the fragment_enter_cnicpersonal_info form: a submit button, five text
 * inputs with their input layouts, a welcome text and two included bindings. The constructor
 * stores each view under its layout name and again under the names other screens use. Every alias
 * is the same object as its original, so text or errors set through one name show through all of
 * them. The static inflate and bind overloads fall through to the ones taking the default binding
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * This class never assigns it; setViewModel is left to concrete subclasses.
     */
    public MainViewModel viewModel;
    public final AppCompatButton btnSubmit;
    // Views under their own names, each followed by the name the screens read for it
    public final TextInputEditText etInput1;
    public final TextInputEditText etDateOfBirth;
    public final TextInputEditText etInput2;
    public final TextInputEditText etFatherName;
    public final TextInputEditText etInput3;
    public final TextInputEditText etMotherName;
    public final TextInputEditText etInput4;
    public final TextInputEditText etName;
    public final TextInputEditText etInput5;
    public final TextInputEditText etPlaceOfBirth;
    /**
     * The included progress dialog binding, also reachable as progressDialog.
     */
    public final ProgressDialogBinding loadingView;
    public final TextInputLayout tilInput1;
    public final TextInputLayout layoutFirst;
    public final TextInputLayout tilInput2;
    public final TextInputLayout layoutSecond;
    public final TextInputLayout tilInput3;
    public final TextInputLayout layoutThird;
    public final TextInputLayout tilInput4;
    public final TextInputLayout layoutFourth;
    public final TextInputLayout tilInput5;
    public final TextInputLayout layoutFifth;
    /**
     * The included toolbar binding, also reachable as toolbar.
     */
    public final ProgressDialogBaseBinding toolbarView;
    public final TextView welcomeView;
    // RegisterWalletBinding3 reads these under its own names: the same objects as btnSubmit,
    // etDateOfBirth, etFatherName, etMotherName, etName, etPlaceOfBirth, loadingView and toolbarView
    public final AppCompatButton submitButton;
    public final TextInputEditText inputFirst;
    public final TextInputEditText inputSecond;
    public final TextInputEditText inputThird;
    public final TextInputEditText inputFourth;
    public final TextInputEditText inputFifth;
    public final ProgressDialogBinding progressDialog;
    public final ProgressDialogBaseBinding toolbar;

    public LoginFormBinding(Object _bindingComponent, View _root
        , AppCompatButton btnSubmit
        , TextInputEditText etInput1
        , TextInputEditText etInput2
        , TextInputEditText etInput3
        , TextInputEditText etInput4
        , TextInputEditText etInput5
        , ProgressDialogBinding loadingView
        , TextInputLayout tilInput1
        , TextInputLayout tilInput2
        , TextInputLayout tilInput3
        , TextInputLayout tilInput4
        , TextInputLayout tilInput5
        , ProgressDialogBaseBinding toolbarView
        , TextView welcomeView
    ) {
        // Two observable local field slots are reserved for change tracking.
        super(_bindingComponent, _root, 2);
        this.btnSubmit = btnSubmit;
        this.etInput1 = etInput1;
        // Aliases follow the input number: input 1 is date of birth, 2 father name, 3 mother name,
        // 4 name and 5 place of birth.
        this.etDateOfBirth = etInput1;
        this.etInput2 = etInput2;
        this.etFatherName = etInput2;
        this.etInput3 = etInput3;
        this.etMotherName = etInput3;
        this.etInput4 = etInput4;
        this.etName = etInput4;
        this.etInput5 = etInput5;
        this.etPlaceOfBirth = etInput5;
        this.loadingView = loadingView;
        this.tilInput1 = tilInput1;
        // Each input layout gets a positional alias, from tilInput1 as layoutFirst to tilInput5 as
        // layoutFifth, so an error shown under either name lands on the matching input.
        this.layoutFirst = tilInput1;
        this.tilInput2 = tilInput2;
        this.layoutSecond = tilInput2;
        this.tilInput3 = tilInput3;
        this.layoutThird = tilInput3;
        this.tilInput4 = tilInput4;
        this.layoutFourth = tilInput4;
        this.tilInput5 = tilInput5;
        this.layoutFifth = tilInput5;
        this.toolbarView = toolbarView;
        this.welcomeView = welcomeView;
        this.submitButton = btnSubmit;
        // inputFirst to inputFifth follow the same numbering as etInput1 to etInput5, so
        // inputFirst is also etDateOfBirth.
        this.inputFirst = etInput1;
        this.inputSecond = etInput2;
        this.inputThird = etInput3;
        this.inputFourth = etInput4;
        this.inputFifth = etInput5;
        this.progressDialog = loadingView;
        this.toolbar = toolbarView;
    }
    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory ends here or in bind, tying this binding to
        // fragment_enter_cnicpersonal_info.
        return ViewDataBinding.<LoginFormBinding>inflateInternal(inflater, R.layout.fragment_enter_cnicpersonal_info, root, attachToRoot, component);
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LoginFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginFormBinding) ViewDataBinding.bind(component, view, R.layout.fragment_enter_cnicpersonal_info);
    }
}
