package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

/**
 * Base for a list screen: a nav bar include, the RecyclerView and a title. Unlike the other bases,
 * it has no progress dialog include.
 */
abstract public class RecyclerBaseBinding2 extends ViewDataBinding {
    public static final int layoutId = 0;

    public final BaseViewModelBinding navBarInclude;
    public final RecyclerView recyclerView;
    public final TextView titleTextView;

    public MainViewModel viewModel;

    public RecyclerBaseBinding2(
            Object parent, View view, BaseViewModelBinding navBarInclude,
            RecyclerView recyclerView, TextView titleTextView) {

        super(parent, view, 1);

        this.navBarInclude = navBarInclude;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations store the model and then request a rebind.
     */
    public abstract void setViewModel(MainViewModel viewModel);
}
