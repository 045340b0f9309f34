package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

import app.model.TransactionReceipt;

/**
 * Base for the receipt row layout (item_receipt): a container holding a label and a value text.
 * The item (id 1) and the view model (id 2) are set through setVariable.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView subtitleText;

    public TransactionReceipt boundItem;
    public MainViewModel viewModel;

    public SimpleTextBinding(Object bindingComponent, View root, LinearLayout container, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.subtitleText = subtitleText;
    }
}
