package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.chaos.view.PinView;

public  abstract class PinEntryBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public MainViewModel viewModel;
    public final AppCompatButton button;
    public final ProgressDialogBinding progressDialog;
    public final PinView pinView1;
    public final PinView pinView2;
    public final TextView textView1;
    public final ProgressDialogBaseBinding toolbar;
    public final TextView textView2;

    public abstract void setViewModel(MainViewModel mainViewModel);

    /**
     * Arguments map by position: the first PinView becomes pinView1 and the second pinView2.
     * textView1 comes before the toolbar binding and textView2 after it.
     */
    public PinEntryBindingBase(Object viewModel, View albumName, AppCompatButton woScale, ProgressDialogBinding woSmaller, PinView woLarger, PinView pi1_hz, TextView tvOne_hz_len, ProgressDialogBaseBinding sst_len, TextView sst_cell_st_pi_max) {
        super(viewModel, albumName, 2);
        this.button = woScale;
        this.progressDialog = woSmaller;
        this.pinView1 = woLarger;
        this.pinView2 = pi1_hz;
        this.textView1 = tvOne_hz_len;
        this.toolbar = sst_len;
        this.textView2 = sst_cell_st_pi_max;
        this.etPin = woLarger;
        this.etConfirmPin = pi1_hz;
        this.submitButton = woScale;
        this.titleView = tvOne_hz_len;
        this.subtitleView = sst_cell_st_pi_max;
        this.toolbarInclude = sst_len;
        this.progressDialogInclude = woSmaller;
    }



    // The card screens read these views by their view ids.
    /** The first PIN entry (pinEntryView) and its repeat (pinReEntryView), read by the result handler. */
    public final PinView etPin;
    public final PinView etConfirmPin;
    // Names the generated subclass binds under.
    public final AppCompatButton submitButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ProgressDialogBaseBinding toolbarInclude;
    public final ProgressDialogBinding progressDialogInclude;

    public AppCompatButton getBtnNext() { return button; }
    public AppCompatButton getConfirmButton() { return button; }
    public PinView getPinEntryView() { return pinView1; }
    public PinView getPinReEntryView() { return pinView2; }
    public PinView getPinInput() { return pinView1; }
    public PinView getConfirmPinInput() { return pinView2; }
    /** How many digits a PIN has: the PIN view's box count. */
    public int getPinBoxLength() { return pinView1.getItemCount(); }
    public MainViewModel getViewModel() { return viewModel; }

    public static PinEntryBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<PinEntryBindingBase>inflateInternal(inflater, com.pelrevia.digitt.R.layout.fragment_set_card_pin, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
