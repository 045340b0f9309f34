/*
 * Abstract binding for the fragment_postpaid_topup layout that exposes each view under two names.
 * The constructor first stores its arguments in the descriptive fields, then copies those fields
 * into the id-named aliases, so both names refer to the same objects. The progress-dialog include
 * is likewise stored as both toolbar and progressDialog. Static inflate and bind overloads create
 * or attach instances, using the default component when none is given, and setViewModel is left to
 * a subclass.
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
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DocumentUploadBinding extends ViewDataBinding {

    /**
     * Always 0; set in the static block below.
     */
    public static final int sIncludesCount;

    public final TextInputEditText documentNumberInput;

    public final TextInputLayout remarksLayout;

    /**
     * Typed as ProgressDialogBinding; the constructor stores its toolbar argument here.
     */
    public final ProgressDialogBinding toolbar;
    // The same include under the name the mobile-number binding reads
    public final ProgressDialogBinding progressDialog;

    public final ImageView backImage;

    public final ScrollView contentScroll;

    public final ImageView frontImage;

    public final AppCompatButton uploadButton;

    public final ImageView selfieImage;

    public final ImageView signatureImage;

    public MainViewModel viewModel;

    static {
        sIncludesCount = 0;
    }

    /** The etMobileNumber view (id etMobileNumber); the same view as documentNumberInput. */
    public final TextInputEditText etMobileNumber;
    /** The btnNext view (id btnNext); the same view as uploadButton. */
    public final AppCompatButton btnNext;
    /** The ivJazz view (id ivJazz); the same view as frontImage. */
    public final ImageView ivJazz;
    /** The ivZong view (id ivZong); the same view as signatureImage. */
    public final ImageView ivZong;
    /** The ivUfone view (id ivUfone); the same view as selfieImage. */
    public final ImageView ivUfone;
    /** The ivTelenor view (id ivTelenor); the same view as backImage. */
    public final ImageView ivTelenor;
    /** The svMain view (id svMain); the same view as contentScroll. */
    public final ScrollView svMain;

    public DocumentUploadBinding(Object bindingComponent, View rootView, AppCompatButton button,
                                 TextInputEditText documentNumberEditText, ImageView frontImageView, ImageView backImageView, ImageView selfieImageView,
                                 ImageView signatureImageView, ProgressDialogBinding toolbar, ScrollView contentScrollView, TextInputLayout remarksLayout) {
        // Declares one observed local field to the base class.
        super(bindingComponent, rootView, 1);
        this.uploadButton = button;
        this.documentNumberInput = documentNumberEditText;
        this.frontImage = frontImageView;
        this.backImage = backImageView;
        this.selfieImage = selfieImageView;
        this.signatureImage = signatureImageView;
        this.toolbar = toolbar;
        // Both include fields receive the same argument.
        this.progressDialog = toolbar;
        this.contentScroll = contentScrollView;
        this.remarksLayout = remarksLayout;
        // These alias lines read the final fields by simple name, so Java's definite-assignment
        // rule requires them to come after those fields are set; moving them earlier would not
        // compile.
        this.etMobileNumber = documentNumberInput;
        this.btnNext = uploadButton;
        this.ivJazz = frontImage;
        this.ivZong = signatureImage;
        this.ivUfone = selfieImage;
        this.ivTelenor = backImage;
        this.svMain = contentScroll;
    }

    public abstract void setViewModel(MainViewModel model);

    @NonNull
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_postpaid_topup. With attachToRoot true the view joins root; otherwise
        // root only lends layout parameters.
        return ViewDataBinding.<DocumentUploadBinding>inflateInternal(inflater, R.layout.fragment_postpaid_topup, root, attachToRoot, component);
    }

    @NonNull
    public static DocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent, so no layout parameters come from one.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DocumentUploadBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DocumentUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast assumes the binding found or
        // created for it is a DocumentUploadBinding.
        return (DocumentUploadBinding) ViewDataBinding.bind(component, view, R.layout.fragment_postpaid_topup);
    }
}
