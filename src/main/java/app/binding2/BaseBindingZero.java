/*
 * Base binding for layouts with no observed fields; it passes 0 field slots to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingZero extends ViewDataBinding  {

    public BaseBindingZero(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
