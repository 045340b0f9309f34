/*
 * Binds a profile screen that shows localized captions for name, account number, IBAN, email and
 * address rows, along with several base-class text views. Most views come from the base class, and
 * this class adds six caption TextViews. Setting the view model sets dirty bit 2 and invalidateAll
 * sets bit 4. Either bit makes executeBindings fetch ten strings from the view model, put them on
 * eleven views and then run the toolbar binding's pass. Invalidation and pending checks also reach
 * that toolbar binding.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding extends AccountBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(31);
    public static final SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags;
    public final TextView tvPermanentAddress;
    public final TextView tvMyProfile;
    public final TextView tvName;
    public final TextView tvAccountNumber;
    public final TextView tvIban;
    public final TextView tvEmail;

    static {
        // The root at slot 0 includes the progress dialog layout, and its binding lands in slot
        // 12.
        INCLUDES.setIncludes(0, new String[]{"progress_dialog"}, new int[]{12}, new int[]{R.layout.progress_dialog});

        VIEWS_BY_ID = new SparseIntArray();
        // Views found by their ids fill slots 13 to 30.
        VIEWS_BY_ID.put(R.id.rlTop, 13);
        VIEWS_BY_ID.put(R.id.ivBack, 14);
        VIEWS_BY_ID.put(R.id.ivTitle, 15);
        VIEWS_BY_ID.put(R.id.rlImage, 16);
        VIEWS_BY_ID.put(R.id.profilePic, 17);
        VIEWS_BY_ID.put(R.id.ivIconName, 18);
        VIEWS_BY_ID.put(R.id.tvName, 19);
        VIEWS_BY_ID.put(R.id.ivIconAccNum, 20);
        VIEWS_BY_ID.put(R.id.tvAccNumber, 21);
        VIEWS_BY_ID.put(R.id.llIBAN, 22);
        VIEWS_BY_ID.put(R.id.ivIconIBAN, 23);
        VIEWS_BY_ID.put(R.id.tvIBAN, 24);
        VIEWS_BY_ID.put(R.id.llEmail, 25);
        VIEWS_BY_ID.put(R.id.ivIconEmail, 26);
        VIEWS_BY_ID.put(R.id.tvEmail, 27);
        VIEWS_BY_ID.put(R.id.llAddress, 28);
        VIEWS_BY_ID.put(R.id.ivIconAddress, 29);
        VIEWS_BY_ID.put(R.id.tvAddress, 30);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 31, INCLUDES, VIEWS_BY_ID));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Seventeen views are passed to the base class in its constructor's order. The slots are
        // not ascending, for example 28, 25 and 22 for the three row layouts.
        super(bindingComponent, view
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[22]
                , (ProgressDialogBinding) bindings[12]
                , (CircleImageView) bindings[17]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[30]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (TextView) bindings[19]
        );

        // Starts with all bits set until invalidateAll at the end narrows them to 4.
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);

        // Slots 2, 3, 4, 6, 8 and 10 hold the six captions that only this class binds.
        tvPermanentAddress = (TextView) bindings[10];
        tvPermanentAddress.setTag(null);
        tvMyProfile = (TextView) bindings[2];
        tvMyProfile.setTag(null);
        tvName = (TextView) bindings[3];
        tvName.setTag(null);
        tvAccountNumber = (TextView) bindings[4];
        tvAccountNumber.setTag(null);
        tvIban = (TextView) bindings[6];
        tvIban.setTag(null);
        tvEmail = (TextView) bindings[8];
        tvEmail.setTag(null);

        // Registers the toolbar binding as contained in this one when the base class supplied it.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        phoneText.setTag(null);
        addressText.setTag(null);
        balanceText.setTag(null);
        statusText.setTag(null);
        dateText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flag;

        // The flags are taken and reset atomically, so a setViewModel call during the pass leaves
        // bit 2 set for the next one.
        synchronized (this) {
            _flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        MainViewModel model = this.viewModel;
        String audio = null;
        String edit = null;
        String permanent_address = null;
        String email = null;
        String add = null;
        String iban = null;
        String name = null;
        String my_profile = null;
        String copy = null;
        String account_number = null;

        // Mask 6 matches bit 2 or bit 4. For example, after setViewModel the flags are 2 and 2 & 6
        // = 2, so all ten strings are fetched. With a null view model every string stays null and
        // every bound view gets null text.
        if ((_flag & 6L) != 0) {
            if (model != null) {
                audio = model.getLocalizedString("audio");
                edit = model.getLocalizedString("edit");
                permanent_address = model.getLocalizedString("permanent_address");
                email = model.getLocalizedString("email");
                add = model.getLocalizedString("add");
                iban = model.getLocalizedString("iban");
                name = model.getLocalizedString("name");
                my_profile = model.getLocalizedString("my_profile");
                copy = model.getLocalizedString("copy");
                account_number = model.getLocalizedString("account_number");
            }
        }

        // Eleven views receive the ten strings, because the same value is set on two of them.
        if ((_flag & 6L) != 0) {
            BindingAdapters.setText(this.tvPermanentAddress, permanent_address);
            BindingAdapters.setText(this.tvMyProfile, my_profile);
            BindingAdapters.setText(this.tvName, name);
            BindingAdapters.setText(this.tvAccountNumber, account_number);
            BindingAdapters.setText(this.tvIban, iban);
            BindingAdapters.setText(this.tvEmail, email);
            BindingAdapters.setText(this.phoneText, audio);
            BindingAdapters.setText(this.addressText, copy);
            BindingAdapters.setText(this.balanceText, copy);
            BindingAdapters.setText(this.statusText, edit);
            BindingAdapters.setText(this.dateText, add);
        }

        // Runs the toolbar binding's own pending work after this layout's texts are set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding alone counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        // A full refresh also invalidates the toolbar binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only id 2 is accepted and must be a MainViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 2 alone is enough for the next pass to refresh every caption, since all of them come
        // from the view model.
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
