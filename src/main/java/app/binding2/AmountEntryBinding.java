/*
 * Binds the amount entry layout. The constructor maps twelve view slots, including the toolbar and
 * progress-dialog includes and six views found by id, passes them up to AmountEntryBindingBase,
 * registers the includes and starts with a full invalidation. Setting the view model marks a dirty
 * bit and requests a rebind. executeBindings then copies the localized "enter_amount" and "next"
 * strings into the label, the button and the input hint, and runs both included bindings.
 * dirtyFlags is read and cleared under the object's lock, so a setter running during a pass does
 * not lose its bit.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public final class AmountEntryBinding  extends AmountEntryBindingBase {
    /**
     * Twelve slots match the count passed to mapBindings; slot 0 is the root.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        String[] includedLayoutNames = new String[] {"toolbar", "progress_dialog"};

        // The includes live under slot 0, the root: the toolbar fills slot 4 and the progress
        // dialog slot 5, which the private constructor casts to ProgressDialogBaseBinding and
        // ProgressDialogBinding.
        includedLayouts.setIncludes(0, includedLayoutNames, new int[]{4,5}, new int[]{R.layout.toolbar,R.layout.progress_dialog});

        // Views found by id, each with the slot mapBindings stores it in; slots 1 to 3 are not
        // listed here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_rs, 6);
        viewsWithIds.put(R.id.ivImage, 7);
        viewsWithIds.put(R.id.tvTitle, 8);
        viewsWithIds.put(R.id.tvSubTitle, 9);
        viewsWithIds.put(R.id.textInputAmount, 10);
        viewsWithIds.put(R.id.rvAmountSuggestion, 11);
    }


    public AmountEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    /**
     * Slot order differs from the parent's parameter order: slot 1 becomes amountLabel, slot 3
     * nextButton, slot 2 amountInput, slot 8 tvTitle and slot 9 tvSubTitle.
     */
    private AmountEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        super(bindingComponent, root, (TextView) bindingFields[1], (AppCompatButton) bindingFields[3],
                (TextInputEditText) bindingFields[2], (CircleImageView) bindingFields[7],
                (ProgressDialogBinding) bindingFields[5], (RecyclerView) bindingFields[11],
                (TextInputLayout) bindingFields[10], (ProgressDialogBaseBinding) bindingFields[4],
                (TextView) bindingFields[9], (TextView) bindingFields[8]);
        // view mapped by id that has no field of its own
        LinearLayout lyRs = (LinearLayout) bindingFields[6];

        // Clears the view tags once the views are mapped into bindingFields.
        this.amountLabel.setTag(null);
        this.nextButton.setTag(null);
        this.amountInput.setTag(null);
        ((ConstraintLayout) bindingFields[0]).setTag(null);

        // Registers each include as a child binding of this one.
        if (this.progressDialog != null)
        { setContainedBinding(progressDialog); }

        if (this.toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Stores this binding on the root view, so a later lookup on that view returns it.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 8 and also invalidates both includes.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long j;
        // Takes a snapshot and clears it under the lock; a setter that runs afterwards sets a
        // fresh bit and requests another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel s = this.viewModel;
        String labelEnterAmount = null;
        String labelNext = null;
        // Mask 12 covers bit 4 from setViewModel and bit 8 from invalidateAll. After construction
        // j is 8, and 8 & 12 is 8, so the strings are fetched.
        if ((j & 12) != 0)
        {
            // With no view model both strings stay null, and null is passed to the views.
            if (s != null)
            {
                labelNext = s.getLocalizedString("next");
                labelEnterAmount =s.getLocalizedString("enter_amount");
            }
        }
        if ((j & 12) != 0) {
            BindingAdapters.setText(this.amountLabel, labelEnterAmount);
            BindingAdapters.setText(this.nextButton, labelNext);
            // The same enter_amount text also serves as the input hint.
            this.amountInput.setHint(labelEnterAmount);
        }
        // The included bindings run on every pass, whatever the dirty bits are.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return this.progressDialog.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        this.progressDialog.invalidateAll();
        requestRebind();
    }



    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean comment = true;
        // Only variable id 2 is handled; any other id returns false.
        if (2 == i) {
            setViewModel((com.pelrevia.digitt.viewmodel.MainViewModel) obj);
        } else {
            comment = false;
        }
        return comment;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
