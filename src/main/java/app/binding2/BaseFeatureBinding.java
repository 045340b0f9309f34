/*
 * Abstract data-binding base that holds the views shared by two row layout forms, plus a ListItem
 * state field for subclasses. Each constructor serves one form and maps that form's views onto the
 * same five view fields. ivIcon is aliased to one of those fields, so both forms expose the icon
 * under one name.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.ui.adapter.ListItem;

public abstract class BaseFeatureBinding extends ViewDataBinding {

    public ListItem layoutState;
    public final ImageView divider;
    public final View lyFeature;
    public final View lyLimit;
    public final View extraView;
    public final TextView tvTitle;
    // The row's icon as the subclasses read it: the first form's ivIcon (the same view as divider),
    // the second form's delete icon (the same view as lyFeature)
    public final ImageView ivIcon;

    public BaseFeatureBinding(Object bindingComponent, View root, ImageView ivIcon, TextView tvTitle, TextView tvSubTitle, TextView tvSubTitle2, TextView tvExtra) {
        // The trailing 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.divider = ivIcon;
        this.tvTitle = tvTitle;
        // In this form, the subtitle text views go into fields named after layouts. Those fields
        // are typed as View so that both forms fit.
        this.lyFeature = tvSubTitle;
        this.lyLimit = tvSubTitle2;
        this.extraView = tvExtra;
        this.ivIcon = ivIcon;
    }

    public BaseFeatureBinding(Object bindingComponent, View root, ImageView divider, ImageView lyFeature, LinearLayout lyLimit, LinearLayout extraView, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.lyFeature = lyFeature;
        this.lyLimit = lyLimit;
        this.extraView = extraView;
        this.tvTitle = tvTitle;
        this.ivIcon = lyFeature;
    }
}
