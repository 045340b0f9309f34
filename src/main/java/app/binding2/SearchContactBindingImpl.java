/*
 * Concrete binding for the contact-search layout that maps nine slots: the root, two tagged views,
 * two includes and four id-only views. It fills the input hint and the no-match text from the view
 * model. setVariable stores the model and ORs in bit 4, invalidateAll sets bit 8, and
 * executeBindings takes and clears the bits, rewrites both texts when either bit is set and runs
 * the included bindings.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchContactBindingImpl extends SearchContactBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        String[] strArr = {"toolbar", "progress_dialog"};
        // Within the root, slot 0, the includes named toolbar and progress_dialog fill slots 3 and
        // 4.
        includes.setIncludes(0, strArr, new int[]{3, 4}, new int[]{R.layout.toolbar, R.layout.progress_dialog});
        viewsWithIds = new SparseIntArray();
        // Views found by id: the input layout, two RecyclerViews and the search container, at
        // slots 5 to 8.
        viewsWithIds.put(R.id.textInputMobileNumber, 5);
        viewsWithIds.put(R.id.rvWalletContact, 6);
        viewsWithIds.put(R.id.llSearch, 7);
        viewsWithIds.put(R.id.rvSearch, 8);
    }

    public SearchContactBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, includes, viewsWithIds));
    }

    private SearchContactBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 is the input, slot 2 the no-match text, slot 3 the toolbar and slot 4 the
        // progress dialog.
        super(bindingComponent, rootView, (TextInputEditText) bindings[1], (ProgressDialogBinding) bindings[4], (ToolbarBinding) bindings[3], (TextView) bindings[2]);
        TextInputEditText textInputEditText = (TextInputEditText) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        ProgressDialogBinding progressDialogBinding = (ProgressDialogBinding) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[8];
        RecyclerView recyclerView2 = (RecyclerView) bindings[6];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[5];
        // Clears the binding tags left on the tagged views, after mapBindings has read them.
        this.mobileNumberInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.progressDialog;
        // Links the include to this binding, so its rebind requests go through this one.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.toolbar;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.noMatchText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed; 8 alone still passes the mask 12.
            this.dirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        // Only id 2 is accepted, and it does the work of a setViewModel inline; other ids return
        // false.
        if (2 == variableId) {
            this.viewModel = (MainViewModel) value;
            synchronized (this) {
                // For example, flags of 0 become 4, and 4 & 12 = 4 makes the next pass reload both
                // strings.
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and reset under one lock, so bits set during the pass schedule a fresh pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        long flagsMask = flags & 12;
        String localizedSearchContact = null;
        String localizedNoMatchFound;
        // With no view model both strings stay null and are written as null.
        if (flagsMask != 0L && viewModel != null) {
            localizedSearchContact = viewModel.getLocalizedString("search_contact");
            localizedNoMatchFound = viewModel.getLocalizedString("no_match_found");
        } else {
            localizedNoMatchFound = null;
        }
        if (flagsMask != 0) {
            this.mobileNumberInput.setHint(localizedSearchContact);
            BindingAdapters.setText(this.noMatchText, localizedNoMatchFound);
        }
        // Included bindings run on every pass, regardless of the mask.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressDialog);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
