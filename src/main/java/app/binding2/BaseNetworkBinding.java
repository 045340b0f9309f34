/*
 * Abstract base for the fragment_alert_bottom_sheet layout. It holds two buttons, two logos, two
 * labels and the included progress dialog's binding. Subclasses implement setViewModel for a
 * MainViewModel, but this class declares no viewModel field, so the subclass decides where to keep
 * it. The static inflate and bind overloads wrap that layout, using the library's default
 * component when none is given.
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

public abstract class BaseNetworkBinding extends ViewDataBinding {

    public static final int UNUSED_ID;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ImageView firstLogo;
    public final ImageView secondLogo;
    /**
     * Typed as the included progress dialog's binding rather than as a view.
     */
    public final ProgressDialogBinding networkSelector;
    public final TextView firstLabel;
    public final TextView secondLabel;

    static {
        UNUSED_ID = 0;
    }

    public BaseNetworkBinding(Object obj, View root, AppCompatButton firstButton, AppCompatButton secondButton,
                              ImageView firstLogo, ImageView secondLogo, ProgressDialogBinding networkSelector,
                              TextView firstLabel, TextView secondLabel) {
        // The 1 is the number of observable fields the library tracks for this binding.
        super(obj, root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLogo = firstLogo;
        this.secondLogo = secondLogo;
        this.networkSelector = networkSelector;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static BaseNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_alert_bottom_sheet and returns the binding created for it.
        return ViewDataBinding.<BaseNetworkBinding>inflateInternal(inflater, R.layout.fragment_alert_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static BaseNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from fragment_alert_bottom_sheet.
        return (BaseNetworkBinding) ViewDataBinding.bind(component, view, R.layout.fragment_alert_bottom_sheet);
    }
}
