/*
 * Abstract binding for the fragment_add_cash_bank_transfer layout. It holds a toolbar include, a
 * progress_dialog include and a title text view, with no view model. The inflate overloads reduce
 * to inflateInternal on that layout, using the default component unless one is given. bind casts
 * the binding that ViewDataBinding.bind produces for an existing root view. SendMoneyBinding
 * extends this class and passes the includes in through the constructor.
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

abstract public class ToolbarProgressBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final ProgressDialogBinding toolbarInclude;
    public final ProgressDialogBaseBinding progressDialogInclude;
    public final TextView titleTextView;

    public ToolbarProgressBaseBinding(Object parent, View view,
                                      ProgressDialogBinding toolbarInclude, ProgressDialogBaseBinding progressDialogInclude,
                                      TextView titleTextView) {
        // Two local observable fields are registered with the base class, although no variable is
        // declared here.
        super(parent, view, 2);

        this.toolbarInclude = toolbarInclude;
        this.progressDialogInclude = progressDialogInclude;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ToolbarProgressBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarProgressBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarProgressBaseBinding>inflateInternal(inflater, R.layout.fragment_add_cash_bank_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarProgressBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller attaches the root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarProgressBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarProgressBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when the view's layout maps to a binding class
        // outside this hierarchy.
        return (ToolbarProgressBaseBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_cash_bank_transfer);
    }
}
