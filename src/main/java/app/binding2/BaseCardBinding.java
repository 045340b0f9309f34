package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a card layout. It holds the views a subclass passes in and the view model it binds.
 */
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
     * This is the only non-final field, and it stays null until assigned.
     */
    public MainViewModel viewModel;

    static {
        UNUSED_ID = 0;
    }

    /**
     * Several neighbouring parameters share a type, so swapped arguments still compile but bind
     * the wrong view. Pass them in exactly this order.
     */
    public BaseCardBinding(Object obj, View root, AppCompatButton button, TextInputEditText cardNumberInput,
                           TextInputEditText expiryInput, TextView cardNumberLabel, TextInputLayout cnicLayout,
                           TextInputLayout expiryLayout, TextView cnicInput) {
        super(obj, root, 0);
        this.button = button;
        this.cardNumberInput = cardNumberInput;
        this.expiryInput = expiryInput;
        this.cardNumberLabel = cardNumberLabel;
        this.cnicLayout = cnicLayout;
        this.expiryLayout = expiryLayout;
        this.cnicInput = cnicInput;
    }


    public abstract void setViewModel(MainViewModel viewModel);
}
