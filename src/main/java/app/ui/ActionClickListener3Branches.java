// Branches cut from app.ui.ActionClickListener3, unchanged. Case 16 and the default branch are Material TextInputLayout end-icon
// delegates (clear text, password toggle: library code R8 merged in; the real Material library runs it). The
// other cases are app click actions that no code in the tree constructs (the app builds
// ActionClickListener3(n, ..) only for 0, 3, 4, 5, 7, 12 and 15); they need screen members and classes
// that do not exist (app.profile.DateInputDialog, ...). Kept out of the build (pom left-out list);
// a screen that wires one of these actions again moves its case back.
package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import com.pelrevia.digitt.view.activity.SendMoneyActivity;
import app.address.EnterCnicFragment;
import app.binding2.CardItemBaseBinding;
import app.binding2.DateInputBinding;
import app.binding2.DocumentUploadBinding;
import app.binding2.PinSetupBinding;
import app.language.ui.LanguageFragment;
import app.login2.BlockedFragment;
import app.otp.OtpFragment;
import app.profile.DateInputDialog;
import app.sheet.BankHelpSheet;
import app.topup.PostpaidTopUpFragment;
import app.transaction.ui.TransactionReceiptDialogFragment;
import xa.f_2;
import xa.u_2;

final class ActionClickListener3Branches {
    /**
     * Each case casts the shared target to the one type that case needs, so a target of any other
     * type throws ClassCastException before anything runs; every case then returns, and none falls
     * through to the next.
     */
    public final void onClick(View view) {
        switch (id) {
            case 1:
                // The static field read on the next line is held in a local and nothing else reads
                // it; the action itself is the back press on the activity.
                SendMoneyActivity this$02 = (SendMoneyActivity) this.target;
                boolean allowed = SendMoneyActivity.backPressAllowed;
                Intrinsics.f(this$02, "this$0");
                this$02.onBackPressed();
                return;
            case 2:
                BankHelpSheet this$03 = (BankHelpSheet) this.target;
                int defaultMode = BankHelpSheet.DEFAULT_MODE;
                Intrinsics.f(this$03, "this$0");
                this$03.v0();
                return;
            // The date sheet hands its field's text to its listener before the closing call on the
            // sheet.
            case 6:
                DateInputDialog this$07 = (DateInputDialog) this.target;
                int dialogState = DateInputDialog.DEFAULT_STATE;
                Intrinsics.f(this$07, "this$0");
                DateInputDialog.Listener listener = this$07.listener;
                DateInputBinding dateBinding = this$07.binding;
                // A null binding never reaches the listener: the branch ends in a throw instead.
                if (dateBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                // String.valueOf turns a null text into the four-letter string "null", so the
                // listener always receives a non-null String.
                listener.onDateEntered(String.valueOf(dateBinding.dateInput.getText()));
                this$07.v0();
                return;
            case 8:
                LanguageFragment this$09 = (LanguageFragment) this.target;
                int defaultSelection2 = LanguageFragment.DEFAULT_SELECTION;
                Intrinsics.f(this$09, "this$0");
                // The popup step runs only when spinnerPopup is set; with no popup, the click
                // still makes the call on the fragment before it.
                this$09.C0();
                androidx.appcompat.widget.v0_2 popup = this$09.spinnerPopup;
                if (popup != null) {
                    popup.d();
                    return;
                }
                return;
            case 9:
                BlockedFragment this$010 = (BlockedFragment) this.target;
                int blockedFlag = BlockedFragment.defaultFlag;
                Intrinsics.f(this$010, "this$0");
                // The blocked screen's audio button plays R.raw.acc_blocked_audio, passing the
                // title text view along with the fragment's context.
                Context blockedContext = this$010.p0();
                CardItemBaseBinding blockedBinding = this$010.binding;
                if (blockedBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                AudioPlayer.playAudio(blockedContext, R.raw.acc_blocked_audio, blockedBinding.titleText);
                return;
            case 10:
                OtpFragment this$011 = (OtpFragment) this.target;
                int otpFlags = OtpFragment.NO_FLAGS;
                Intrinsics.f(this$011, "this$0");
                Context otpContext = this$011.p0();
                PinSetupBinding otpBinding = this$011.binding;
                // Same guard as the other binding reads: a null binding throws before any audio
                // starts.
                if (otpBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                // Same audio path as the blocked screen, with the OTP clip and the binding's
                // labelOne view.
                AudioPlayer.playAudio(otpContext, R.raw.otp_audio, otpBinding.labelOne);
                return;
            case 11:
                TransactionReceiptDialogFragment this$012 = (TransactionReceiptDialogFragment) this.target;
                int receiptState = TransactionReceiptDialogFragment.DEFAULT_STATE;
                Intrinsics.f(this$012, "this$0");
                // TRUE goes to homeRefresh before MainActivity opens, so the flag is set by the
                // time the home screen shows.
                AppState.homeRefresh.k(Boolean.TRUE);
                ViewUtils.openActivity(this$012.n0(), MainActivity.class);
                return;
            case 13:
                PostpaidTopUpFragment this$014 = (PostpaidTopUpFragment) this.target;
                int defaultNetworkIndex = PostpaidTopUpFragment.DEFAULT_NETWORK_INDEX;
                Intrinsics.f(this$014, "this$0");
                DocumentUploadBinding topUpBinding = this$014.binding;
                if (topUpBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                // The number field is emptied before the READ_CONTACTS permission name goes to
                // contactPickerLauncher, so the field is blank whatever the picker returns.
                topUpBinding.documentNumberInput.setText("");
                this$014.contactPickerLauncher.b("android.permission.READ_CONTACTS");
                return;
            case 14:
                EnterCnicFragment this$015 = (EnterCnicFragment) this.target;
                int defaultValue = EnterCnicFragment.INITIAL_VALUE;
                Intrinsics.f(this$015, "this$0");
                // The CNIC screen's back control only forwards to the host activity's
                // onBackPressed.
                this$015.n0().onBackPressed();
                return;
            case 16:
                f_2 clearDelegate = (f_2) this.target;
                // With no EditText attached the click does nothing; with one, its editable is
                // cleared when present and the delegate call still follows.
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                    return;
                }
                return;
            default:
                u_2 toggleDelegate = (u_2) this.target;
                TextView textView = toggleDelegate.f;
                if (textView != null) {
                    // The selection end is read before the transformation changes, so the caret
                    // can be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.f;
                    // Password text counts as hidden only when the view exists and uses a
                    // PasswordTransformationMethod; any other transformation, or none, is treated
                    // as shown.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        condition = false;
                    }
                    // Toggle between showing and hiding the password text
                    if (condition) {
                        toggleDelegate.f.setTransformationMethod(null);
                    } else {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the view has no selection, so the caret is
                    // restored only for a real position, e.g. 5 stays at 5 after the toggle.
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }
                    // The delegate call comes last, after the view's final transformation and
                    // caret are in place.
                    toggleDelegate.q();
                    return;
                }
                return;
        }
    }
}
