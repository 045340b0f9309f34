/*
 * Abstract binding for the activity_utility_bill layout, with no view fields and no observed local
 * fields; it only inflates or binds that layout. The three inflate overloads end in
 * inflateInternal with the default component unless one is passed. The two bind overloads cast
 * what ViewDataBinding.bind returns for an existing view.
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

abstract public class PlainBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public PlainBaseBinding(Object parent, View view) {
        // With zero local fields, nothing in this binding is observed for changes.
        super(parent, view, 0);
    }

    @NonNull
    public static PlainBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlainBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlainBaseBinding>inflateInternal(inflater, R.layout.activity_utility_bill, root, attachToRoot, component);
    }

    @NonNull
    public static PlainBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller adds the root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlainBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlainBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's layout maps to another binding class.
        return (PlainBaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_utility_bill);
    }
}
