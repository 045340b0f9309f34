/*
 * Binds a verification form to a MainViewModel by setting a button label, an input hint and three
 * text labels from localized strings. mapBindings fills a 10-slot array in which slots 1 to 5 hold
 * views with expressions, slots 6 and 7 hold the two included bindings, and slots 8 and 9 hold
 * id-only views. setViewModel sets bit 4 and invalidateAll sets bit 8. executeBindings acts on
 * either bit through mask 12 and then runs both included bindings.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class FragmentMyCardMotherNameBindingImpl extends BaseCardPinBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Dirty bits of bindings still to execute: 4 = view model, 8 = everything.
    public long mDirtyFlags;

    public final TextView motherNameLabel;

    public final TextView proveIdentityText;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        // Two layouts are included under the root; they land at slots 6 and 7 in the same order as
        // their names and layout ids.
        includes.setIncludes(0, new String[]{"toolbar", "progress_dialog"}, new int[]{6, 7}, new int[]{R.layout.toolbar, R.layout.progress_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvMotherNames, 8);
        sViewsWithIds.put(R.id.textInputCity, 9);
    }

    public FragmentMyCardMotherNameBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long otherFlags;
        String motherName;
        String entityLabel;
        String yourPlaceOfBirth;
        String verify;
        String hint;
        synchronized (this) {
            otherFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.viewModel;
        // Mask 12 is bit 4 plus bit 8. After setViewModel the flags are 4, and 4 & 12 is 4, so the
        // five lookups run whenever a view model is present.
        if (mainViewModel == null || (otherFlags & 12) == 0) {
            entityLabel = null;
            yourPlaceOfBirth = null;
            motherName = null;
            verify = null;
            hint = null;
        } else {
            hint = mainViewModel.getLocalizedString("select_city");
            verify = mainViewModel.getLocalizedString("verify");
            yourPlaceOfBirth = mainViewModel.getLocalizedString("please_enter_your_place_of_birth");
            motherName = mainViewModel.getLocalizedString("please_select_your_mother_name");
            entityLabel = mainViewModel.getLocalizedString("prove_your_identity");
        }
        if ((otherFlags & 12) != 0) {
            BindingAdapters.setText(this.button, verify);
            // The hint is set directly on the input field rather than through BindingAdapters, and
            // a null hint clears it.
            this.pinInput.setHint(hint);
            BindingAdapters.setText(this.proveIdentityText, entityLabel);
            BindingAdapters.setText(this.motherNameLabel, motherName);
            BindingAdapters.setText(this.pinLabel, yourPlaceOfBirth);
        }
        // Both included bindings are executed on every pass, independent of this binding's own
        // flags.
        executeBindingsOn(this.pinCard);
        executeBindingsOn(this.pinProgress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.pinCard.hasPendingBindings()) {
            return true;
        }
        if (this.pinProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone triggers every text update through mask 12, and both included bindings
            // are invalidated as well.
            this.mDirtyFlags = 8L;
        }
        this.pinCard.invalidateAll();
        this.pinProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is accepted; any other id returns false, and a value that is not a
        // MainViewModel fails the cast.
        if (2 == i) {
            setViewModel((MainViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    private FragmentMyCardMotherNameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 6 and 7 are passed as the included bindings, and every other cast must match the
        // view the layout places at that slot.
        super(bindingComponent, view, (AppCompatButton) bindings[5], (TextInputEditText) bindings[4], (ProgressDialogBinding) bindings[7], (TextView) bindings[3], (RecyclerView) bindings[8], (TextInputLayout) bindings[9], (ToolbarBinding) bindings[6]);
        // This value is overwritten with 8 by the invalidateAll call at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.pinInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        TextView proveIdentityView = (TextView) bindings[1];
        this.proveIdentityText = proveIdentityView;
        proveIdentityView.setTag(null);
        TextView motherNameView = (TextView) bindings[2];
        this.motherNameLabel = motherNameView;
        motherNameView.setTag(null);
        // Each included binding is attached as contained so its rebind requests go through this
        // binding; a null slot is skipped.
        ViewDataBinding progressBinding = this.pinProgress;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        this.pinLabel.setTag(null);
        ViewDataBinding pinCardBinding = this.pinCard;
        if (pinCardBinding != null) {
            setContainedBinding(pinCardBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever dirties this binding, so view-model changes
        // reach the views after setViewModel or invalidateAll.
        return false;
    }
}
