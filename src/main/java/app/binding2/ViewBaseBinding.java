/*
 * Base binding that keeps one view in v and has zero observable local fields.
 */
package app.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {
    public final View v;

    public ViewBaseBinding(Object _bindingComponent, View _root
        , View v
    ) {
        super(_bindingComponent, _root, 0);
        this.v = v;
    }

    /**
     * A CardView argument picks this overload as the more specific one; it stores the card in v
     * just as the View constructor does.
     */
    public ViewBaseBinding(Object _bindingComponent, View _root
        , CardView cardView
    ) {
        super(_bindingComponent, _root, 0);
        this.v = cardView;
    }

}
