/*
 * Gives typed access to the views of the fragment_mobile_number layout: a submit button, one text
 * input with its layout, four icons, a nested ProgressDialogBinding, two texts and the
 * MainViewModel. The static inflate and bind methods create or attach the binding for that layout.
 * The short forms fill in DataBindingUtil's default component, and the one-argument inflate also
 * passes a null parent with no attaching. A subclass supplies setViewModel.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final AppCompatButton submitButton;
    public final TextInputEditText etMobileNumber;
    // The same view under the name the mobile-number binding reads
    public final TextInputEditText inputField;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ProgressDialogBinding toolbarBinding;
    public final TextInputLayout inputLayout;
    public final TextView titleText;
    public final TextView noteText;

    public MainViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CardDetailsBinding(Object obj, View view,
                              AppCompatButton button,
                              TextInputEditText textInputEditText,
                              ImageView iconOne,
                              ImageView iconTwo,
                              ImageView iconThree,
                              ImageView iconFour,
                              ProgressDialogBinding progressDialogBinding,
                              TextInputLayout textInputLayout,
                              TextView titleText,
                              TextView noteText) {
        // Tracks one observable local field.
        super(obj, view, 1);
        this.submitButton = button;
        this.etMobileNumber = textInputEditText;
        // Both fields hold the same object, so setting text or listeners through either name
        // affects one view.
        this.inputField = textInputEditText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.toolbarBinding = progressDialogBinding;
        this.inputLayout = textInputLayout;
        this.titleText = titleText;
        this.noteText = noteText;
    }

    public abstract void setViewModel(MainViewModel mainViewModel);

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_mobile_number under the given parent, attaching to it
        // only when attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<CardDetailsBinding>inflateInternal(inflater, R.layout.fragment_mobile_number, root, attachToRoot, component);
    }

    @NonNull
    public static CardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to bind the existing view as a fragment_mobile_number layout and
        // casts the result to this type.
        return (CardDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mobile_number);
    }
}
