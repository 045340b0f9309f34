/*
 * Abstract binding for the activity_drawer layout with no view fields and no observed local
 * fields. Its static inflate and bind overloads create or attach instances, using the default
 * binding component when none is passed.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    /**
     * Always 0, set in the static block.
     */
    public static final int sIncludes;

    static {
        sIncludes = 0;
    }

    public LayoutBinding(Object bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_drawer. With attachToRoot true the view is added to root; with false,
        // root is used only for layout parameters.
        return ViewDataBinding.<LayoutBinding>inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view's binding to be a LayoutBinding.
        return (LayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_drawer);
    }
}
