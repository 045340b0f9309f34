/*
 * Base binding for a layout whose only exposed member is an included progress dialog binding. The
 * subclass passes that binding in, it is kept in a final field, and one observable local field is
 * reserved.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public ProgressBaseBinding(Object _bindingComponent, View _root,
      ProgressDialogBinding progressInclude) {
    super(_bindingComponent, _root, 1);
    this.progressInclude = progressInclude;
  }

  public final ProgressDialogBinding progressInclude;
}
