/*
 * Handles the steps that follow a PIN login, one instance per step, with the branch picked by the
 * action code given to the constructor. With action 1, accept receives the stored
 * biometric-enabled flag. When that flag is false and a PIN was typed, it encrypts the PIN with a
 * fresh AES-GCM key made in the named key store, saves the ciphertext and IV as JSON, and then
 * reads the show-dialog flag through a new action-2 instance. Any other action shows the biometric
 * bottom sheet once and clears that flag. onChanged reacts to a login Resource: it drives the
 * progress bar and routes to the secondary or forgot-PIN screen.
 */
package app.login2;

import android.security.keystore.KeyGenParameterSpec;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.EncryptedMessage;
import com.pelrevia.digitt.utils.Keys;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.util.AudioPlayer;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import app.binding2.PinEntryBinding3;

import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.Resource;

import session.NetworkResponse;

import app.util.ViewUtils;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricSetupHandler implements Observer, Consumer {
    /**
     * Picks the branch taken in accept: 1 runs the PIN-encryption step, and every other value runs
     * the dialog step.
     */
    public final int action;
    /**
     * Host fragment whose binding, context and navigation methods every callback uses; it must
     * still be attached when a callback fires, because requireContext and requireActivity throw
     * otherwise.
     */
    public final LoginPinFragment fragment;

    public BiometricSetupHandler(LoginPinFragment loginPinFragment, int i) {
        this.action = i;
        this.fragment = loginPinFragment;
    }

    @Override
    public final void accept(Object obj) {
        // The key store and cipher calls throw checked exceptions that accept cannot declare, so
        // the catch below passes them on unchanged through rethrow.
        try {
            switch (this.action) {
                case 1:
                    LoginPinFragment loginPinFragment = this.fragment;
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(loginPinFragment, "this$0");
                    // A stored flag of true means biometrics are already set up, so nothing is
                    // encrypted again.
                    if (bool.booleanValue()) {
                        return;
                    }
                    PinEntryBinding3 pinBinding = loginPinFragment.binding;
                    if (pinBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty PIN field leaves nothing to save, so the step ends without reading
                    // the dialog flag either.
                    if (String.valueOf(pinBinding.pinView.getText()).length() > 0) {
                        // The key alias and the key store provider name both come from
                        // Keys.apiKey; the provider is passed to KeyGenerator below, so the key is
                        // created inside that store.
                        String alias = Keys.apiKey(1);
                        String keyStore = Keys.apiKey(68);
                        PinEntryBinding3 pinBinding2 = loginPinFragment.binding;
                        if (pinBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String valueOf = String.valueOf(pinBinding2.pinView.getText());
                        Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(transformation)");
                        KeyGenerator instance2 = KeyGenerator.getInstance("AES", keyStore);
                        Intrinsics.checkNotNullExpressionValue(instance2, "getInstance(encryptionAlgorithm, androidKeystore)");
                        // Purpose 3 is encrypt plus decrypt, and the block mode and padding must
                        // match the transformation above or Cipher.init rejects the key.
                        instance2.init(new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
                        SecretKey generateKey = instance2.generateKey();
                        // Mode 1 is ENCRYPT_MODE. No IV is supplied, so the cipher makes a random
                        // one; that is why getIV is read after doFinal and kept with the
                        // ciphertext, since decryption needs it.
                        instance.init(1, generateKey);
                        Charset forName = Charset.forName("UTF-8");
                        Intrinsics.checkNotNullExpressionValue(forName, "forName(charsetName)");
                        byte[] bytes = valueOf.getBytes(forName);
                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        byte[] doFinal = instance.doFinal(bytes);
                        Intrinsics.checkNotNullExpressionValue(doFinal, "ciphertext");
                        byte[] iv = instance.getIV();
                        Intrinsics.checkNotNullExpressionValue(iv, "cipher.iv");
                        // Ciphertext and IV go into one object so that a single JSON string can
                        // restore both.
                        EncryptedMessage encryptedMessage = new EncryptedMessage(doFinal, iv);
                        String str2 = AppState.deviceName;
                        String json = new Gson().toJson(encryptedMessage);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(\n         …                        )");
                        // The JSON is stored under the "secureKey" key; it has the same
                        // EncryptedMessage shape that LoginResultHandler.accept parses back.
                        AudioPlayer.putString(loginPinFragment.requireContext(), "secureKey", json).apply();
                        // The dialog flag defaults to true, so on first setup the action-2
                        // instance shows the sheet; because it is chained here, the sheet only
                        // follows a successful save.
                        AudioPlayer.getBooleanAsync(loginPinFragment.requireContext(), "showBioMetricDialog", true).addOnSuccessListener(new BiometricSetupHandler(loginPinFragment, 2));
                    }
                    return;
                default:
                    // Reached for any action other than 1; in this code that is the action-2
                    // instance chained above.
                    Fragment fragment = this.fragment;
                    Boolean bool2 = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool2, "showDialog");
                    // Example: the first run reads the default true, shows the sheet and writes
                    // false, so a later login reads false and skips the sheet.
                    if (bool2.booleanValue()) {
                        DialogFragment biometricBottomSheet = new BiometricBottomSheet(true);
                        // Not cancelable, so a back press or a tap outside does not close the
                        // sheet.
                        biometricBottomSheet.setCancelable(false);
                        biometricBottomSheet.show(fragment.requireActivity().getSupportFragmentManager(), "BioMetricBottomSheetFragment");
                        String str3 = AppState.deviceName;
                        // The flag is cleared after showing, so the prompt appears at most once
                        // until something sets the flag again.
                        AudioPlayer.putBoolean(fragment.requireContext(), "showBioMetricDialog", false).apply();
                    }
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        LoginPinFragment loginPinFragment = this.fragment;
        // Only the Loading, Error and Success kinds are handled; any other Resource leaves the
        // screen unchanged.
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(loginPinFragment, "this$0");
        if (resource instanceof Resource.Loading) {
            ViewDataBinding viewDataBinding = loginPinFragment.binding;
            if (viewDataBinding != null) {
                // Visibility 0 is VISIBLE. The binding must be initialized here, or an
                // UninitializedPropertyAccessException is thrown.
                ViewUtils.setViewVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (resource instanceof Resource.Error) {
            ViewDataBinding viewDataBinding2 = loginPinFragment.binding;
            if (viewDataBinding2 != null) {
                View view = viewDataBinding2.getRoot().findViewById(R.id.pbProgress);
                Intrinsics.checkNotNullExpressionValue(view, "binding.root.pbProgress");
                // Visibility 8 is GONE, so the spinner is removed before the alert appears.
                view.setVisibility(8);
                DialogUtils.showAlert(loginPinFragment.requireActivity(), resource.message, R.drawable.ic_dialog_error);
                PinEntryBinding3 pinBinding = loginPinFragment.binding;
                if (pinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The typed PIN is cleared and the sheet closed, so an error never leaves the
                // entered digits in the field.
                pinBinding.pinView.setText("");
                loginPinFragment.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (resource instanceof Resource.Success) {
            ViewDataBinding viewDataBinding3 = loginPinFragment.binding;
            if (viewDataBinding3 != null) {
                ViewUtils.setViewVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                try {
                    NetworkResponse data = resource.data;
                    // A null payload skips both navigation and dismiss, which leaves the sheet
                    // open with the spinner hidden.
                    if (data != null) {
                        if (data.getData() != null) {
                            JsonObject asJsonObject = new Gson().toJsonTree(data.getData()).getAsJsonObject();
                            // Only bypass "1" together with is_exits "1" leads to the forgot-PIN
                            // screen. For example, bypass "1" with is_exits "0", or a missing key,
                            // falls through to openSecondaryScreen with expiry_in_seconds.
                            if (asJsonObject.has("bypass") && asJsonObject.has("is_exits")) {
                                String asString = asJsonObject.get("bypass").getAsString();
                                String asString2 = asJsonObject.get("is_exits").getAsString();
                                if (Intrinsics.areEqual(asString, "0")) {
                                    // expiry_in_seconds must be present and numeric. If the key is
                                    // missing, get returns null and getAsInt throws; the catch
                                    // below logs this, and dismiss is then skipped.
                                    loginPinFragment.openSecondaryScreen(asJsonObject.get("expiry_in_seconds").getAsInt());
                                } else if (Intrinsics.areEqual(asString, "1") && Intrinsics.areEqual(asString2, "1")) {
                                    loginPinFragment.openForgotPin(asJsonObject);
                                } else {
                                    loginPinFragment.openSecondaryScreen(asJsonObject.get("expiry_in_seconds").getAsInt());
                                }
                            } else {
                                loginPinFragment.openSecondaryScreen(asJsonObject.get("expiry_in_seconds").getAsInt());
                            }
                        }
                        // Runs whenever data is non-null, even when its inner data is null and no
                        // screen was opened.
                        loginPinFragment.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
