/*
 * Abstract binding for a contact-search screen. It holds the mobile-number input, the no-match
 * text, the toolbar and progress-dialog include bindings, and a public viewModel field that
 * SearchContactBindingImpl sets. Two observed local fields are declared.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchContactBinding extends ViewDataBinding {
    public final TextInputEditText mobileNumberInput;
    public final TextView noMatchText;
    public final ProgressDialogBinding progressDialog;
    public final ToolbarBinding toolbar;

    public MainViewModel viewModel;

    public SearchContactBinding(Object _bindingComponent, View _root, TextInputEditText textInputEditText, ProgressDialogBinding progressDialogBinding, ToolbarBinding toolbarBinding, TextView textView) {
        super(_bindingComponent, _root, 2);
        this.mobileNumberInput = textInputEditText;
        this.progressDialog = progressDialogBinding;
        this.toolbar = toolbarBinding;
        this.noMatchText = textView;
    }
}
