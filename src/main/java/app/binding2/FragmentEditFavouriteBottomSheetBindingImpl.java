/*
 * Binds the edit-favourite bottom sheet: the save button text, the name field hint and a help
 * label come from MainViewModel localized strings, with a progress_dialog include bound alongside.
 * A six-slot view array from mapBindings feeds FormBaseBinding's typed fields, and the
 * TextInputLayout wrapper is found by id only. setViewModel and invalidateAll set dirty bits.
 * executeBindings consumes them atomically, writes the three texts when bit 0x2 or 0x4 is set, and
 * then rebinds the include.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditFavouriteBottomSheetBindingImpl extends FormBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBindings;

  public static final android.util.SparseIntArray idViewMap;

  static {
    includeBindings = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            6);
    // The include sits at array index 4 inside the root.
    includeBindings.setIncludes(0, new String[] {"progress_dialog"}, new int[] {4}, new int[] {R.layout.progress_dialog});
    idViewMap = new android.util.SparseIntArray();
    // The wrapping input layout is reached by id and lands at index 5.
    idViewMap.put(R.id.textInputName, 5);
  }
  public long dirtyFlags = -1L;

  public FragmentEditFavouriteBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
              6, includeBindings, idViewMap));
  }

  /**
   * Index layout: 0 root, 1 help text, 2 input field, 3 submit button, 4 progress include, 5 input
   * layout.
   */
  private FragmentEditFavouriteBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[3], (TextInputEditText) bindings[2],
              (TextView) bindings[1], (ProgressDialogBinding) bindings[4], (TextInputLayout) bindings[5]);
    this.submitButton.setTag(null);
    this.inputField.setTag(null);
    this.helpText.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Only a non-null include is registered as a child binding.
    final ViewDataBinding _internalProgressBindingbinding = this.progressBinding;
    if(_internalProgressBindingbinding != null) {
      setContainedBinding(_internalProgressBindingbinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are swapped out under the lock so that concurrent setter calls are kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelGetLocalizedStringEnterNameViewModelGetLocalizedStringEnterName = null;
    com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
    java.lang.String viewModelGetLocalizedStringSave = null;
    java.lang.String viewModelGetLocalizedStringFavouriteName = null;

    // Either 0x2 or 0x4 triggers the update; without a view model the three strings stay null and
    // the texts and hint are cleared.
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
            // read viewModel.getLocalizedString("favourite_name")
            viewModelGetLocalizedStringFavouriteName = viewModel.getLocalizedString("favourite_name");
            // read viewModel.getLocalizedString("save")
            viewModelGetLocalizedStringSave = viewModel.getLocalizedString("save");
            // read viewModel.getLocalizedString("enter_name")
            viewModelGetLocalizedStringEnterNameViewModelGetLocalizedStringEnterName = viewModel.getLocalizedString("enter_name");
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // TextViewBindingAdapter.setText works on the button because AppCompatButton is a
        // TextView.
        TextViewBindingAdapter.setText(this.submitButton, viewModelGetLocalizedStringSave);
        this.inputField.setHint(viewModelGetLocalizedStringEnterNameViewModelGetLocalizedStringEnterName);
        TextViewBindingAdapter.setText(this.helpText, viewModelGetLocalizedStringFavouriteName);
    }
    // The include is rebound on every pass, even with no dirty bits of this binding.
    executeBindingsOn(this.progressInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (progressInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidate bit; every update here tests 0x6, so it refreshes all three
      // views.
      dirtyFlags = 0x4L;
    }
    progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 2 is handled; the returned boolean tells the caller whether the variable was
    // consumed.
    if (2 == variableId) {

      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel( MainViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Example: after a bind the flags are 0; this makes them 0x2, hasPendingBindings turns true
      // and the next pass reloads the strings.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
