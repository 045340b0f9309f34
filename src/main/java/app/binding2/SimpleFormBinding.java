package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SimpleFormBinding extends ViewDataBinding {

    public static final int sIncludesCount;

    public final TextInputEditText codeInput;

    public final ProgressDialogBinding toolbar;

    public final AppCompatButton continueButton;

    public MainViewModel viewModel;

    static {
        sIncludesCount = 0;
    }

    /**
     * Order is positional: button, code field, then the included ProgressDialogBinding that the
     * toolbar field holds.
     */
    public SimpleFormBinding(Object bindingComponent, View rootView, AppCompatButton button,
                             TextInputEditText codeEditText, ProgressDialogBinding toolbar) {
        super(bindingComponent, rootView, 1);
        this.continueButton = button;
        this.codeInput = codeEditText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MainViewModel model);
}
