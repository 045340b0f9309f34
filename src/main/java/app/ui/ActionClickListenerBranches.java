// Branches cut from app.ui.ActionClickListener, unchanged. The default branch is CleverTap's own in-app
// notification fragment close click (library code R8 merged in; the real CleverTap SDK runs it). The
// numbered cases are app click actions that no code in the tree constructs (the app builds
// ActionClickListener(n, ..) only for 0, 1, 3, 4, 5, 9, 16 and 17); they need screen members and classes
// that do not exist (app.help, app.profile.ProfileEditor, ...). Kept out of the build (pom left-out list);
// a screen that wires one of these actions again moves its case back.
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import androidx.biometric.BiometricPrompt;
import androidx.databinding.ViewDataBinding;
import com.clevertap.android.sdk.gif.GifImageView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.binding2.PinSetupBinding;
import app.binding2.SimpleFormBinding;
import app.help.HelpFragment;
import app.profile.ProfileEditor;
import app.ui2.MyAccountUpgradeFragment;
import app.home.NotificationFragment;
import app.login2.BlockedFragment;
import app.login2.BiometricBottomSheet;
import app.transaction.ui.TransactionReceiptDialogFragment;
import app.otp.OtpFragment;
import app.model.state.AppState;
import biometric.BiometricAuth;
import biometric.CryptoManager;

/**
 * Holds click actions picked by the action id, each working on one screen type held in target.
 */
final class ActionClickListenerBranches {
    public final void onClick(View view) {
        // Each case casts target to its own screen type and returns on every path, so no case
        // falls through.
        switch (this.action) {
            case 2: {
                BottomSheetDialogFragment bottomSheet = (ProfileEditSheet) this.target;
                int ignored = ProfileEditSheet.DEFAULT_MODE;
                // checkNotNullParameter throws when the cast target is null, so the step after it
                // never runs on a null sheet.
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                bottomSheet.v0();
                return;
            }
            case 6: {
                final HelpFragment fragment2 = (HelpFragment) this.target;
                int ignored = HelpFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The event carries the user state taken from AppState.userName before the link
                // opens.
                var hashMap5 = new HashMap<String, Object>();
                hashMap5.put("User State", AppState.userName);
                LoginBaseFragment.trackEventWithSource(fragment2, "Initiated Whatsapp Assistance", hashMap5, 4);
                // The link is the wa.me prefix followed by the "aft_whatsapp_num" string from the
                // main view model.
                String whatsAppNumber = "https://wa.me/" + ((MainViewModel) fragment2.viewModelLazy.getValue()).getString("aft_whatsapp_num");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(whatsAppNumber));
                try {
                    fragment2.u0(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    return;
                }
            }
            case 7: {
                MyAccountUpgradeFragment accountFragment = (MyAccountUpgradeFragment) this.target;
                int ignored = MyAccountUpgradeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                View view3 = accountFragment.getBinding().viewPager3;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.viewPager3");
                // A visibility of 0 is View.VISIBLE, so a shown pager is collapsed and a hidden
                // one expanded; the arrow rotates on both paths.
                boolean isExpanded = view3.getVisibility() == 0;
                if (isExpanded) {
                    ImageView imageView = accountFragment.getBinding().expandArrow2;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.expandArrow2");
                    MyAccountUpgradeFragment.rotateArrow(imageView);
                    View view4 = accountFragment.getBinding().viewPager3;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.viewPager3");
                    // 8 is View.GONE, so the collapsed pager also gives up its layout space.
                    view4.setVisibility(8);
                    return;
                }
                ImageView imageView2 = accountFragment.getBinding().expandArrow2;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.expandArrow2");
                MyAccountUpgradeFragment.rotateArrow(imageView2);
                View view5 = accountFragment.getBinding().viewPager3;
                Intrinsics.checkNotNullExpressionValue(view5, "binding.viewPager3");
                view5.setVisibility(0);
                // On expanding, the pager is called with position 0 and true, and the verification
                // tabs are updated after the pager is shown.
                accountFragment.getBinding().viewPager3.c(0, true);
                accountFragment.updateVerificationTabs();
                return;
            }
            case 8: {
                ProfileEditSheet sheet = (ProfileEditSheet) this.target;
                int ignored = ProfileEditSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The sheet's argument must be a ProfileEditor.InputListener, or the cast throws
                // before any input is read.
                ProfileEditor.InputListener listener = (ProfileEditor.InputListener) sheet.argument;
                SimpleFormBinding binding9 = (SimpleFormBinding) sheet.binding;
                if (binding9 != null) {
                    // A null codeInput text reaches the listener as the string "null", through
                    // String.valueOf.
                    listener.onInputEntered(String.valueOf(binding9.codeInput.getText()));
                    sheet.v0();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 10: {
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                int ignored = NotificationFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                Context context = notificationFragment.p0();
                ViewDataBinding binding10 = notificationFragment.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The audio label is found in two steps: the toolbar by R.id.toolbar inside the
                // binding's view, then tvAudio inside that toolbar; a missing toolbar throws
                // NullPointerException.
                View toolbarView = binding10.V.findViewById(R.id.toolbar);
                View audioView = toolbarView.findViewById(R.id.tvAudio);
                // The cast requires tvAudio to be a TextView.
                AudioPlayer.playAudio(context, R.raw.notification_audio, (TextView) audioView);
                return;
            }
            case 11: {
                BlockedFragment blockedFragment = (BlockedFragment) this.target;
                int ignored = BlockedFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(blockedFragment, "this$0");
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent2 = new Intent("android.intent.action.DIAL");
                intent2.setData(Uri.parse("tel:0000000000"));
                try {
                    blockedFragment.u0(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    return;
                }
            }
            case 12: {
                BiometricBottomSheet modalBottomSheet = (BiometricBottomSheet) this.target;
                int ignored = BiometricBottomSheet.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(modalBottomSheet, "this$0");
                try {
                    // No prompt is shown when biometrics are unavailable; the click just returns.
                    if (BiometricAuth.isBiometricAvailable(modalBottomSheet.p0())) {
                        CryptoManager cryptoManager = new CryptoManager();
                        // The prompt is tied to an encrypt cipher from a fresh CryptoManager, so
                        // the authentication result can carry that cipher.
                        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(cryptoManager.initEncryptCipher());
                        BiometricAuth.authenticate(
                                modalBottomSheet.getMainViewModel().getString("biometric_authentication"),
                                modalBottomSheet.getMainViewModel().getString("enter_biometric_credentials_to_proceed"),
                                modalBottomSheet.getMainViewModel().getString("input_your_fingerprint_to_ensure"),
                                modalBottomSheet.getMainViewModel().getString("cancel"),
                                modalBottomSheet.n0(),
                                modalBottomSheet,
                                cryptoObject);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 14: {
                OtpFragment otpFragment = (OtpFragment) this.target;
                int ignored = OtpFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // The SMS receiver is registered and the PIN field emptied on every click, even
                // when no new code is requested.
                otpFragment.registerSmsReceiver();
                PinSetupBinding pinSetupBinding = otpFragment.binding;
                if (pinSetupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pinSetupBinding.pinView.setText("");
                String mobileNumber = otpFragment.mobileNumber;
                // A new code is requested only for a non-empty mobile number; with an empty one
                // the click ends after the field is cleared.
                if (mobileNumber.length() > 0) {
                    otpFragment.isFirstLoad = true;
                    var hashMap6 = new HashMap<String, Object>();
                    // The flags are checked in order: fromForgotPin or fromAddCash wins over
                    // fromResetPin, so with both set the request uses purpose "forgotPin".
                    if (otpFragment.fromForgotPin || otpFragment.fromAddCash) {
                        hashMap6.put("purpose", "forgotPin");
                        MainViewModel.searchDefault(otpFragment.getViewModel(), 14, hashMap6, otpFragment.n0());
                        return;
                    } else if (!otpFragment.fromResetPin) {
                        // Only a plain login sends the number and selected network; the two PIN
                        // flows send just their purpose.
                        hashMap6.put("mobile", mobileNumber);
                        hashMap6.put("telecomNetwork", otpFragment.selectedNetwork);
                        MainViewModel.searchDefault(otpFragment.getViewModel(), 14, hashMap6, otpFragment.n0());
                        return;
                    } else {
                        hashMap6.put("purpose", "resetPin");
                        MainViewModel.searchDefault(otpFragment.getViewModel(), 14, hashMap6, otpFragment.n0());
                        return;
                    }
                }
                return;
            }
            case 15: {
                TransactionReceiptDialogFragment receiptDialogFragment = (TransactionReceiptDialogFragment) this.target;
                int ignored = TransactionReceiptDialogFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(receiptDialogFragment, "this$0");
                // Below API 29 saving the receipt needs WRITE_EXTERNAL_STORAGE; on 29 and up it
                // goes straight to hideActionsDelayed.
                if (Build.VERSION.SDK_INT < 29) {
                    int permissionState = v0.a_2.a(receiptDialogFragment.p0(), "android.permission.WRITE_EXTERNAL_STORAGE");
                    // 0 is the value of PackageManager.PERMISSION_GRANTED; any other result sends
                    // the permission name to permissionLauncher instead of saving.
                    if (permissionState == 0) {
                        receiptDialogFragment.hideActionsDelayed();
                        return;
                    } else {
                        receiptDialogFragment.permissionLauncher.b("android.permission.WRITE_EXTERNAL_STORAGE");
                        return;
                    }
                }
                receiptDialogFragment.hideActionsDelayed();
                return;
            }
            default: {
                e7.w_2 inAppFragment = (e7.w_2) this.target;
                int ignored = e7.w_2.J0;
                inAppFragment.w0(null);
                GifImageView gifImageView = inAppFragment.A0;
                // The GIF view and the host activity are each used only when not null, so a partly
                // set up fragment still closes without a crash.
                if (gifImageView != null) {
                    gifImageView.c();
                }
                Activity activity2 = inAppFragment.B();
                if (activity2 != null) {
                    // The host activity is finished, not just the fragment.
                    activity2.finish();
                }
                return;
            }
        }
    }
}
