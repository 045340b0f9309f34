package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts exposing one ImageView, supplied by the subclass constructor.
 */
public abstract class BaseImageBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final ImageView iconView;

    public BaseImageBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.iconView = imageView;
    }
}
