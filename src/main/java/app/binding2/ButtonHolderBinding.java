/*
 * Abstract binding with no observed local fields that holds one ListItem in the public
 * buttonHolder field, which the constructor leaves null.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ListItem;

public abstract class ButtonHolderBinding extends ViewDataBinding {
    public ListItem buttonHolder;

    public ButtonHolderBinding(View rootView, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
    }
}
