/*
 * Abstract binding for the fragment_utility_payment_review layout, holding its title, detail
 * texts, photo, submit button, included toolbar and progress dialog, and a mutable view model. The
 * constructor stores each view once, then exposes the submit button again as btnPaynow and the
 * photo as ivLogo, so code using either name works on the same instance. Every static inflate and
 * bind overload ends in inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final AppCompatButton submitButton;
    public final TextView addressText;
    public final TextView cityText;
    public final TextView countryText;
    public final TextView zipText;
    public final ImageView photoView;
    public final ProgressDialogBinding progressDialog;
    public final TextView balanceText;
    public final ToolbarBinding toolbar;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView typeText;
    public final TextView referenceText;
    public final TextView noteText;
    /**
     * Left mutable so setViewModel can replace it after construction.
     */
    public MainViewModel viewModel;
    // The names the utility payment review screen reads (its view ids).
    public final AppCompatButton btnPaynow;
    public final ImageView ivLogo;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileDetailsBinding(Object dataBindingComponent, View root,
            TextView titleText, TextView nameText, TextView emailText, TextView phoneText, AppCompatButton submitButton,
            TextView addressText, TextView cityText, TextView countryText, TextView zipText, ImageView photoView,
            ProgressDialogBinding progressDialog, TextView balanceText, ToolbarBinding toolbar, TextView statusText,
            TextView dateText, TextView amountText, TextView typeText, TextView referenceText, TextView noteText) {
        // Reserves two observable local fields in ViewDataBinding.
        super(dataBindingComponent, root, 2);
        this.titleText = titleText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.submitButton = submitButton;
        this.addressText = addressText;
        this.cityText = cityText;
        this.countryText = countryText;
        this.zipText = zipText;
        this.photoView = photoView;
        this.progressDialog = progressDialog;
        this.balanceText = balanceText;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.typeText = typeText;
        this.referenceText = referenceText;
        this.noteText = noteText;
        // The aliases are final and taken from the constructor arguments, so each pair is one view
        // and can never diverge.
        this.btnPaynow = submitButton;
        this.ivLogo = photoView;
    }

    /**
     * Each subclass decides how a new view model is stored and reaches the views.
     */
    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic cast holds only while fragment_utility_payment_review maps to a subclass of
        // this type.
        return ViewDataBinding.<ProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_utility_payment_review, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Views are created with no parent and are not attached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // fragment_utility_payment_review.
        return (ProfileDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_utility_payment_review);
    }
}
