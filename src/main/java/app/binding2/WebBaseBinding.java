/*
 * Base for a binding that keeps an included progress dialog binding and reports one local field
 * slot to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding {

  public final ProgressDialogBinding progressInclude;

  public WebBaseBinding(Object bindingComponent, View root,
      ProgressDialogBinding progressInclude) {
    super(bindingComponent, root, 1);
    this.progressInclude = progressInclude;
  }
}
