package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base with no fields of its own. Subclasses supply and keep their views.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    public static final int sIncludes;

    static {
        sIncludes = 0;
    }

    public LayoutBinding(Object bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }
}
