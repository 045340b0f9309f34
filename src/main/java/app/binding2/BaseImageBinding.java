/*
 * Abstract binding for the fragment_badge layout that exposes the layout's single ImageView. Every
 * inflate and bind overload funnels into the variant that takes a component, and the overloads
 * without one pass the default component.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final ImageView iconView;

    public BaseImageBinding(Object obj, View view, ImageView imageView) {
        // Zero tells the base class that this binding observes no local fields.
        super(obj, view, 0);
        this.iconView = imageView;
    }

    @NonNull
    public static BaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseImageBinding>inflateInternal(inflater, R.layout.fragment_badge, root, attachToRoot, component);
    }

    @NonNull
    public static BaseImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and attachToRoot false, the caller must add the returned root view to a
        // parent itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated fragment_badge view instead of inflating a new one.
        return (BaseImageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_badge);
    }
}
