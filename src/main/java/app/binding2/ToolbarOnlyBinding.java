package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the included toolbar binding. It has no viewModel and no NO_FLAGS constant.
 */
public abstract class ToolbarOnlyBinding extends ViewDataBinding {

    // views
    public final ToolbarBinding toolbar;
    // The same include under the name the upgrade-wallet binding reads
    public final ToolbarBinding toolbarBinding;

    public ToolbarOnlyBinding(Object _bindingComponent, View _root
        , ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.toolbarBinding = toolbar;
    }

    /** The same, for a subclass that passes the toolbar include as its ProgressDialogBaseBinding base. */
    public ToolbarOnlyBinding(Object _bindingComponent, View _root, ProgressDialogBaseBinding toolbar) {
        this(_bindingComponent, _root, (ToolbarBinding) toolbar);
    }
}
