/*
 * Abstract holder for two image views and a message text view; it stores them as given and tells
 * ViewDataBinding that no observable fields are tracked.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBaseBinding extends ViewDataBinding {

  public final ImageView iconPrimary;

  public final ImageView iconSecondary;

  public final TextView messageText;

  public IconTitleBaseBinding(Object bindingComponent, View root, ImageView iconPrimary,
      ImageView iconSecondary, TextView messageText) {
    super(bindingComponent, root, 0);
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.messageText = messageText;
  }
}
