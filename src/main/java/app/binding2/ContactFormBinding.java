package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the contact form views. The concrete subclass must implement setViewModel and fill in the
 * text.
 */
public abstract class ContactFormBinding extends ViewDataBinding {

    public static final int sIncludesCount;

    public final AppCompatButton saveButton;

    public final ProgressDialogBinding progressDialog;

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final ProgressDialogBaseBinding toolbar;

    public final TextView subtitleText;

    public final TextView titleText;

    public MainViewModel viewModel;

    static {
        sIncludesCount = 0;
    }

    /**
     * Arguments are assigned by position. Here the title comes before the subtitle, the reverse of
     * ForgotPinBinding. A call copied from one constructor to the other would therefore swap the
     * two headers.
     */
    public ContactFormBinding(Object bindingComponent, View rootView, AppCompatButton button,
                              TextInputEditText nameEditText, TextInputEditText emailEditText, TextInputEditText phoneEditText, ProgressDialogBinding progressDialog,
                              TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, ProgressDialogBaseBinding toolbarBinding,
                              TextView titleTextView, TextView subtitleTextView) {
        super(bindingComponent, rootView, 2);
        this.saveButton = button;
        this.nameInput = nameEditText;
        this.emailInput = emailEditText;
        this.phoneInput = phoneEditText;
        this.progressDialog = progressDialog;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.toolbar = toolbarBinding;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
    }

    public abstract void setViewModel(MainViewModel model);
}
