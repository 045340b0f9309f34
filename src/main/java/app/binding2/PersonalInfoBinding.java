/*
 * Binds a personal-information form to a MainViewModel, filling eleven labels, hints and button
 * texts with localized strings and driving an included progress dialog. The constructor maps the
 * inflated views into a 23-slot array, passes most of them to CardFormBinding2, keeps four extra
 * text views in its own fields and calls invalidateAll. setViewModel sets bit 2 and invalidateAll
 * sets bit 4. executeBindings fetches all strings when either bit is set, writes them, then runs
 * the progress dialog's binding. Flag access is guarded by the instance lock.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class PersonalInfoBinding extends CardFormBinding2 {

    /**
     * Tells mapBindings that the root in slot 0 includes the progress dialog layout, whose binding
     * lands in slot 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have no binding expression array slots 13 to 22, so mapBindings can still
     * find them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    // 2 = view model changed, 4 = everything invalidated
    public long mDirtyFlags;
    public final TextView tvEmailLabel;
    public final TextView tvFarmerLabel;
    public final TextView tvFullNameLabel;
    public final TextView tvPersonalInfoHint;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"progress_dialog"}, new int[]{12}, new int[]{com.pelrevia.digitt.R.layout.progress_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlTop, 13);
        sparseIntArray.put(R.id.ivBack, 14);
        sparseIntArray.put(R.id.ivTitle, 15);
        sparseIntArray.put(R.id.llTabs, 16);
        sparseIntArray.put(R.id.cvYes, 17);
        sparseIntArray.put(R.id.ivYes, 18);
        sparseIntArray.put(R.id.cvNo, 19);
        sparseIntArray.put(R.id.ivNo, 20);
        sparseIntArray.put(R.id.textInputFullName, 21);
        sparseIntArray.put(R.id.textInputEmail, 22);
    }

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View view) {
        // The slot order in the returned 23-entry array is what the casts in the private
        // constructor depend on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    
    private PersonalInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the superclass expects; a layout whose view types differ
        // fails here with a ClassCastException.
        super(bindingComponent, view, (AppCompatButton) bindings[11], (CardView) bindings[19], (CardView) bindings[17], (TextInputEditText) bindings[10], (TextInputEditText) bindings[8], (ImageView) bindings[14], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[18], (ProgressDialogBinding) bindings[12], (TextInputLayout) bindings[21], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        // Sets every bit, but the invalidateAll call at the end replaces this with exactly 4.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views.
        this.btnSubmit.setTag(null);
        this.inputCardNumber.setTag(null);
        this.inputExpiry.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slots 2, 4, 7 and 9 hold text views that the superclass does not take, so this class
        // keeps them in its own fields.
        TextView personalInfoHint = (TextView) bindings[2];
        this.tvPersonalInfoHint = personalInfoHint;
        personalInfoHint.setTag(null);
        TextView farmerLabel = (TextView) bindings[4];
        this.tvFarmerLabel = farmerLabel;
        farmerLabel.setTag(null);
        TextView fullNameLabel = (TextView) bindings[7];
        this.tvFullNameLabel = fullNameLabel;
        fullNameLabel.setTag(null);
        TextView emailLabel = (TextView) bindings[9];
        this.tvEmailLabel = emailLabel;
        emailLabel.setTag(null);
        // the included progress dialog points back to this binding
        if (this.progressDialog != null) {
            setContainedBinding(this.progressDialog);
        }
        // The four label fields come from the superclass and were filled from slots 1, 3, 5 and 6.
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String enterEmailHint;
        String audioText;
        String enterPersonalInfoText;
        String fullNameText;
        String submitText;
        String farmerQuestionText;
        String noText;
        String enterNameHint;
        String emailOptionalText;
        String personalInfoTitle;
        long dirtyFlags;
        // Reading and zeroing the flags together means a setViewModel during this pass sets bit 2
        // again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.viewModel;
        // yesText is the one string initialised here rather than in the null branch; both paths
        // still leave all eleven strings null when there is no view model.
        String yesText = null;
        // 6 is bit 2 (view model changed) plus bit 4 (full invalidation); for example, a
        // setViewModel alone gives 2 & 6 = 2, so the strings are fetched.
        long changedFlags = 6 & dirtyFlags;
        if (changedFlags == 0 || mainViewModel == null) {
            enterEmailHint = null;
            audioText = null;
            enterPersonalInfoText = null;
            fullNameText = null;
            submitText = null;
            farmerQuestionText = null;
            noText = null;
            enterNameHint = null;
            emailOptionalText = null;
            personalInfoTitle = null;
        } else {
            // Each refresh fetches all eleven strings in one go, even when only some views would
            // change.
            String personalInfoTitleValue = mainViewModel.getLocalizedString("personal_info_title");
            String enterNameValue = mainViewModel.getLocalizedString("enter_name_as_cnic");
            String yesValue = mainViewModel.getLocalizedString("str_yes");
            enterPersonalInfoText = mainViewModel.getLocalizedString("enter_personal_info");
            String fullNameValue = mainViewModel.getLocalizedString("full_name");
            String audioValue = mainViewModel.getLocalizedString("audio");
            String farmerQuestionValue = mainViewModel.getLocalizedString("are_you_a_farmer");
            String noValue = mainViewModel.getLocalizedString("str_no");
            String emailOptionalValue = mainViewModel.getLocalizedString("email_optional");
            enterEmailHint = mainViewModel.getLocalizedString("enter_email");
            fullNameText = fullNameValue;
            submitText = mainViewModel.getLocalizedString("submit");
            audioText = audioValue;
            farmerQuestionText = farmerQuestionValue;
            noText = noValue;
            personalInfoTitle = personalInfoTitleValue;
            enterNameHint = enterNameValue;
            yesText = yesValue;
            emailOptionalText = emailOptionalValue;
        }
        // When no relevant bit is set, every view here keeps its current text and hint.
        if (changedFlags != 0) {
            // The submit button goes through the androidx TextViewBindingAdapter, while the other
            // texts use the app's BindingAdapters.
            TextViewBindingAdapter.setText(this.btnSubmit, submitText);
            // The email hint goes to inputCardNumber and the name hint to inputExpiry, so these
            // field names do not match their content.
            this.inputCardNumber.setHint(enterEmailHint);
            this.inputExpiry.setHint(enterNameHint);
            BindingAdapters.setText(this.tvPersonalInfoHint, enterPersonalInfoText);
            BindingAdapters.setText(this.tvFarmerLabel, farmerQuestionText);
            BindingAdapters.setText(this.tvFullNameLabel, fullNameText);
            BindingAdapters.setText(this.tvEmailLabel, emailOptionalText);
            BindingAdapters.setText(this.labelOne, audioText);
            BindingAdapters.setText(this.labelTwo, noText);
            BindingAdapters.setText(this.labelThree, personalInfoTitle);
            BindingAdapters.setText(this.labelFour, yesText);
        }
        // The progress dialog's binding runs after this binding's own views on every pass.
        executeBindingsOn(this.progressDialog);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock; a pending progress dialog
            // binding also counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 2 is dropped; 4 alone still passes the
            // mask of 6.
            this.mDirtyFlags = 4;
        }
        // Invalidates the included progress dialog too, so its binding is redone on the next pass.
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
            // ORed so that a pending full invalidation (4) is kept until executeBindings consumes
            // it.
            this.mDirtyFlags |= 2;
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
