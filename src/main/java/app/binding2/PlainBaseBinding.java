package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that have only a root view and no bound fields.
 */
abstract public class PlainBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public PlainBaseBinding(Object parent, View view) {
        super(parent, view, 0);
    }
}
