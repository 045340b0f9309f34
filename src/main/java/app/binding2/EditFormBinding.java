/*
 * Holds the views of a two-field form: two labelled text inputs, a submit button and an included
 * progress dialog binding, which a subclass binds.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * Not final, so a subclass can assign it when its view model variable is set.
     */
    public MainViewModel viewModel;
    public final AppCompatButton btnSubmit;
    public final TextInputEditText etFirst;
    public final TextInputEditText etSecond;
    public final ProgressDialogBinding progressDialog;
    public final TextView tvFirstLabel;
    public final TextView tvSecondLabel;

    public EditFormBinding(Object bindingComponent, View view, AppCompatButton btnSubmit, TextInputEditText etFirst, TextInputEditText etSecond, ProgressDialogBinding progressDialog, TextView tvFirstLabel, TextView tvSecondLabel) {
        // The 1 is the count of observable field slots that ViewDataBinding reserves for this
        // binding.
        super(bindingComponent, view, 1);
        this.btnSubmit = btnSubmit;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.progressDialog = progressDialog;
        this.tvFirstLabel = tvFirstLabel;
        this.tvSecondLabel = tvSecondLabel;
    }
}
