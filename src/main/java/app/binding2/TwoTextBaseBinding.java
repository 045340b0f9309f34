/*
 * Abstract holder for two text views with no tracked observable fields; its inflate creates a
 * detached fragment_picture_bottom_sheet view through DataBindingUtil and returns that view's
 * binding as this type.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final TextView firstText;

  public final TextView secondText;

  public TwoTextBaseBinding(Object bindingComponent, View root, TextView firstText,
      TextView secondText) {
    super(bindingComponent, root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

    public static TwoTextBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The generic return type is inferred as TwoTextBaseBinding, so the layout's binding must
        // extend it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelrevia.digitt.R.layout.fragment_picture_bottom_sheet, null, false);
    }
}
