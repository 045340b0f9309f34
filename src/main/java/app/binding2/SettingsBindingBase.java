/*
 * Holds the views of the fragment_app_setting layout: two switches, the toolbar include and three
 * labels. setViewModel is left to the subclass. inflate goes through DataBindingUtil.inflate and
 * returns the layout's generated binding as this base type.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public MainViewModel viewModel;

    public final SwitchCompat enableSwitch;
    public final SwitchCompat biometricSwitch;
    /** The biometric switch under the name ResultCallbacks case 17 reads. */
    public final SwitchCompat settingSwitch;
    public final ProgressDialogBaseBinding toolbarBinding;
    public final TextView fingerprintLabel;

    public final TextView pinLabel;
    public final TextView notificationLabel;

    public abstract void setViewModel(MainViewModel mainViewModel);

    public SettingsBindingBase(Object obj_1, View view, SwitchCompat woScale,SwitchCompat woSmaller, ProgressDialogBaseBinding woLarger,TextView gge, TextView ppp, TextView fff) {
        // Reserves one observable local field slot.
        super(obj_1, view, 1);
        this.enableSwitch = woScale;
        this.biometricSwitch=woSmaller;
        this.settingSwitch = woSmaller;
        this.toolbarBinding = woLarger;
        this.fingerprintLabel = gge;
        this.pinLabel = ppp;
        this.notificationLabel = fff;
    }

    public static SettingsBindingBase inflate(android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller adds the root itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelrevia.digitt.R.layout.fragment_app_setting, null, false);
    }
}
