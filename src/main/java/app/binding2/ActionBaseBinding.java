/*
 * Abstract data binding for the fragment_order_card layout. It keeps the action button, a header
 * binding and two included bindings as final fields, plus a mutable MainViewModel that a subclass
 * applies through setViewModel. The inflate overloads all end in the four-argument form, which
 * inflates fragment_order_card through ViewDataBinding.inflateInternal. The bind overloads cast
 * whatever ViewDataBinding.bind produces for an existing view of that layout. The getters give
 * screens the button and the toolbar include under view-id style names.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

abstract public class ActionBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final AppCompatButton actionButton;
    public final IconTitleBaseBinding headerInclude;
    public final ProgressDialogBinding toolbarInclude;
    public final ProgressDialogBaseBinding progressDialogInclude;

    public MainViewModel viewModel;

    public ActionBaseBinding(Object parent, View view, AppCompatButton actionButton,
                             IconTitleBaseBinding headerInclude,
                             ProgressDialogBinding toolbarInclude,
                             ProgressDialogBaseBinding progressDialogInclude) {
        // The 3 is the number of local observable fields the base ViewDataBinding tracks for this
        // binding.
        super(parent, view, 3);

        this.actionButton = actionButton;
        this.headerInclude = headerInclude;
        this.toolbarInclude = toolbarInclude;
        this.progressDialogInclude = progressDialogInclude;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    @NonNull
    public static ActionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the data binding mapper pick the concrete subclass. With a null
        // component, the library binds without a custom component.
        return ViewDataBinding.<ActionBaseBinding>inflateInternal(inflater, R.layout.fragment_order_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActionBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActionBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActionBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's layout maps to a binding class that is
        // not an ActionBaseBinding.
        return (ActionBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_order_card);
    }

    // The card screens read these views by their view ids.
    public AppCompatButton getBtnOrderCard() { return actionButton; }
    /** The toolbar include (its binding sits in progressDialogInclude). */
    public ProgressDialogBaseBinding getToolbar() { return progressDialogInclude; }
    public MainViewModel getViewModel() { return viewModel; }
}
