/*
 * Abstract binding for the activity_transfer_success layout with no observed fields. Its only
 * factory inflates that layout with no parent, unattached, using the default component.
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

public abstract class LayoutBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public LayoutBindingBase(Object _bindingComponent, View _root) {
        // Reserves no observed field slots.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params are not applied until it is added to a
        // container.
        return ViewDataBinding.<LayoutBindingBase>inflateInternal(inflater, R.layout.activity_transfer_success, null, false, DataBindingUtil.getDefaultComponent());
    }
}
