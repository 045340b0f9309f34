/*
 * Handles the two sides of a PIN login sheet. accept takes the saved encrypted-PIN JSON and, if
 * there is one, builds a decrypt cipher from its IV and starts a biometric prompt that carries
 * that cipher. onChanged follows the login request's Resource. On failure it logs an analytics
 * event, then shows the attempts left, opens the secondary activity when none remain, or shows an
 * alert. On success it logs the event, marks the session active and connected, saves a last-login
 * time and, when biometric login is available, hands off to BiometricSetupHandler so the PIN is
 * saved for biometric use.
 */
package app.login2;

import android.os.Bundle;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.EncryptedMessage;
import com.pelrevia.digitt.view.activity.SecondaryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.util.AudioPlayer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;

import app.binding2.PinEntryBinding3;

import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.Resource;

import session.NetworkResponse;

import biometric.BiometricAuth;
import biometric.CryptoManager;

import app.util.ViewUtils;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;


import com.clevertap.android.sdk.CleverTapAPI;

public final class LoginResultHandler implements Observer, Consumer {
    /**
     * Fragment whose binding, view models and analytics client every callback reads; it must still
     * be attached, because requireActivity and requireContext are called.
     */
    public final LoginPinFragment fragment;

    public LoginResultHandler(LoginPinFragment loginPinFragment) {
        this.fragment = loginPinFragment;
    }

    @Override
    public final void accept(Object obj) {
        LoginPinFragment loginPinFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(loginPinFragment, "this$0");
        try {
            // A null or empty string means no encrypted PIN was saved, so no biometric prompt is
            // shown.
            if (str != null) {
                if (str.length() != 0) {
                    // Malformed JSON makes Gson throw, which ends in the catch below with no
                    // prompt; a parsed object is kept on the fragment.
                    EncryptedMessage encryptedMessage = (EncryptedMessage) new Gson().fromJson(str, EncryptedMessage.class);
                    if (encryptedMessage != null) {
                        loginPinFragment.encryptedMessage = encryptedMessage;
                        // The IV saved beside the ciphertext is needed to set the cipher up for
                        // GCM decryption of that same ciphertext.
                        Cipher initDecryptCipher = new CryptoManager().initDecryptCipher(encryptedMessage.iv);
                        // The prompt texts come from the main view model's localized strings under
                        // these keys.
                        String localizedString = loginPinFragment.getMainViewModel().getLocalizedString("biometric_authentication");
                        String localizedString2 = loginPinFragment.getMainViewModel().getLocalizedString("enter_biometric_credentials_to_proceed");
                        String localizedString3 = loginPinFragment.getMainViewModel().getLocalizedString("input_your_fingerprint_to_ensure");
                        String localizedString4 = loginPinFragment.getMainViewModel().getLocalizedString("use_pin");
                        FragmentActivity requireActivity = loginPinFragment.requireActivity();
                        // Wrapping the cipher in a CryptoObject lets BiometricPrompt hand the same
                        // cipher back in its authentication result.
                        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(initDecryptCipher);
                        BiometricAuth.authenticate(localizedString, localizedString2, localizedString3, localizedString4, requireActivity, loginPinFragment, cryptoObject);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        LoginPinFragment loginPinFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(loginPinFragment, "this$0");
        if (resource instanceof Resource.Loading) {
            ViewDataBinding viewDataBinding = loginPinFragment.binding;
            if (viewDataBinding != null) {
                ViewUtils.setViewVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (resource instanceof Resource.Error) {
            try {
                // Analytics failures, including an uninitialized client, are caught so they never
                // stop the error handling below.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("User State", AppState.userName);
                hashMap.put("Reason", String.valueOf(resource.message));
                hashMap.put("status", "Failed");
                CleverTapAPI analyticsClient = loginPinFragment.cleverTapDefaultInstance;
                if (analyticsClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cleverTapDefaultInstance");
                    throw null;
                }
                analyticsClient.pushEvent("Login", hashMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every error publishes -2 to selectedTabLive before the UI is reset.
            AppState.selectedTabLive.setValue(-2);
            ViewDataBinding viewDataBinding2 = loginPinFragment.binding;
            if (viewDataBinding2 != null) {
                ViewUtils.setViewVisibility(viewDataBinding2.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                PinEntryBinding3 pinBinding = loginPinFragment.binding;
                if (pinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The typed PIN is cleared on every error, before the attempts check.
                pinBinding.pinView.setText("");
                NetworkResponse data = resource.data;
                if (!(data == null || data.getData() == null)) {
                    JsonObject asJsonObject = new Gson().toJsonTree(data.getData()).getAsJsonObject();
                    // Without a remaining_attempts field, the flow falls through to the generic
                    // alert and dismiss below.
                    if (asJsonObject.has("remaining_attempts")) {
                        int asInt = asJsonObject.get("remaining_attempts").getAsInt();
                        // Example: a count of 3 shows "3 " followed by the localized attempts_left
                        // text in the wrong-PIN row, and the sheet stays open for another try.
                        if (asInt > 1) {
                            PinEntryBinding3 pinBinding2 = loginPinFragment.binding;
                            if (pinBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view = pinBinding2.pinContainer;
                            Intrinsics.checkNotNullExpressionValue(view, "binding.llWrongPin");
                            view.setVisibility(0);
                            PinEntryBinding3 pinBinding3 = loginPinFragment.binding;
                            if (pinBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pinBinding3.pinError.setText(asInt + " " + loginPinFragment.getMainViewModel().getLocalizedString("attempts_left"));
                            return;
                        } else if (asInt == 1) {
                            PinEntryBinding3 pinBinding2 = loginPinFragment.binding;
                            if (pinBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view2 = pinBinding2.pinContainer;
                            Intrinsics.checkNotNullExpressionValue(view2, "binding.llWrongPin");
                            view2.setVisibility(0);
                            PinEntryBinding3 pinBinding3 = loginPinFragment.binding;
                            if (pinBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pinBinding3.pinError.setText(loginPinFragment.getMainViewModel().getLocalizedString("last_try"));
                            return;
                        } else {
                            // Zero or negative attempts hide the wrong-PIN row, open
                            // SecondaryActivity with Status 19 and close the sheet.
                            PinEntryBinding3 pinBinding2 = loginPinFragment.binding;
                            if (pinBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view3 = pinBinding2.pinContainer;
                            Intrinsics.checkNotNullExpressionValue(view3, "binding.llWrongPin");
                            view3.setVisibility(8);
                            Bundle bundle = new Bundle();
                            bundle.putInt("Status", 19);
                            ViewUtils.startActivity(loginPinFragment.requireActivity(), SecondaryActivity.class, bundle);
                            loginPinFragment.dismiss();
                            return;
                        }
                    }
                }
                // Reached when the response has no payload or no attempts count; the server
                // message is shown and the sheet closed.
                DialogUtils.showAlert(loginPinFragment.requireActivity(), resource.message, R.drawable.ic_dialog_error);
                loginPinFragment.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (resource instanceof Resource.Success) {
            ViewDataBinding viewDataBinding3 = loginPinFragment.binding;
            if (viewDataBinding3 != null) {
                ViewUtils.setViewVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                try {
                    // A success with no data changes nothing beyond hiding the spinner.
                    if (resource.data != null) {
                        try {
                            HashMap<String, Object> hashMap2 = new HashMap<>();
                            hashMap2.put("User State", AppState.userName);
                            CleverTapAPI analyticsClient = loginPinFragment.cleverTapDefaultInstance;
                            if (analyticsClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("cleverTapDefaultInstance");
                                throw null;
                            }
                            analyticsClient.pushEvent("Login", hashMap2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String str3 = AppState.deviceName;
                        // Marks the session active in stored settings and connected through
                        // isConnectedLive.
                        AudioPlayer.putBoolean(loginPinFragment.requireContext(), "isActive", true).apply();
                        AppState.isConnectedLive.setValue(Boolean.TRUE);
                        // A mode of -1 leaves the current tab alone; any other value is published
                        // as the tab to select.
                        if (loginPinFragment.mode != -1) {
                            AppState.selectedTabLive.setValue(loginPinFragment.mode);
                        }
                        // The pattern gives the weekday and month as English abbreviations, the
                        // day and year as two digits, and 12-hour time with an AM/PM marker, using
                        // the device's default time zone.
                        DateFormat outputFormat = new SimpleDateFormat("EEE dd MMM yy, hh:mm a", Locale.ENGLISH);
                        outputFormat.setTimeZone(TimeZone.getDefault());
                        AudioPlayer.putString(loginPinFragment.requireContext(), "newLastLogin", outputFormat.format(new Date())).apply();
                        loginPinFragment.dismiss();
                        // Biometric setup runs only when the fragment reports it available. The
                        // stored flag defaults to false, so BiometricSetupHandler action 1
                        // encrypts and saves the PIN unless setup already happened. The PIN field
                        // is not cleared on success, so it still holds the digits that step
                        // encrypts.
                        if (loginPinFragment.biometricLoginAvailable) {
                            String str4 = AppState.deviceName;
                            AudioPlayer.getBooleanAsync(loginPinFragment.requireContext(), "isBiometricEnabled", false).addOnSuccessListener(new BiometricSetupHandler(loginPinFragment, 1));
                        }
                    }
                } catch (Exception e2) {
                    // Any failure in this block, such as requireContext on a detached fragment, is
                    // only logged.
                    e2.printStackTrace();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
