/*
 * Binds the app settings layout. mapBindings fills twelve slots, including the toolbar include and
 * seven id-mapped views. The constructor passes the two switches, the include and three labels to
 * SettingsBindingBase, then starts with a full invalidation. setViewModel marks bit 2 and
 * invalidateAll sets bit 4. When either bit is set, executeBindings fetches three localized
 * strings and writes them to the labels, and it runs the toolbar binding on every pass.
 */
package app.binding2;

import app.binding.BindingAdapters;
import com.pelrevia.digitt.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.viewmodel.MainViewModel;

public final class SettingsBinding2 extends SettingsBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // The toolbar include sits under root slot 0 and fills slot 4.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids map to slots 5 to 11; slots 1 to 3, not listed, hold the three labels.
        sparseIntArray.put(R.id.divider1, 5);
        viewsWithIds.put(R.id.rlNotification, 6);
        viewsWithIds.put(R.id.btnNotification, 7);
        viewsWithIds.put(R.id.divider2, 8);
        viewsWithIds.put(R.id.rlBiometric, 9);
        viewsWithIds.put(R.id.switchBiometric, 10);
        viewsWithIds.put(R.id.divider3, 11);
    }


    public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // Slot 7 (btnNotification) becomes enableSwitch and slot 10 (switchBiometric)
        // biometricSwitch. The labels go slot 3 to fingerprintLabel, slot 1 to pinLabel and slot 2
        // to notificationLabel.
        super(bindingComponent, root, (SwitchCompat) bindingFields[7], (SwitchCompat) bindingFields[10],
                (ProgressDialogBaseBinding) bindingFields[4], (TextView) bindingFields[3], (TextView) bindingFields[1],
                (TextView) bindingFields[2]);
        // views mapped by id that have no field of their own
        View divider1 = (View) bindingFields[5];
        // The dividers and row layouts are held only as locals, so nothing outside the constructor
        // reaches them.
        View divider2 = (View) bindingFields[8];
        View divider3 = (View) bindingFields[11];
        RelativeLayout rlBiometric = (RelativeLayout) bindingFields[9];
        RelativeLayout rlNotification = (RelativeLayout) bindingFields[6];

        ((ConstraintLayout) bindingFields[0]).setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.fingerprintLabel.setTag(null);
        this.pinLabel.setTag(null);
        this.notificationLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel s = this.viewModel;
        String labelStatus = null;
        String labelStatus2 = null;
        String labelConnect = null;
        // Mask 6 covers bit 2 from setViewModel and bit 4 from invalidateAll. A new view model
        // gives j = 2, and 2 & 6 is 2, so all three labels refresh.
        if ((j & 6) != 0) {
            if (s != null) {
                // The locals are named differently from the labels they feed: labelStatus2 goes to
                // fingerprintLabel, labelStatus to notificationLabel and labelConnect to pinLabel.
                labelStatus2 = s.getLocalizedString("fingerprint_face_id_enable_disable");
                labelStatus = s.getLocalizedString("notifications_enable_disable");
                labelConnect = s.getLocalizedString("login_pin_change");
            }
        }
        if ((j & 6) != 0) {
            BindingAdapters.setText(this.fingerprintLabel, labelStatus2);
            BindingAdapters.setText(this.pinLabel, labelConnect);
            BindingAdapters.setText(this.notificationLabel, labelStatus);
        }
        // Runs the toolbar binding on every pass, regardless of the bits.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also counts as pending here.
        return this.toolbarBinding.hasPendingBindings();
    }



    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean commentCs = true;
        // Only variable id 2 is handled; other ids return false.
        if (2 == variableId) {
            setViewModel((MainViewModel) object);
        } else {
            commentCs = false;
        }
        return commentCs;
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
