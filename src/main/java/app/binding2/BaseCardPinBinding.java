/*
 * Abstract base for the fragment_my_card_mother_name layout. It holds the button, the PIN input,
 * the list, the label, the input layout and two included bindings: a progress dialog and a card
 * toolbar. Subclasses supply setViewModel. The single factory inflates the layout with the default
 * component, not attached to any parent.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseCardPinBinding extends ViewDataBinding {

    public static final int UNUSED_ID;
    public final AppCompatButton button;
    public final TextInputEditText pinInput;
    public final ProgressDialogBinding pinProgress;
    public final TextView pinLabel;
    public final RecyclerView pinList;
    public final TextInputLayout pinLayout;
    public final ToolbarBinding pinCard;
    public MainViewModel viewModel;

    static {
        UNUSED_ID = 0;
    }

    public BaseCardPinBinding(Object obj, View root, AppCompatButton button, TextInputEditText pinInput,
                              ProgressDialogBinding pinProgress, TextView pinLabel, RecyclerView pinList,
                              TextInputLayout pinLayout, ToolbarBinding pinCard) {
        // The 2 is the number of observable fields the library tracks for this binding.
        super(obj, root, 2);
        this.button = button;
        this.pinInput = pinInput;
        this.pinProgress = pinProgress;
        this.pinLabel = pinLabel;
        this.pinList = pinList;
        this.pinLayout = pinLayout;
        this.pinCard = pinCard;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public static BaseCardPinBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view tree that the caller must
        // add itself.
        return androidx.databinding.ViewDataBinding.<BaseCardPinBinding>inflateInternal(inflater, com.pelrevia.digitt.R.layout.fragment_my_card_mother_name, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
