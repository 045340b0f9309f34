package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.databinding.ViewDataBinding;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.view.activity.IntroActivity;
import com.pelrevia.digitt.view.activity.TopUpActivity;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.clevertap.android.sdk.gif.GifImageView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.nio.charset.Charset;
import java.util.HashMap;

import app.audio.AudioPlayer;
import app.binding2.HomeBinding2;
import app.binding2.OnboardingPagerBinding;
import app.binding2.PinEntryBaseBinding;
import app.binding2.PinSetupBinding;
import app.binding2.SimpleFormBinding;
import app.help.HelpFragment;
import app.pin.ChangePinFragment;
import app.profile.ProfileEditor;
import app.sheet.ProfileEditSheet;
import app.card.ui.CardOrderInfoFragment;
import app.settings.AppSettingFragment;
import app.ui2.MyAccountUpgradeFragment;
import app.transactions.TransactionHistoryFragment2;
import app.home.NotificationFragment;
import app.login2.BlockedFragment;
import app.login2.BiometricBottomSheet;
import app.login2.LoginPinFragment;
import app.login.LoginBaseFragment;
import app.transaction.ui.TransactionReceiptDialogFragment;
import app.topup.TopUpFragment;
import app.ui.utility.UtilityPaymentReviewFragment;
import app.otp.OtpFragment;
import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.util.ViewUtils;
import biometric.BiometricAuth;
import biometric.CryptoManager;

/**
 * One click listener shared by many screens. action picks the branch, and target must be the exact
 * type that branch casts to, or the cast throws ClassCastException. Actions 2 and 8 both take a
 * ProfileEditSheet.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Skip jumps the onboarding pager to index 4, disables the subtitle, shows nextButton
            // and recolours the subtitle.
            case 0: {
                IntroActivity activity = (IntroActivity) this.target;
                int i = IntroActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                var hashMap = new HashMap<String, Object>();
                hashMap.put("Skip Button", Boolean.TRUE);
                BaseActivity.trackSuccess(activity, "Started Signup/SignIn", hashMap);
                OnboardingPagerBinding onboardingPagerBinding = activity.binding;
                // binding is read again before every use. Each read is checked, and a null one
                // ends the click with an exception.
                if (onboardingPagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                onboardingPagerBinding.viewPager.setCurrentItem(4);
                OnboardingPagerBinding onboardingPagerBinding2 = activity.binding;
                if (onboardingPagerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                onboardingPagerBinding2.subtitleView.setEnabled(false);
                OnboardingPagerBinding onboardingPagerBinding3 = activity.binding;
                if (onboardingPagerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = onboardingPagerBinding3.nextButton;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.btnGetStarted");
                // 0 is View.VISIBLE.
                view2.setVisibility(0);
                OnboardingPagerBinding onboardingPagerBinding4 = activity.binding;
                if (onboardingPagerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = onboardingPagerBinding4.subtitleView;
                Context applicationContext = activity.getApplicationContext();
                Object colors = v0.a_2.a;
                textView.setTextColor(v0.a_2.d_2.a(applicationContext, R.color.colorPrimaryDark));
                return;
            }
            case 1: {
                TopUpActivity activity = (TopUpActivity) this.target;
                boolean bool = TopUpActivity.Y;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateTabColors(0);
                HomeBinding2 homeBinding2 = activity.binding;
                if (homeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Moves the pager back to index 0, matching the tab colours just set for index 0.
                homeBinding2.pager.c(0, true);
                return;
            }
            case 2: {
                BottomSheetDialogFragment bottomSheet = (ProfileEditSheet) this.target;
                int ignored = ProfileEditSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                bottomSheet.v0();
                return;
            }
            case 3: {
                CardOrderInfoFragment infoFragment = (CardOrderInfoFragment) this.target;
                int ignored = CardOrderInfoFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                var hashMap2 = new HashMap<String, Object>();
                hashMap2.put("Click on Card GPS Location", Boolean.TRUE);
                LoginBaseFragment.trackEventWithSource(infoFragment, "Initiated Card Ordering", hashMap2, 4);
                // This click only asks for fine location. Nothing else about the card order
                // happens here.
                infoFragment.locationPermissionLauncher.b("android.permission.ACCESS_FINE_LOCATION");
                return;
            }
            case 4: {
                AppSettingFragment settingFragment = (AppSettingFragment) this.target;
                int ignored = AppSettingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                var hashMap3 = new HashMap<String, Object>();
                hashMap3.put("Login PIN Change", Boolean.TRUE);
                LoginBaseFragment.trackEventWithSource(settingFragment, "Change in Settings Initiated", hashMap3, 4);
                // Opens ChangePinFragment from the settings screen.
                ViewUtils.showFragment(settingFragment.n0(), new ChangePinFragment(), true);
                return;
            }
            case 5: {
                ChangePinFragment fragment = (ChangePinFragment) this.target;
                int ignored = ChangePinFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.hideKeyboard();
                PinEntryBaseBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String pin1 = String.valueOf(binding.newPinInput.getText());
                PinEntryBaseBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Nothing is sent unless the new PIN equals the confirmation. The old PIN is not
                // compared here.
                if (Intrinsics.areEqual(pin1, String.valueOf(binding2.confirmPinInput.getText()))) {
                    final var hashMap4 = new HashMap<String, Object>();
                    PinEntryBaseBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String old_value = String.valueOf(binding3.oldPinInput.getText());
                    Charset charset = cf.a_2.b;
                    byte[] bytes = old_value.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // Flag 2 is Base64.NO_WRAP, so the value is one line with no trailing newline.
                    // With UTF-8, "1234" encodes to "MTIzNA==".
                    String encodeToString = Base64.encodeToString(bytes, 2);
                    Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(\n        …NO_WRAP\n                )");
                    hashMap4.put("oldPin", encodeToString);
                    PinEntryBaseBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String newPin = String.valueOf(binding4.newPinInput.getText());
                    Charset charset2 = cf.a_2.b;
                    byte[] bytes2 = newPin.getBytes(charset2);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                    // The new PIN is encoded with the same charset and flag as the old one.
                    String encodeToString2 = Base64.encodeToString(bytes2, 2);
                    Intrinsics.checkNotNullExpressionValue(encodeToString2, "encodeToString(\n        …NO_WRAP\n                )");
                    hashMap4.put("newPin", encodeToString2);
                    MainViewModel.searchDefault(fragment.getViewModel(), 13, hashMap4, fragment.n0());
                    return;
                }
                // On a mismatch, all three fields are cleared and focus returns to the old PIN
                // field before the alert. The user must re-enter all three.
                PinEntryBaseBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.oldPinInput.setText("");
                PinEntryBaseBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.newPinInput.setText("");
                PinEntryBaseBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.confirmPinInput.setText("");
                PinEntryBaseBinding binding8 = fragment.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.oldPinInput.requestFocus();
                String mismatchMessage = fragment.getViewModel().getString("pin_mismatched");
                DialogUtils.showAlert(fragment.p0(), mismatchMessage, R.drawable.ic_dialog_error, 8);
                return;
            }
            case 6: {
                final HelpFragment fragment2 = (HelpFragment) this.target;
                int ignored = HelpFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                var hashMap5 = new HashMap<String, Object>();
                hashMap5.put("User State", AppState.userName);
                LoginBaseFragment.trackEventWithSource(fragment2, "Initiated Whatsapp Assistance", hashMap5, 4);
                // The number from the view model's strings is appended unchanged to the WhatsApp
                // link prefix.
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
                // 0 is VISIBLE and 8 is GONE. The click toggles between them, and the arrow
                // rotates in both directions.
                boolean isExpanded = view3.getVisibility() == 0;
                if (isExpanded) {
                    ImageView imageView = accountFragment.getBinding().expandArrow2;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.expandArrow2");
                    MyAccountUpgradeFragment.rotateArrow(imageView);
                    View view4 = accountFragment.getBinding().viewPager3;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.viewPager3");
                    view4.setVisibility(8);
                    return;
                }
                ImageView imageView2 = accountFragment.getBinding().expandArrow2;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.expandArrow2");
                MyAccountUpgradeFragment.rotateArrow(imageView2);
                View view5 = accountFragment.getBinding().viewPager3;
                Intrinsics.checkNotNullExpressionValue(view5, "binding.viewPager3");
                view5.setVisibility(0);
                // On expand, the pager resets to its first page and the verification tabs are
                // refreshed.
                accountFragment.getBinding().viewPager3.c(0, true);
                accountFragment.updateVerificationTabs();
                return;
            }
            case 8: {
                ProfileEditSheet sheet = (ProfileEditSheet) this.target;
                int ignored = ProfileEditSheet.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // argument is cast to ProfileEditor.InputListener, so the sheet must hold one. The
                // entered code is passed to it before v0() runs.
                ProfileEditor.InputListener listener = (ProfileEditor.InputListener) sheet.argument;
                SimpleFormBinding binding9 = (SimpleFormBinding) sheet.binding;
                if (binding9 != null) {
                    listener.onInputEntered(String.valueOf(binding9.codeInput.getText()));
                    sheet.v0();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 9: {
                TransactionHistoryFragment2 historyFragment = (TransactionHistoryFragment2) this.target;
                int ignored = TransactionHistoryFragment2.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Below API 29 the click first requests WRITE_EXTERNAL_STORAGE. From API 29 on,
                // the statement dialog opens with no permission step.
                if (Build.VERSION.SDK_INT < 29) {
                    historyFragment.launcher.b("android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                } else {
                    historyFragment.showStatementDialog();
                    return;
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
                // tvAudio is looked up inside the toolbar view, not the whole layout.
                View toolbarView = binding10.V.findViewById(R.id.toolbar);
                View audioView = toolbarView.findViewById(R.id.tvAudio);
                AudioPlayer.playAudio(context, R.raw.notification_audio, (TextView) audioView);
                return;
            }
            case 11: {
                BlockedFragment blockedFragment = (BlockedFragment) this.target;
                int ignored = BlockedFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(blockedFragment, "this$0");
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
                    // The prompt appears only when biometrics are available, otherwise nothing
                    // happens. Any exception, including from cipher setup, is printed and
                    // swallowed.
                    if (BiometricAuth.isBiometricAvailable(modalBottomSheet.p0())) {
                        CryptoManager cryptoManager = new CryptoManager();
                        // The prompt is bound to an encrypt cipher from a new CryptoManager, so a
                        // successful authentication returns that cipher in the result's
                        // CryptoObject.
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
            case 13: {
                LoginPinFragment loginPinFragment = (LoginPinFragment) this.target;
                int ignored = LoginPinFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginPinFragment, "this$0");
                loginPinFragment.restoreSecureKey();
                return;
            }
            case 14: {
                OtpFragment otpFragment = (OtpFragment) this.target;
                int ignored = OtpFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Registering the receiver and clearing the PIN view happen even when mobileNumber
                // is empty. Only the request below depends on it.
                otpFragment.registerSmsReceiver();
                PinSetupBinding pinSetupBinding = otpFragment.binding;
                if (pinSetupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pinSetupBinding.pinView.setText("");
                String mobileNumber = otpFragment.mobileNumber;
                // An empty number sends nothing. fromForgotPin or fromAddCash is checked before
                // fromResetPin, so the forgotPin purpose wins when both are set. Only when neither
                // is set are mobile and network sent.
                if (mobileNumber.length() > 0) {
                    otpFragment.isFirstLoad = true;
                    var hashMap6 = new HashMap<String, Object>();
                    if (otpFragment.fromForgotPin || otpFragment.fromAddCash) {
                        hashMap6.put("purpose", "forgotPin");
                        MainViewModel.searchDefault(otpFragment.getViewModel(), 14, hashMap6, otpFragment.n0());
                        return;
                    } else if (!otpFragment.fromResetPin) {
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
                // Below API 29, 0 equals PERMISSION_GRANTED, so a granted permission goes straight
                // on and anything else triggers a request. API 29 and up skip the check entirely.
                if (Build.VERSION.SDK_INT < 29) {
                    int permissionState = v0.a_2.a(receiptDialogFragment.p0(), "android.permission.WRITE_EXTERNAL_STORAGE");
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
            case 16: {
                TopUpFragment topUpFragment = (TopUpFragment) this.target;
                int ignored = TopUpFragment.NONE;
                Intrinsics.checkNotNullParameter(topUpFragment, "this$0");
                AudioPlayer.playAudio(topUpFragment.p0(), R.raw.title_fetch_pay_now_audio, topUpFragment.getBinding().toolbarLayout.audioText);
                return;
            }
            case 17: {
                UtilityPaymentReviewFragment reviewFragment = (UtilityPaymentReviewFragment) this.target;
                int ignored = UtilityPaymentReviewFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                // Behaves like a back press on the host activity.
                reviewFragment.n0().onBackPressed();
                return;
            }
            // Every action outside 0 to 17 lands here, so target must then be an e7.w_2.
            default: {
                e7.w_2 inAppFragment = (e7.w_2) this.target;
                int ignored = e7.w_2.J0;
                // w0(null) runs first. The gif view and the host activity are each null-checked,
                // since either may be absent.
                inAppFragment.w0(null);
                GifImageView gifImageView = inAppFragment.A0;
                if (gifImageView != null) {
                    gifImageView.c();
                }
                Activity activity2 = inAppFragment.B();
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            }
        }
    }
}
