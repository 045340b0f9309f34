/*
 * Abstract data-binding base that keeps one button view, typed Object in doneButton; the
 * three-argument constructor stores it, while the two-argument one leaves it null.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public Object doneButton;

    public ButtonBinding(Object bindingComponent, View rootView, AppCompatButton appCompatButton) {
        super(bindingComponent, rootView, 0);
        this.doneButton = appCompatButton;
    }

    public ButtonBinding(View rootView, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
    }
}
