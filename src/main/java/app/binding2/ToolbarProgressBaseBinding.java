package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with a title view and two included bindings. Subclasses pass their
 * DataBindingComponent in as parent.
 */
abstract public class ToolbarProgressBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final ProgressDialogBinding toolbarInclude;
    public final ProgressDialogBaseBinding progressDialogInclude;
    public final TextView titleTextView;

    public ToolbarProgressBaseBinding(Object parent, View view,
                                      ProgressDialogBinding toolbarInclude, ProgressDialogBaseBinding progressDialogInclude,
                                      TextView titleTextView) {
        super(parent, view, 2);

        // The fields are final and set only here, so subclasses must resolve every include before
        // calling this constructor.
        this.toolbarInclude = toolbarInclude;
        this.progressDialogInclude = progressDialogInclude;
        this.titleTextView = titleTextView;
    }
}
