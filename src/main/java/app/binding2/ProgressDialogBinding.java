/*
 * Abstract base for the progress dialog include; it passes 0 observed field slots to
 * ViewDataBinding and adds no views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressDialogBinding extends ViewDataBinding {

    public ProgressDialogBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
