/*
 * Abstract binding for the fragment_transaction_history layout. It holds a RecyclerView, a title
 * text view and an included BaseViewModelBinding, plus a MainViewModel that a subclass applies
 * through setViewModel. Inflation and binding go through the same overload chain as the other base
 * bindings. The short forms add the default component, and the four-argument inflate calls
 * inflateInternal with this layout id.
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

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

abstract public class RecyclerBaseBinding2 extends ViewDataBinding {
    public static final int layoutId = 0;

    public final BaseViewModelBinding navBarInclude;
    public final RecyclerView recyclerView;
    public final TextView titleTextView;

    /**
     * Writing this field directly does not mark the binding dirty or request a rebind.
     */
    public MainViewModel viewModel;

    public RecyclerBaseBinding2(
            Object parent, View view, BaseViewModelBinding navBarInclude,
            RecyclerView recyclerView, TextView titleTextView) {

        // One local observable field is registered with the base ViewDataBinding.
        super(parent, view, 1);

        this.navBarInclude = navBarInclude;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static RecyclerBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerBaseBinding2>inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerBaseBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must attach the root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBaseBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBaseBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's layout maps to a different binding
        // class.
        return (RecyclerBaseBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_transaction_history);
    }
}
