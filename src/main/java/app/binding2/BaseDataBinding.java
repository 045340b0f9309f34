package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses supply only the object and root. The layout id passed up is always NO_LAYOUT.
 */
abstract public class BaseDataBinding extends ViewDataBinding {

    public static final int NO_LAYOUT = 0;

    public BaseDataBinding (@Nullable Object object, @NonNull View root) {
        super(object, root, NO_LAYOUT);
    }
}
