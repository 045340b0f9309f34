package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        // Always 0; it is set once here and never reassigned.
        DEFAULT_VALUE = 0;
    }
    
    public LayoutBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
