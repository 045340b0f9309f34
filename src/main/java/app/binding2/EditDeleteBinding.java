/*
 * Fills the edit and delete labels of the popup from a HomeViewModel's localized strings.
 * setHomeViewModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits; when either bit is set, it reads both strings and
 * pushes them through BindingAdapters.setText.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;


public final class EditDeleteBinding extends EditDeleteBaseBinding {
  public long mDirtyFlags = -1L;

  public EditDeleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Three slots found from layout tags, with no id map: 0 is the root, 1 the edit text and 2 the
    // delete text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private EditDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.deleteText.setTag(null);
    this.editText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything, even if no view model was ever set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is taken; any other id returns false, so the caller knows the variable does not
    // belong here.
    if (2 == variableId) {
      setHomeViewModel((com.pelrevia.digitt.viewmodel.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHomeViewModel(@Nullable com.pelrevia.digitt.viewmodel.HomeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // The OR keeps a pending 0x2 bit; for example, right after construction the flags go from
        // 0x2 to 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and causes another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.pelrevia.digitt.viewmodel.HomeViewModel viewModel = this.viewModel;
    java.lang.String viewModelGetLocalizedStringDeleteViewModelGetLocalizedStringD = null;
    java.lang.String viewModelGetLocalizedStringEditViewModelGetLocalizedStringE = null;

    // With a null model both strings stay null, and null is what is passed to both text views.
    if ((dirtyFlags & 0x3L) != 0

                && viewModel != null) {
        viewModelGetLocalizedStringDeleteViewModelGetLocalizedStringD = viewModel.getLocalizedString("delete");
        viewModelGetLocalizedStringEditViewModelGetLocalizedStringE = viewModel.getLocalizedString("edit");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.setText(this.deleteText, viewModelGetLocalizedStringDeleteViewModelGetLocalizedStringD);
        BindingAdapters.setText(this.editText, viewModelGetLocalizedStringEditViewModelGetLocalizedStringE);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
