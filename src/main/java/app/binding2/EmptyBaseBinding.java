/*
 * Base binding for a layout that exposes no views and tracks no observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
  public static final int BINDING_NONE = 0;

  public EmptyBaseBinding(Object object, View view) {
    super(object, view, 0);
  }
}
