/*
 * Binds the add-favourite form layout by passing the view slots found by mapBindings to
 * SimpleFormBinding2, then pushing localized strings from the MainViewModel into the button, the
 * input hint and two labels. Pending work is tracked in mDirtyFlags: setViewModel sets bit 0x2 and
 * invalidateAll sets 0x4. requestRebind later runs executeBindings, which clears the flags and
 * refreshes the texts if either bit was set. The included progress dialog binding is registered as
 * contained, so it is invalidated, checked and rebound together with this one.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;


public final class AddFavoriteBinding extends SimpleFormBinding2    {

  /**
   * One included layout, progress_dialog, sits under slot 0 (the root), and its binding lands in
   * slot 5 of the 7-slot array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The text input layout is found by its view id and stored in slot 6 rather than located by tag.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final TextView addFavoriteLabel;
  public final TextView favoriteNameLabel;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"progress_dialog"}, new int[] {5}, new int[] {R.layout.progress_dialog});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textInputFullName, 6);
  }

  public AddFavoriteBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns the root RelativeLayout in slot 0, the labels in slots 1 and 2, the
    // input in 3, the button in 4 and the dialog binding in 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AddFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[4], (TextInputEditText) bindings[3],
        (ProgressDialogBinding) bindings[5]);
    // invalidateAll at the end of the constructor overwrites this with 0x4.
    mDirtyFlags = -1L;
    actionButton.setTag(null);
    inputText.setTag(null);
    RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
    relativeLayout.setTag(null);
    addFavoriteLabel = (TextView) bindings[1];
    addFavoriteLabel.setTag(null);
    favoriteNameLabel = (TextView) bindings[2];
    favoriteNameLabel.setTag(null);
    ViewDataBinding progressDialogBinding = this.progressDialog;
    if (progressDialogBinding != null) {
      setContainedBinding(progressDialogBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a setViewModel that runs during the pass
    // sets a new bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String addToFavorite = null;
    String nameYourFavorite = null;
    String enterName = null;
    String addFavourite = null;
    com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x6L) != 0) {
      // With no view model, all four strings stay null and null is passed to the views.
      if (viewModel != null) {
        addToFavorite = viewModel.getLocalizedString("add_to_favorite");
        nameYourFavorite = viewModel.getLocalizedString("name_your_favorite");
        enterName = viewModel.getLocalizedString("enter_name");
        addFavourite = viewModel.getLocalizedString("add_favourite");
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.setText(this.actionButton, addFavourite);
      this.inputText.setHint(enterName);
      BindingAdapters.setText(this.addFavoriteLabel, addToFavorite);
      BindingAdapters.setText(this.favoriteNameLabel, nameYourFavorite);
    }
    executeBindingsOn(progressDialog);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressDialog.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    progressDialog.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted, and any other id returns false; a value of any other type
    // throws ClassCastException at the cast.
    if (2 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(MainViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setViewModel and invalidateAll mark this
        // binding dirty.
        return false;
    }
}
