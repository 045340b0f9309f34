/*
 * Binds a wallet-registration form to a MainViewModel, putting localized strings on a title, five
 * field labels, five input hints and a submit button, and driving an included toolbar and progress
 * dialog. The constructor maps the inflated views into a 30-slot array, passes most of them to
 * LoginFormBinding, keeps six text views in its own fields and calls invalidateAll. setViewModel
 * sets bit 4 and invalidateAll sets bit 8. executeBindings refreshes the strings when either bit
 * is set, then runs the two included bindings.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class RegisterWalletBinding3 extends LoginFormBinding {

    /**
     * Holds include data for two different parent views, so the two includes are registered
     * separately below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 4 = view model changed, 8 = everything invalidated
    public long mDirtyFlags;
    public final TextView tvDateOfBirthLabel;
    public final TextView tvFatherNameLabel;
    public final TextView tvMotherNameLabel;
    public final TextView tvNameLabel;
    public final TextView tvPlaceOfBirthLabel;
    public final TextView tvRegisterWalletTitle;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        sIncludes = includedLayouts;
        // The root in slot 0 includes the progress dialog, whose binding lands in slot 15.
        includedLayouts.setIncludes(0, new String[]{"progress_dialog"}, new int[]{15}, new int[]{com.pelrevia.digitt.R.layout.progress_dialog});
        // The view in slot 1 includes the toolbar, whose binding lands in slot 14; this is why
        // slot 1 is also a tagged view.
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{14}, new int[]{com.pelrevia.digitt.R.layout.toolbar});

        SparseIntArray sparseIntArray = new SparseIntArray();
        // Gives views that have no binding expression array slots 16 to 29, so mapBindings can
        // still find them by id.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progressbar, 16);
        sparseIntArray.put(R.id.progressBar, 17);
        sparseIntArray.put(R.id.imageView, 18);
        sparseIntArray.put(R.id.imageView2, 19);
        sparseIntArray.put(R.id.imageView3, 20);
        sparseIntArray.put(R.id.imageView4, 21);
        sparseIntArray.put(R.id.imageView5, 22);
        sparseIntArray.put(R.id.imageView6, 23);
        sparseIntArray.put(R.id.tvSubtitle, 24);
        sparseIntArray.put(R.id.textInputName, 25);
        sparseIntArray.put(R.id.textInputFatherName, 26);
        sparseIntArray.put(R.id.textInputMotherName, 27);
        sparseIntArray.put(R.id.textInputPlaceOfBirth, 28);
        sparseIntArray.put(R.id.textInputDateOfBirth, 29);
    }

    public RegisterWalletBinding3(DataBindingComponent bindingComponent, View view) {
        // The slot order in the returned 30-entry array is what the casts in the private
        // constructor depend on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    
    private RegisterWalletBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the superclass expects; a layout whose view types differ
        // fails here with a ClassCastException.
        super(bindingComponent, view, (AppCompatButton) bindings[13], (TextInputEditText) bindings[12], (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (TextInputEditText) bindings[4], (TextInputEditText) bindings[10], (ProgressDialogBinding) bindings[15], (TextInputLayout) bindings[29], (TextInputLayout) bindings[26], (TextInputLayout) bindings[27], (TextInputLayout) bindings[25], (TextInputLayout) bindings[28], (ToolbarBinding) bindings[14], (TextView) bindings[24]);
        // Sets every bit, but the invalidateAll call at the end replaces this with exactly 8.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate the bound views, including both the root
        // and the layout that holds the toolbar.
        this.submitButton.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.inputFourth.setTag(null);
        this.inputFifth.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slots 2, 3, 5, 7, 9 and 11 hold text views that the superclass does not take, so this
        // class keeps them in its own fields.
        TextView dateOfBirthLabel = (TextView) bindings[11];
        this.tvDateOfBirthLabel = dateOfBirthLabel;
        dateOfBirthLabel.setTag(null);
        TextView registerWalletTitle = (TextView) bindings[2];
        this.tvRegisterWalletTitle = registerWalletTitle;
        registerWalletTitle.setTag(null);
        TextView nameLabel = (TextView) bindings[3];
        this.tvNameLabel = nameLabel;
        nameLabel.setTag(null);
        TextView fatherNameLabel = (TextView) bindings[5];
        this.tvFatherNameLabel = fatherNameLabel;
        fatherNameLabel.setTag(null);
        TextView motherNameLabel = (TextView) bindings[7];
        this.tvMotherNameLabel = motherNameLabel;
        motherNameLabel.setTag(null);
        TextView placeOfBirthLabel = (TextView) bindings[9];
        this.tvPlaceOfBirthLabel = placeOfBirthLabel;
        placeOfBirthLabel.setTag(null);
        // included layouts point back to this binding
        if (this.progressDialog != null) {
            setContainedBinding(this.progressDialog);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String submitText;
        String nameText;
        String enterMotherNameHint;
        String enterDateOfBirthHint;
        String motherNameText;
        String placeOfBirthText;
        String fatherNameText;
        String dateOfBirthText;
        String enterNameHint;
        String registerWalletText;
        String enterPlaceOfBirthHint;
        long dirtyFlags;
        // Reading and zeroing the flags together means a setViewModel during this pass sets bit 4
        // again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.viewModel;
        // 12 is bit 4 (view model changed) plus bit 8 (full invalidation); for example, flags of 8
        // from invalidateAll give 8 & 12 = 8, so the strings are fetched.
        long changedFlags = dirtyFlags & 12;
        // With dirty bits but no view model, all eleven strings stay null and are still passed to
        // the views below.
        if (changedFlags == 0 || mainViewModel == null) {
            submitText = null;
            nameText = null;
            enterMotherNameHint = null;
            enterDateOfBirthHint = null;
            motherNameText = null;
            placeOfBirthText = null;
            fatherNameText = null;
            dateOfBirthText = null;
            enterNameHint = null;
            registerWalletText = null;
            enterPlaceOfBirthHint = null;
        } else {
            // Each refresh fetches all eleven strings, even if only some views would change.
            registerWalletText = mainViewModel.getLocalizedString("register_wallet");
            enterNameHint = mainViewModel.getLocalizedString("enter_name_as_cnic");
            dateOfBirthText = mainViewModel.getLocalizedString("date_of_birth");
            fatherNameText = mainViewModel.getLocalizedString("father_husband_name");
            placeOfBirthText = mainViewModel.getLocalizedString("place_of_birth");
            motherNameText = mainViewModel.getLocalizedString("mother_name");
            enterDateOfBirthHint = mainViewModel.getLocalizedString("enter_date_of_birth");
            enterMotherNameHint = mainViewModel.getLocalizedString("enter_mother_name");
            enterPlaceOfBirthHint = mainViewModel.getLocalizedString("enter_place_of_birth");
            nameText = mainViewModel.getLocalizedString("name");
            submitText = mainViewModel.getLocalizedString("submit");
        }
        // When no relevant bit is set, every label, hint and the button keep their current text.
        if (changedFlags != 0) {
            BindingAdapters.setText(this.submitButton, submitText);
            // inputFirst gets the date-of-birth hint, inputThird the mother-name hint and
            // inputFifth the place-of-birth hint.
            this.inputFirst.setHint(enterDateOfBirthHint);
            // The same enter_name_as_cnic string is used as the hint for both inputSecond and
            // inputFourth.
            this.inputSecond.setHint(enterNameHint);
            this.inputThird.setHint(enterMotherNameHint);
            this.inputFourth.setHint(enterNameHint);
            this.inputFifth.setHint(enterPlaceOfBirthHint);
            BindingAdapters.setText(this.tvDateOfBirthLabel, dateOfBirthText);
            BindingAdapters.setText(this.tvRegisterWalletTitle, registerWalletText);
            BindingAdapters.setText(this.tvNameLabel, nameText);
            BindingAdapters.setText(this.tvFatherNameLabel, fatherNameText);
            BindingAdapters.setText(this.tvMotherNameLabel, motherNameText);
            BindingAdapters.setText(this.tvPlaceOfBirthLabel, placeOfBirthText);
        }
        // The toolbar binding runs before the progress dialog binding, and both run after this
        // binding's own views.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock; a pending toolbar or progress
            // dialog binding also counts as pending.
            if (this.mDirtyFlags != 0) {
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
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 4 is dropped; 8 alone still passes the
            // mask of 12.
            this.mDirtyFlags = 8;
        }
        // Invalidates both included bindings so they are also redone on the next pass.
        this.toolbar.invalidateAll();
        this.progressDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is handled, and any other id returns false. A value that is not a
        // MainViewModel throws ClassCastException at the cast.
        if (2 == i) {
            setViewModel((MainViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            // ORed so that a pending full invalidation (8) is kept until executeBindings consumes
            // it.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setViewModel and invalidateAll can mark this
        // binding dirty.
        return false;
    }
}
