/*
 * Abstract binding for the fragment_notification layout. It holds an include typed
 * BaseViewModelBinding, a list container, a title, a progress dialog include, a recycler view and
 * a second include typed ToolbarBinding. The static inflate and bind methods go through
 * ViewDataBinding with that layout, using the default component unless one is given. getLlStatus
 * wraps the first include's root together with the messageText it has when viewed as an
 * EmptyStateBinding. Subclasses supply setViewModel.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class BankListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final BaseViewModelBinding toolbar;
    public final LinearLayout listContainer;
    public final TextView listTitle;
    
    public final ProgressDialogBinding progressDialog;
    public final RecyclerView bankRecyclerView;
    public final ToolbarBinding toolbarSecondary;
    // NotificationsBinding reads the empty_dialog include under this name: the same binding as toolbar
    public final BaseViewModelBinding emptyDialog;
    
    public MainViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public BankListBinding2(Object _bindingComponent, View _root
        , BaseViewModelBinding toolbar
        , LinearLayout listContainer
        , TextView listTitle
        , ProgressDialogBinding progressDialog
        , RecyclerView bankRecyclerView
        , ToolbarBinding toolbarSecondary
        ) {
        // The 3 is the number of locally observed field slots that ViewDataBinding reserves for
        // this binding.
        super(_bindingComponent, _root, 3);
        this.toolbar = toolbar;
        this.listContainer = listContainer;
        this.listTitle = listTitle;
        this.progressDialog = progressDialog;
        this.bankRecyclerView = bankRecyclerView;
        this.toolbarSecondary = toolbarSecondary;
        this.emptyDialog = toolbar;
    }

    /** The same, for a subclass that passes the toolbar include as its ProgressDialogBaseBinding base. */
    public BankListBinding2(Object _bindingComponent, View _root, BaseViewModelBinding toolbar, LinearLayout listContainer, TextView listTitle, ProgressDialogBinding progressDialog, RecyclerView bankRecyclerView, ProgressDialogBaseBinding toolbarSecondary) {
        // Casts the ProgressDialogBaseBinding to ToolbarBinding and delegates. A value of any
        // other type throws ClassCastException here.
        this(_bindingComponent, _root, toolbar, listContainer, listTitle, progressDialog, bankRecyclerView, (ToolbarBinding) toolbarSecondary);
    }
    public abstract void setViewModel(MainViewModel ViewModel);

    @NonNull
    public static BankListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_notification, and the data binding mapper creates the concrete
        // subclass for it.
        return ViewDataBinding.<BankListBinding2>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static BankListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BankListBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BankListBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_notification. The cast
        // fails if that layout maps to another binding type.
        return (BankListBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_notification);
    }

    /** The empty-state include (emptyView, the empty_dialog layout): its root and its message text. */
    public static final class StatusViews {
        public final View root;
        public final TextView tvStatus;

        /**
         * Package-private, so only code in this package builds a holder.
         */
        StatusViews(View root, TextView tvStatus) {
            this.root = root;
            this.tvStatus = tvStatus;
        }
    }

    /** The status panel shown when there is nothing to list (the empty_dialog include). */
    public StatusViews getLlStatus() {
        // Builds a new holder on each call. The cast throws ClassCastException if the toolbar
        // include is not an EmptyStateBinding.
        return new StatusViews(toolbar.getRoot(), ((EmptyStateBinding) toolbar).messageText);
    }
}
