package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the included toolbar binding. It has no viewModel and no NO_FLAGS constant.
 */
public abstract class ToolbarOnlyBinding extends ViewDataBinding {

    // views
    public final ProgressDialogBaseBinding toolbar;

    public ToolbarOnlyBinding(Object _bindingComponent, View _root
        , ProgressDialogBaseBinding toolbar
    ) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }
}
