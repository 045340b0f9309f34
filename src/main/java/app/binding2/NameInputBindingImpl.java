/*
 * Fills the favourite-name dialog with localized texts from the view model: the title, the save
 * button label and the name input's hint. setViewModel marks bit 0x1 and invalidateAll marks bit
 * 0x2, and each then requests a rebind. executeBindings takes and clears both bits under the lock
 * and, if either was set, looks up the three strings and applies them. The texts come only through
 * the view model, so without one all three are set to null.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class NameInputBindingImpl extends NameInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit mask of pending binding changes
    public long mDirtyFlags = -1L;
    static {
        // The input layout has only an id and no binding expression, so it is located by id into
        // slot 4. Slots 1 to 3 hold the tagged title, input and button, and slot 0 holds the card
        // root.
        sViewsWithIds.put(com.pelrevia.digitt.R.id.textInputName, 4);
    }

    public NameInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NameInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[3], (TextInputEditText) bindings[2],
                (TextView) bindings[1], (TextInputLayout) bindings[4]);
        ((androidx.appcompat.widget.AppCompatButton) bindings[3]).setTag(null);
        ((com.google.android.material.textfield.TextInputEditText) bindings[2]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Registers this binding on the root so later bind calls on that view return it.
        root.setTag(com.pelrevia.digitt.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this)
                {
                    // Overwrites any pending view-model bit; the 0x3 mask in executeBindings
                    // treats the full-refresh bit the same way, so no update is lost.
                    mDirtyFlags = 0x2L;
                }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this)
                {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId)
        {
            setViewModel((com.pelrevia.digitt.viewmodel.MainViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrevia.digitt.viewmodel.MainViewModel viewModel = this.viewModel;
        java.lang.String titleTextJavaLangStringFavouriteName = null;
        java.lang.String saveButtonJavaLangStringSave = null;
        java.lang.String nameEditTextJavaLangStringEnterName = null;
        // Example: setViewModel alone leaves 0x1, and 0x1 & 0x3 is nonzero, so all three strings
        // are fetched again whenever the view model changes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLocalizedString("favourite_name")
                    titleTextJavaLangStringFavouriteName = viewModel.getLocalizedString("favourite_name");
                    // read viewModel.getLocalizedString("save")
                    saveButtonJavaLangStringSave = viewModel.getLocalizedString("save");
                    // read viewModel.getLocalizedString("enter_name")
                    nameEditTextJavaLangStringEnterName = viewModel.getLocalizedString("enter_name");
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.saveButton, saveButtonJavaLangStringSave);
            // The input gets a hint rather than text, so a name the user has typed is kept across
            // rebinds.
            this.nameEditText.setHint(nameEditTextJavaLangStringEnterName);
            BindingAdapters.setText(this.titleText, titleTextJavaLangStringFavouriteName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
