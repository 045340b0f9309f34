/*
 * Dispatches one click to a screen-specific handler chosen by the integer action, casting target
 * to the activity or fragment that handler needs. Depending on the branch, it records an analytics
 * event with a one-flag property map, moves a view pager, launches a permission request, checks
 * and submits a PIN change, opens a fragment, plays audio or goes back. Whenever a branch uses the
 * binding of its activity or fragment, it reads that field again and checks it for null first
 * rather than keeping the earlier value. Every branch ends with return, so no case falls through
 * into the next one.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.view.activity.IntroActivity;
import com.pelrevia.digitt.view.activity.TopUpActivity;
import com.pelrevia.digitt.viewmodel.MainViewModel;

import java.nio.charset.Charset;
import kotlin.text.Charsets;
import androidx.core.content.ContextCompat;
import java.util.HashMap;

import app.util.AudioPlayer;
import app.binding2.HomeBinding2;
import app.binding2.OnboardingPagerBinding;
import app.binding2.PinEntryBaseBinding;
import app.pin.ChangePinFragment;
import app.sheet.ProfileEditSheet;
import app.card.ui.CardOrderInfoFragment;
import app.settings.AppSettingFragment;
import app.transactions.TransactionHistoryFragment2;
import app.login2.LoginPinFragment;
import app.login.LoginBaseFragment;
import app.topup.TopUpFragment;
import app.ui.utility.UtilityPaymentReviewFragment;
import app.model.state.DialogUtils;
import app.util.ViewUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch that onClick runs; it is set once in the constructor, so a given listener
     * always runs the same branch.
     */
    public final int action;
    /**
     * Must be an instance of the type the chosen branch casts to, or the click fails with
     * ClassCastException; a null target passes the cast but then fails checkNotNullParameter with
     * a NullPointerException.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read; the outcome depends only on action and target.
        switch (this.action) {
            case 0: {
                IntroActivity activity = (IntroActivity) this.target;
                int i = IntroActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                var hashMap = new HashMap<String, Object>();
                // The property map holds a single true flag naming the control that was pressed,
                // and it is sent with the event name to BaseActivity.trackSuccess.
                hashMap.put("Skip Button", Boolean.TRUE);
                BaseActivity.trackSuccess(activity, "Started Signup/SignIn", hashMap);
                OnboardingPagerBinding onboardingPagerBinding = activity.binding;
                // Each read of activity.binding throws UninitializedPropertyAccessException naming
                // binding if the field is still null; the later reads below repeat the same check.
                if (onboardingPagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Jumps straight to pager index 4, the fifth page, without stepping through the
                // pages in between.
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
                // 0 is View.VISIBLE, so the next button appears once the pager has jumped.
                view2.setVisibility(0);
                OnboardingPagerBinding onboardingPagerBinding4 = activity.binding;
                if (onboardingPagerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = onboardingPagerBinding4.subtitleView;
                Context applicationContext = activity.getApplicationContext();
                // The colour is resolved against the application context rather than the activity.
                textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimaryDark));
                return;
            }
            case 1: {
                TopUpActivity activity = (TopUpActivity) this.target;
                boolean bool = TopUpActivity.backPressEnabled;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tab colours are updated for index 0 before the pager moves to the same
                // index; the second argument of setCurrentItem asks for a smooth scroll.
                activity.updateTabColors(0);
                HomeBinding2 homeBinding2 = activity.binding;
                if (homeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                homeBinding2.pager.setCurrentItem(0, true);
                return;
            }
            // case 2: kept in ActionClickListenerBranches (left out; see there)
            case 3: {
                CardOrderInfoFragment infoFragment = (CardOrderInfoFragment) this.target;
                int ignored = CardOrderInfoFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                var hashMap2 = new HashMap<String, Object>();
                hashMap2.put("Click on Card GPS Location", Boolean.TRUE);
                // The event is recorded before the fine-location permission request is launched,
                // so it is sent whatever the user then answers.
                infoFragment.trackEvent("Initiated Card Ordering", hashMap2);
                infoFragment.locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                return;
            }
            case 4: {
                AppSettingFragment settingFragment = (AppSettingFragment) this.target;
                int ignored = AppSettingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                var hashMap3 = new HashMap<String, Object>();
                hashMap3.put("Login PIN Change", Boolean.TRUE);
                settingFragment.trackEvent("Change in Settings Initiated", hashMap3);
                // Records that a PIN change has started, then shows a new ChangePinFragment on the
                // host activity through ViewUtils.showFragment.
                ViewUtils.showFragment(settingFragment.requireActivity(), new ChangePinFragment(), true);
                return;
            }
            case 5: {
                ChangePinFragment fragment = (ChangePinFragment) this.target;
                int ignored = ChangePinFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The keyboard is hidden before the fields are checked, so it closes on both the
                // submit path and the mismatch path.
                fragment.hideKeyboard();
                PinEntryBaseBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null text into the four-letter string null, so empty or
                // null fields still compare as plain strings.
                String pin1 = String.valueOf(binding.newPinInput.getText());
                PinEntryBaseBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the new and confirm fields are compared, as exact strings, and the old PIN
                // is not checked here: old 1234, new 5678 and confirm 5678 take the submit path,
                // while confirm 5679 takes the mismatch path below.
                if (Intrinsics.areEqual(pin1, String.valueOf(binding2.confirmPinInput.getText()))) {
                    final var hashMap4 = new HashMap<String, Object>();
                    PinEntryBaseBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String old_value = String.valueOf(binding3.oldPinInput.getText());
                    Charset charset = Charsets.UTF_8;
                    byte[] bytes = old_value.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // The PIN is UTF-8 encoded and then Base64-encoded with flag 2,
                    // Base64.NO_WRAP, which adds no line breaks; 1234 becomes MTIzNA== and 5678
                    // becomes NTY3OA==.
                    String encodeToString = Base64.encodeToString(bytes, 2);
                    Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(\n        …NO_WRAP\n                )");
                    hashMap4.put("oldPin", encodeToString);
                    PinEntryBaseBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The new PIN is read again from its field; here it equals pin1, since the two
                    // were just compared on the same thread.
                    String newPin = String.valueOf(binding4.newPinInput.getText());
                    Charset charset2 = Charsets.UTF_8;
                    byte[] bytes2 = newPin.getBytes(charset2);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                    String encodeToString2 = Base64.encodeToString(bytes2, 2);
                    Intrinsics.checkNotNullExpressionValue(encodeToString2, "encodeToString(\n        …NO_WRAP\n                )");
                    hashMap4.put("newPin", encodeToString2);
                    // Passes the map under the keys oldPin and newPin, the value 13 and the host
                    // activity to MainViewModel.searchDefault; this branch does not wait for a
                    // result.
                    MainViewModel.searchDefault(fragment.getViewModel(), 13, hashMap4, fragment.requireActivity());
                    return;
                }
                PinEntryBaseBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On a mismatch all three fields are cleared, focus returns to the old PIN field,
                // and an alert shows the view model's pin_mismatched string with the error icon.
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
                DialogUtils.showAlert(fragment.requireContext(), mismatchMessage, R.drawable.ic_dialog_error);
                return;
            }
            // case 6: kept in ActionClickListenerBranches (left out; see there)
            // case 7: kept in ActionClickListenerBranches (left out; see there)
            // case 8: kept in ActionClickListenerBranches (left out; see there)
            case 9: {
                TransactionHistoryFragment2 historyFragment = (TransactionHistoryFragment2) this.target;
                int ignored = TransactionHistoryFragment2.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Below API 29 it requests WRITE_EXTERNAL_STORAGE through the fragment's launcher
                // and returns without opening the dialog; from API 29 up it opens the statement
                // dialog directly.
                if (Build.VERSION.SDK_INT < 29) {
                    historyFragment.getLauncher().launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                } else {
                    historyFragment.showStatementDialog();
                    return;
                }
            }
            // case 10: kept in ActionClickListenerBranches (left out; see there)
            // case 11: kept in ActionClickListenerBranches (left out; see there)
            // case 12: kept in ActionClickListenerBranches (left out; see there)
            case 13: {
                LoginPinFragment loginPinFragment = (LoginPinFragment) this.target;
                int ignored = LoginPinFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginPinFragment, "this$0");
                loginPinFragment.restoreSecureKey();
                return;
            }
            // case 14: kept in ActionClickListenerBranches (left out; see there)
            // case 15: kept in ActionClickListenerBranches (left out; see there)
            case 16: {
                TopUpFragment topUpFragment = (TopUpFragment) this.target;
                int ignored = TopUpFragment.NONE;
                Intrinsics.checkNotNullParameter(topUpFragment, "this$0");
                // Passes the fragment's context, the raw audio resource and the toolbar's
                // progressMessageView to AudioPlayer.play.
                AudioPlayer.play(topUpFragment.requireContext(), R.raw.title_fetch_pay_now_audio, topUpFragment.getBinding().toolbar.progressMessageView);
                return;
            }
            case 17: {
                UtilityPaymentReviewFragment reviewFragment = (UtilityPaymentReviewFragment) this.target;
                int ignored = UtilityPaymentReviewFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                // Calls onBackPressed on the host activity, so this control acts like the system
                // back key.
                reviewFragment.requireActivity().onBackPressed();
                return;
            }
            // default: kept in ActionClickListenerBranches (left out; see there)
        }
    }
}
