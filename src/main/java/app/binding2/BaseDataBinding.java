/*
 * Abstract base binding whose static inflate and bind helpers are tied to the
 * activity_wallet_registration layout. The overloads without a component fall back to
 * DataBindingUtil's default component. The one-argument inflate creates the view with no parent
 * and leaves it detached. bind returns the binding for an already inflated view of that layout,
 * cast to this type.
 */
package app.binding2;

import com.pelrevia.digitt.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class BaseDataBinding extends ViewDataBinding {

    /**
     * Passed as the third ViewDataBinding constructor argument, which is the count of observed
     * fields, so no field listeners are set up.
     */
    public static final int NO_LAYOUT = 0;

    public BaseDataBinding (@Nullable Object object, @NonNull View root) {
        super(object, root, NO_LAYOUT);
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseDataBinding>inflateInternal(inflater, R.layout.activity_wallet_registration, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseDataBinding) ViewDataBinding.bind(component, view, R.layout.activity_wallet_registration);
    }
}
