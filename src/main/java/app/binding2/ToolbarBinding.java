package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Type of the toolbar include (layout/toolbar), as the screen bindings declare it. The mapper
 * creates AudioBinding2 for that layout; it shares its views with the progress dialog base.
 */
public abstract class ToolbarBinding extends ProgressDialogBaseBinding {

    public ToolbarBinding(Object parent, View view, ImageView backButton, ImageView logo,
                          RelativeLayout rootLayout, TextView titleTextView) {
        super(parent, view, backButton, logo, rootLayout, titleTextView);
    }
}
