/*
 * Abstract base that holds the views of the dialog_e_statement layout and offers static factories
 * to inflate or bind that layout through the data binding library. Subclasses supply setViewModel,
 * and getVm and setVm expose the same view model under a second name. In the constructor,
 * etFromDate, etToDate and btnDownloadStatement are set to the same objects as cardNumberInput,
 * expiryInput and button.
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

public abstract class BaseCardBinding extends ViewDataBinding {

    public static final int UNUSED_ID;
    public final AppCompatButton button;
    public final TextInputEditText cardNumberInput;
    public final TextInputEditText expiryInput;
    public final TextView cardNumberLabel;
    public final TextInputLayout cnicLayout;
    public final TextInputLayout expiryLayout;
    public final TextView cnicInput;
    /**
     * The subclass's setViewModel writes this field; getVm returns whatever was stored there last.
     */
    public MainViewModel viewModel;

    static {
        UNUSED_ID = 0;
    }

    /** The etFromDate view (id etFromDate); the same view as cardNumberInput. */
    public final TextInputEditText etFromDate;
    /** The etToDate view (id etToDate); the same view as expiryInput. */
    public final TextInputEditText etToDate;
    /** The btnDownloadStatement view (id btnDownloadStatement); the same view as button. */
    public final AppCompatButton btnDownloadStatement;

    public BaseCardBinding(Object obj, View root, AppCompatButton button, TextInputEditText cardNumberInput,
                           TextInputEditText expiryInput, TextView cardNumberLabel, TextInputLayout cnicLayout,
                           TextInputLayout expiryLayout, TextView cnicInput) {
        // The 0 is the number of observable fields the library tracks for this binding.
        super(obj, root, 0);
        this.button = button;
        this.cardNumberInput = cardNumberInput;
        this.expiryInput = expiryInput;
        this.cardNumberLabel = cardNumberLabel;
        this.cnicLayout = cnicLayout;
        this.expiryLayout = expiryLayout;
        this.cnicInput = cnicInput;
        this.etFromDate = cardNumberInput;
        this.etToDate = expiryInput;
        this.btnDownloadStatement = button;
    }


    public abstract void setViewModel(MainViewModel viewModel);

    /** The screen's view model under the name its fragment writes (binding.vm = ...). */
    public MainViewModel getVm() {
        // Reads the field directly; it is null until setVm or setViewModel has run.
        return viewModel;
    }

    /**
     * Delegates to the abstract setViewModel, so the subclass's dirty flag and rebind request
     * apply here too.
     */
    public void setVm(MainViewModel vm) {
        setViewModel(vm);
    }

    @NonNull
    public static BaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_e_statement and returns the binding the library creates
        // for that layout.
        return ViewDataBinding.<BaseCardBinding>inflateInternal(inflater, R.layout.dialog_e_statement, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated view detached; the caller must
        // add it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from dialog_e_statement instead of inflating a new
        // one.
        return (BaseCardBinding) ViewDataBinding.bind(component, view, R.layout.dialog_e_statement);
    }
}
