/*
 * Base class for row bindings that hold one untyped item; neither constructor reserves observable
 * field slots, and they differ only in whether that item starts null or as the given RecyclerView.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  public RecyclerViewBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
  public Object item;
  public RecyclerViewBinding(Object _bindingComponent, View _root,
      RecyclerView item) {
    super(_bindingComponent, _root, 0);
    this.item = item;
  }
}
