/*
 * Abstract binding for a dialog with a title, a message and icon views. The image constructor
 * stores two image views and two text views. iconLocal, typed Object and non-final, is left null
 * by the three-text constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultDialogBinding extends ViewDataBinding {
    public final View iconCloud;
    public Object iconLocal;
    public final TextView message;
    public final TextView title;

    public ResultDialogBinding(Object bindingComponent, View rootView, TextView textView, TextView tvMessage, TextView tvTitle) {
        super(bindingComponent, rootView, 0);
        this.message = textView;
        this.title = tvMessage;
        this.iconCloud = tvTitle;
    }

    public ResultDialogBinding(Object bindingComponent, View rootView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(bindingComponent, rootView, 0);
        this.iconCloud = imageView;
        this.iconLocal = imageView2;
        this.message = textView;
        this.title = textView2;
    }
}
