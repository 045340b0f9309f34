/*
 * Binds a language picker screen: a RelativeLayout root with an included progress_dialog, a title,
 * a confirm button, a card and a RecyclerView of languages. Only the title and button are driven
 * by expressions. They are filled from LanguagesViewModel.getLocalizedString with the keys
 * select_language and confirm. Every refresh path also drives the included languageSelector
 * binding: invalidateAll invalidates it, hasPendingBindings consults it, and executeBindings runs
 * it after updating the two texts.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.LanguagesViewModel;

public final class LanguageListBinding extends BaseLanguagesBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the include puts the progress_dialog binding at index 3 under the root at 0,
        // and the card and list are found by id at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"progress_dialog" }, new int[] {3}, new int[] {R.layout.progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardReceipt, 4);
        sViewsWithIds.put(R.id.rvLanguages, 5);
    }

    /**
     * Bit 0x2 marks a new view model and 0x4 a full invalidation; the constructor's invalidateAll
     * replaces the all-ones start value.
     */
    public long mDirtyFlags = -1L;

    public LanguageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the TextView and the button, which carry expressions and are not
        // looked up by id.
        super(bindingComponent, root, (AppCompatButton) bindings[2], (ProgressDialogBinding) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[1]);
        final CardView cardReceipt = (CardView) bindings[4];
        this.button.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding languageSelectorBinding = this.languageSelector;
        if (languageSelectorBinding != null) {
            setContainedBinding(languageSelectorBinding);
        }
        this.titleLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no dirty bits, the answer comes from the included selector
        // binding.
        return (languageSelector.hasPendingBindings())
            ;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well means a full refresh also redraws its views.
        languageSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bit raised during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValuesSelectLanguage = null;
        java.lang.String stringValuesConfirm = null;
        com.pelrevia.digitt.viewmodel.LanguagesViewModel viewModel = this.viewModel;

        // Mask 0x6 fires on either cause; e.g. right after construction the flags are 0x4, 0x4 &
        // 0x6 is non-zero, and with no view model both texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLocalizedString(String)
                    stringValuesSelectLanguage = viewModel.getLocalizedString("select_language");
                    // read viewModel.getLocalizedString(String)
                    stringValuesConfirm = viewModel.getLocalizedString("confirm");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setText(this.button, stringValuesConfirm);
            BindingAdapters.setText(this.titleLabel, stringValuesSelectLanguage);
        }
        // The included binding runs after the local texts on every pass, whether or not local bits
        // were set.
        executeBindingsOn(languageSelector);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; the value must be a LanguagesViewModel or the
        // cast fails, and other ids return false.
        if (2 == variableId) {
            setViewModel((LanguagesViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable LanguagesViewModel viewModel) {
        // Stored before bit 0x2 is raised, so the scheduled pass reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Nothing observable is tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
