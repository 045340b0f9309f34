/*
 * Gives typed access to the views of the fragment_otp layout: an action button, a card image,
 * three panels, a PinView, four labels, a nested ProgressDialogBinding and the MainViewModel.
 * Several views are stored twice, once under a general name and once under the name screens read,
 * so reading through either name reaches the same view. The static inflate and bind methods create
 * or attach the binding for the layout. A subclass supplies setViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

public abstract class PinSetupBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final AppCompatButton actionButton;
    public final AppCompatButton btnChangeNumber;
    public final ImageView cardImage;
    // Views under their own names, each followed by the name the screens read for it
    public final LinearLayout leftPanel;
    public final LinearLayout llOtpWait;
    public final LinearLayout rightPanel;
    public final LinearLayout llPinView;
    public final ProgressDialogBinding toolbarBinding;
    public final PinView pinView;
    public final PinView pintEntryView;
    public final LinearLayout footerPanel;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    public MainViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PinSetupBinding(Object obj, View view, AppCompatButton actionButton, ImageView cardImage, LinearLayout leftPanel, LinearLayout rightPanel, ProgressDialogBinding progressDialogBinding, PinView pinView, LinearLayout footerPanel, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        // Tracks one observable local field.
        super(obj, view, 1);
        this.actionButton = actionButton;
        // btnChangeNumber, llOtpWait, llPinView and pintEntryView are aliases: each holds the same
        // object as the field assigned just before it.
        this.btnChangeNumber = actionButton;
        this.cardImage = cardImage;
        this.leftPanel = leftPanel;
        this.llOtpWait = leftPanel;
        this.rightPanel = rightPanel;
        this.llPinView = rightPanel;
        this.toolbarBinding = progressDialogBinding;
        this.pinView = pinView;
        this.pintEntryView = pinView;
        this.footerPanel = footerPanel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static PinSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PinSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_otp under the given parent, attaching only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<PinSetupBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
    }

    @NonNull
    public static PinSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PinSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PinSetupBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to bind the existing view as a fragment_otp layout and casts the
        // result to this type.
        return (PinSetupBinding) ViewDataBinding.bind(component, view, R.layout.fragment_otp);
    }
}
