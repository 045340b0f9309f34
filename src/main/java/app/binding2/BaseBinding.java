/*
 * Base for bindings with no variables or fields; it passes zero observable local fields to
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
