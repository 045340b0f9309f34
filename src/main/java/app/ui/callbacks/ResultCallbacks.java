/*
 * Turns asynchronous results into screen actions for several payment, card, PIN, language and
 * sign-up screens. One instance serves four callback interfaces: LiveData observation (onChanged),
 * Consumer values (accept), fragment results (onFragmentResult) and activity-result launchers
 * (onActivityResult). Within each interface method the integer kind picks a branch, and that
 * branch casts target to the screen or object it works on. Most onChanged branches follow the same
 * Resource cycle: Loading shows a progress view; Error hides it, logs and shows a message; Success
 * hides it and moves on, often after parsing the payload with Gson and copying values into the
 * shared AppState statics. The two longest branches live in private helpers that onChanged calls.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;
import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentResultListener;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.EncryptedMessage;
import com.pelrevia.digitt.model.dao.Home;
import com.pelrevia.digitt.model.dao.UserData;
import com.pelrevia.digitt.view.activity.MainActivity;
import com.pelrevia.digitt.view.activity.SendMoneyActivity;
import com.pelrevia.digitt.view.activity.StartingActivity;
import com.pelrevia.digitt.view.activity.TransactionSuccessActivity;
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.gson.Gson;
import com.pelrevia.digitt.model.dao.Language;
import com.google.gson.JsonObject;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;


import app.util.AudioPlayer;
import app.address.CameraFragment;
import app.card.ui.CardActivateFragment;
import app.card.ui.CardOrderInfoFragment;
import app.card.ui.CongratulationFragment;
import app.card.ui.SetCardPinFragment;
import app.changepin.ChangeLoginPinCallback;
import app.pin.ChangePinFragment;
import app.language.ui.LanguageFragment;
import app.language.ui.LanguageListsTypeToken3;
import app.login2.BiometricBottomSheet;
import app.login2.HomeDataSource;
import app.login2.PinVerificationFragment;
import app.model.Balance;
import app.model.TopUpEnquiry;
import app.model.Transactions;
import app.model.WalletData;
import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.Resource;
import com.pelrevia.digitt.viewmodel.MainViewModelStrategyKt;
import app.otp.MobileNumberFragment;
import app.otp.PersonalInfoFragment;
import app.sendmoney.ActivityAction;
import app.sendmoney.ContactsTypeToken;
import app.sendmoney.DigitTransferFragment;
import app.sendmoney.TitleFetchFragment;
import app.sendmoney.WalletArgs;
import app.settings.AppSettingFragment;
import app.topup.PostpaidTopUpFragment;
import app.ui.BaseActivity;
import app.ui.SessionCountDownTimer;
import app.ui.pin.MainActivityLauncher;
import app.ui.pin.PinSetFragment;
import app.ui.utility.BackPressListener;
import app.ui.utility.BillerDataTypeToken;
import app.ui.utility.UtilityBillDetailFragment;
import app.ui.utility.UtilityPaymentReviewFragment;
import app.util.ViewUtils;
import biometric.BiometricAuth;
import biometric.CryptoManager;
import session.NetworkResponse;

/**
 * Shared callback object; {@code kind} selects which handler runs for the incoming callback.
 */
public final class ResultCallbacks implements
        Observer<Object>,
        Consumer<Object>,
        FragmentResultListener,
        ActivityResultCallback {

    /**
     * Branch selector. Each interface method has its own set of recognised values and a default
     * branch that takes every other value. So the same number means different things depending on
     * which callback fires: kind 7 through accept opens an activity, but kind 7 through onChanged
     * falls into the default branch and is handled as a biller fetch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. It is cast only when a callback fires, to the type
     * that branch expects, so a kind/target mismatch fails with ClassCastException at that moment
     * rather than at construction.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. Whether kind and target match is only tested by the
     * casts inside the callbacks.
     */
    public ResultCallbacks(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles onChanged with kind 26 for TitleFetchFragment. It drives pbBank and the static
     * back-press flag on SendMoneyActivity through the Resource cycle, and on success replaces the
     * send-money activity with the transaction success screen.
     */
    private void handleTitleFetch(final Object value) {
        TitleFetchFragment fragment = (TitleFetchFragment) target;
        Resource resource = (Resource) value;

        // While the request runs, back presses are blocked through the static SendMoneyActivity
        // flag, and pbBank is made visible (0 is View.VISIBLE).
        if (resource instanceof Resource.Loading) {
            SendMoneyActivity.backPressAllowed = false;
            View view = fragment.getBinding().getRoot().findViewById(R.id.pbBank);
            view.setVisibility(0);
        } else if (resource instanceof Resource.Error) {
            // String.valueOf is used so that a null message is logged as the text "null" rather
            // than failing the map insert.
            HashMap<String, Object> map = new HashMap<>();
            map.put("Reason", String.valueOf(resource.message));
            fragment.logEvent("P2P Transfer - Title Fetch", map, "Failed");
            // Back press is re-enabled before any dialog appears, so the user is not left stuck
            // once the request has failed.
            SendMoneyActivity.backPressAllowed = true;
            View view = fragment.getBinding().getRoot().findViewById(R.id.pbBank);
            view.setVisibility(8);
            NetworkResponse response = resource.data2;
            // Chooses between two dialogs. For example, a payload of {"token_expired":true} gets
            // the full dialog whose action is ActivityAction(fragment). A payload of
            // {"token_expired":false} or {}, or no payload at all, gets the plain showMessage
            // error.
            if ((response != null ? response.getData() : null) != null) {
                // The payload object is turned back into a JSON tree so its keys can be inspected;
                // this requires it to serialise as a JSON object.
                JsonObject jsonObject = new Gson().toJsonTree(response.getData()).getAsJsonObject();
                if (jsonObject.has("token_expired")) {
                    if (jsonObject.get("token_expired").getAsBoolean()) {
                        Context context = fragment.requireContext();
                        int iconRes = R.drawable.ic_dialog_error;
                        String title = fragment.getString(R.string.error);
                        String message = resource.message;
                        String okText = fragment.getString(R.string.str_ok);
                        // The OK text is the only labelled button here; an empty string is passed
                        // for the second button text.
                        DialogUtils.showDialog(context, Integer.valueOf(iconRes), title, message, okText, "", new ActivityAction(fragment), null, false, null, 896);
                    } else {
                        DialogUtils.showMessage(fragment.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                    }
                } else {
                    DialogUtils.showMessage(fragment.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                }
            } else {
                DialogUtils.showMessage(fragment.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
            }
        } else if (resource instanceof Resource.Success) {
            // Parsing and navigation are wrapped in try, so a malformed payload only prints a
            // stack trace. The progress reset below runs in every Success case.
            try {
                NetworkResponse response = resource.data2;
                if (response != null) {
                    fragment.logEvent("P2P Transfer - Title Fetch");
                    if (response.getData() != null) {
                        // AppState.deviceName is cleared before leaving the send flow.
                        AppState.deviceName = "";
                        // The payload is serialised to a string and parsed again with the
                        // fragment's own Gson using the ContactsTypeToken type, then cast to
                        // Transactions.
                        Transactions transaction = (Transactions) fragment.getGson().fromJson(new Gson().toJsonTree(response.getData()).getAsJsonObject().toString(), new ContactsTypeToken().getType());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", transaction);
                        bundle.putString("buttonText", fragment.getViewModel().getLocalizedString("another_transfer"));
                        bundle.putBoolean("isFavourite", false);
                        // The current activity is finished first and the success screen is then
                        // started with the transaction, the localized "another_transfer" label and
                        // isFavourite set to false.
                        fragment.requireActivity().finish();
                        ViewUtils.startActivity(fragment.requireActivity(), TransactionSuccessActivity.class, bundle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is reached after both success and caught failure, and also when the response or
            // its data is null. That way back press is always re-allowed and pbBank hidden (8 is
            // View.GONE) after a Success value.
            SendMoneyActivity.backPressAllowed = true;
            View view = fragment.getBinding().getRoot().findViewById(R.id.pbBank);
            view.setVisibility(8);
        }
    }

    /**
     * Handles every onChanged kind not listed in that switch, for UtilityBillDetailFragment. It
     * parses the bill enquiry, stores its balance in AppState and opens the payment review screen.
     */
    private void handleBillerFetch(final Object value) {
        UtilityBillDetailFragment fragment = (UtilityBillDetailFragment) target;
        Resource resource = (Resource) value;

        // pbProgress is made visible for the duration of the request.
        if (resource instanceof Resource.Loading) {
            View view = fragment.getBinding().getRoot().findViewById(R.id.pbProgress);
            view.setVisibility(0);
        } else if (resource instanceof Resource.Error) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("Reason", String.valueOf(resource.message));
            // The failure is logged with the message as the Reason before the UI is reset.
            fragment.logEvent("Utility Bills - Biller Selection", map, "Failed");
            View view = fragment.getBinding().getRoot().findViewById(R.id.pbProgress);
            view.setVisibility(8);
            // The error dialog's action is a BackPressListener wrapping this fragment, and the
            // title and button text come from the view model's localized strings.
            DialogUtils.showDialog(fragment.requireActivity(), R.drawable.ic_dialog_error, fragment.getViewModel().getLocalizedString("error"), String.valueOf(resource.message), fragment.getViewModel().getLocalizedString("str_ok"), null, new BackPressListener(fragment), null, false, null, 928);
        } else if (resource instanceof Resource.Success) {
            try {
                NetworkResponse response = resource.data2;
                if (response != null) {
                    fragment.logEvent("Utility Bills - Biller Selection");
                    if (response.getData() != null) {
                        // The payload is parsed as a TopUpEnquiry through BillerDataTypeToken.
                        TopUpEnquiry billDetails = (TopUpEnquiry) fragment.getGson().fromJson(new Gson().toJsonTree(response.getData()).getAsJsonObject().toString(), new BillerDataTypeToken().getType());
                        String deviceName = AppState.deviceName;
                        Balance balance = billDetails.getBalance();
                        // Amount and city id are copied into AppState for later screens. If the
                        // enquiry has no balance, the dereference throws and is caught below, so
                        // no review screen opens.
                        AppState.amount = balance.getAmount();
                        AppState.StateAccessors.setSelectedCityId(billDetails.getBalance().getCityId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", billDetails);
                        bundle.putBoolean("isFavourite", fragment.isFavourite);
                        // For favourites, ViewUtils.goBack runs on the activity before the review
                        // fragment is added. For non-favourites the review fragment is added on
                        // top of this one.
                        if (fragment.isFavourite) {
                            ViewUtils.goBack(fragment.requireActivity());
                        }
                        UtilityPaymentReviewFragment reviewFragment = new UtilityPaymentReviewFragment();
                        reviewFragment.setArguments(bundle);
                        // The bundle carries the enquiry and the favourite flag into
                        // UtilityPaymentReviewFragment, and the fragment is added with the flag
                        // set to true.
                        ViewUtils.addFragment(fragment.requireActivity(), reviewFragment, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after every Success, including caught failures and an empty payload, so the
            // spinner never stays visible.
            View view = fragment.getBinding().getRoot().findViewById(R.id.pbProgress);
            view.setVisibility(8);
        }
    }

    /**
     * Ignores kind. target must be a Function2, which receives the request key and bundle; its
     * return value is discarded.
     */
    @Override
    public final void onFragmentResult(final String requestKey, final Bundle bundle) {
        Function2 function = (Function2) target;
        function.invoke(requestKey, bundle);
    }

    /**
     * Every exception from acceptChecked is rewrapped, checked or not, so the caller always sees a
     * RuntimeException whose cause is the original. This includes Gson parse errors and failed
     * casts.
     */
    @Override
    public final void accept(final Object value) {
        // Consumer.accept can declare no checked exception: the cipher errors of the biometric
        // branch leave as the cause of an unchecked one.
        try {
            acceptChecked(value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Dispatches Consumer values for kinds 7, 8, 10, 11, 12 and 17. Any other kind goes to the
     * PinVerificationFragment biometric branch, which is the only source of the declared cipher
     * exceptions.
     */
    private void acceptChecked(final Object value) throws
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchPaddingException,
            Exception {
        switch (kind) {
            // Routes by the delivered flag. true opens MainActivity and false opens
            // StartingActivity, both with the same flag set on the intent. target must be a
            // Context able to start activities.
            case 7: {
                Context context = (Context) target;
                Boolean hasPin = (Boolean) value;
                try {
                    // A null Boolean fails to unbox here. Because that happens inside the try, it
                    // is only printed, and no activity starts.
                    if (hasPin) {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(268468224);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, StartingActivity.class);
                        intent.addFlags(268468224);
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Writes the delivered string into a Kotlin Ref.ObjectRef, so code holding that
            // reference reads the latest value. Each later delivery overwrites the earlier one.
            case 8: {
                Ref.ObjectRef valueRef = (Ref.ObjectRef) target;
                String text = (String) value;
                valueRef.element = text;
                break;
            }
            // Persists a non-empty last-login string under "lastLogin". An empty string is
            // skipped; a null one fails at length() and is rewrapped by accept.
            case 10: {
                MainActivity activity = (MainActivity) target;
                String lastLogin = (String) value;
                if (lastLogin.length() > 0) {
                    String deviceName = AppState.deviceName;
                    // The returned operation is subscribed with no callbacks, so nothing here
                    // waits for or checks whether the write finished.
                    AudioPlayer.putString(activity, "lastLogin", lastLogin).subscribe();
                }
                break;
            }
            // true triggers MainViewModel.callApi with type 12, an empty parameter map and the
            // activity. false schedules b_2(8, activity) on the main looper.
            case 11: {
                StartingActivity activity = (StartingActivity) target;
                Boolean result = (Boolean) value;
                if (result) {
                    MainViewModel.callApi(activity.getViewModel(), 12, new HashMap<>(), activity);
                } else {
                    // The delay is 1000 ms, and the runnable runs on the main thread whichever
                    // thread delivered the value.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(8, activity), 1000L);
                }
                break;
            }
            // Parses stored UserData JSON and shows the fragment that createStrategy picks for its
            // onboarding step. A null or empty string shows nothing.
            case 12: {
                WalletRegistrationActivity activity = (WalletRegistrationActivity) target;
                String json = (String) value;
                try {
                    if (json != null && json.length() != 0) {
                        UserData userData = new Gson().fromJson(json, UserData.class);
                        MainViewModel viewModel = (MainViewModel) activity.viewModelLazy.getValue();
                        int onBoardingStep = userData.getOnBoardingStep();
                        activity.showFragment(MainViewModelStrategyKt.createStrategy(viewModel, onBoardingStep), true);
                    }
                } catch (Exception e) {

                }
                break;
            }
            // Mirrors a stored flag onto settingSwitch. As with any CompoundButton, setChecked
            // notifies the switch's change listener when the state actually changes.
            case 17: {
                AppSettingFragment fragment = (AppSettingFragment) target;
                Boolean enabled = (Boolean) value;
                SwitchCompat settingSwitch = fragment.getBinding().settingSwitch;
                settingSwitch.setChecked(enabled);
                break;
            }
            // For every other kind: decodes a stored EncryptedMessage and starts a biometric
            // prompt whose CryptoObject holds a decrypt cipher initialised with that message's IV.
            default: {
                PinVerificationFragment fragment = (PinVerificationFragment) target;
                String message = (String) value;

                // A null or empty string, or JSON that parses to null, starts no prompt.
                if (message != null && message.length() != 0) {
                    EncryptedMessage encryptedMessage = new Gson().fromJson(message, EncryptedMessage.class);
                    if (encryptedMessage != null) {
                        // The message is stored on the fragment before the prompt starts, so it is
                        // already in place when the fragment, passed as the prompt's callback
                        // target, is called.
                        fragment.pendingMessage = encryptedMessage;
                        // Cipher creation can throw the declared keystore and cipher exceptions;
                        // they leave through accept as the cause of a RuntimeException.
                        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(new CryptoManager().initDecryptCipher(encryptedMessage.iv));
                        // All four prompt texts are looked up through the view model's localized
                        // strings, with "use_pin" as the negative-button label.
                        BiometricAuth.authenticate(fragment.getMainViewModel().getLocalizedString("biometric_authentication"), fragment.getMainViewModel().getLocalizedString("enter_biometric_credentials_to_proceed"), fragment.getMainViewModel().getLocalizedString("input_your_fingerprint_to_ensure"), fragment.getMainViewModel().getLocalizedString("use_pin"), fragment.requireActivity(), fragment, cryptoObject);
                    }
                }
                break;
            }
        }
    }


    /**
     * Serves launchers of different contracts, so value is an ActivityResult, a Map of permission
     * grants or a Boolean, depending on kind. Kinds 15, 23 and 27 are explicit, and every other
     * kind is handled as CameraFragment.
     */
    @Override
    public final void onActivityResult(final Object value) {
        switch (kind) {
            case 15: {
                CardOrderInfoFragment fragment = (CardOrderInfoFragment) target;
                ActivityResult result = (ActivityResult) value;
                // -1 is Activity.RESULT_OK. A cancelled or failed result leaves location
                // untouched.
                if (result.getResultCode() == -1) {
                    fragment.requestCurrentLocation();
                }
                break;
            }
            case 23: {
                MobileNumberFragment fragment = (MobileNumberFragment) target;
                Map permissions = (Map) value;
                // One granted permission is enough to detect the SIM network. An empty map or
                // all-false grants do nothing.
                if (permissions.containsValue(Boolean.TRUE)) {
                    fragment.detectSimNetwork();
                }
                break;
            }
            case 27: {
                PostpaidTopUpFragment fragment = (PostpaidTopUpFragment) target;
                Boolean isGranted = (Boolean) value;
                if (isGranted) {
                    // On grant, a contact-picker intent limited to phone entries is launched
                    // through the fragment's permissionLauncher.
                    Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                    intent.setType("vnd.android.cursor.dir/phone_v2");
                    fragment.permissionLauncher.launch(intent);
                } else {
                    // On denial, only an alert with the localized "contact_permission" text and
                    // "alert" title is shown; nothing is retried.
                    DialogUtils.showAlert(R.drawable.ic_dialog_alert, fragment.requireContext(), fragment.getViewModel().getLocalizedString("contact_permission"), fragment.getViewModel().getLocalizedString("alert"));
                }
                break;
            }
            default: {
                CameraFragment fragment = (CameraFragment) target;
                ActivityResult result = (ActivityResult) value;
                // Only RESULT_OK (-1) starts the camera; any other code is ignored.
                if (result.getResultCode() == -1) {
                    fragment.startCamera();
                }
                break;
            }
        }
    }

    /**
     * LiveData observer entry for kinds 9, 14, 16, 18, 19, 20, 21, 24, 25 and 26, with every other
     * kind going to handleBillerFetch. Apart from kind 9, each branch reacts to the Loading, Error
     * and Success forms of Resource, and any other value is ignored.
     */
    @Override
    public final void onChanged(final Object value) {
        switch (kind) {
            // Keeps the single static session timer on BaseActivity in step with a Boolean. true
            // replaces the timer with a new SessionCountDownTimer for this activity, and false
            // only stops it.
            case 9: {
                BaseActivity activity = (BaseActivity) target;
                Boolean enabled = (Boolean) value;
                if (enabled) {
                    try {
                        // Any previous timer is cancelled before being replaced, so this branch
                        // does not leave an older countdown running beside the new one.
                        CountDownTimer timer = BaseActivity.sessionTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    (BaseActivity.sessionTimer = new SessionCountDownTimer(activity)).start();
                } else {
                    try {
                        CountDownTimer timer = BaseActivity.sessionTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Tracks the temporary card block request for CardActivateFragment, logging the
            // previous card state, block status and toggle position with both outcomes.
            case 14: {
                CardActivateFragment fragment = (CardActivateFragment) target;
                Resource resource = (Resource) value;

                if (resource instanceof Resource.Loading) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    // The state is appended straight after the label text, with nothing in
                    // between.
                    map.put("Card Status", new StringBuilder("Previous Card State").append(fragment.cardStatus.getState()).toString());
                    map.put("Card Blocked", (!fragment.isBlocked) ? "Card Warm UnBlocked" : "Card Warm Blocked");
                    map.put("Temporary Block Toggle", fragment.binding.toggleSwitch.isChecked() ? "On" : "Off");
                    map.put("Reason", String.valueOf(resource.message));
                    fragment.logEvent("Debit Card Temporary Block", map);
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                    DialogUtils.showMessage(fragment.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                    // The switch's listener is removed before setChecked, so reverting the switch
                    // after a failure does not fire the fragment's toggle handling again. The
                    // posted l_2(12, fragment) runs 500 ms later on the main thread.
                    fragment.binding.toggleSwitch.setOnCheckedChangeListener(null);
                    // The switch is set to the opposite of isBlocked: blocked true gives an
                    // unchecked switch.
                    fragment.binding.toggleSwitch.setChecked(!fragment.isBlocked);
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.l_2(12, fragment), 500L);
                } else if (resource instanceof Resource.Success) {
                    try {
                        if (resource.data2 != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("Card Status", "Previous Card State" + fragment.cardStatus.getState());
                            map.put("Card Blocked", (!fragment.isBlocked) ? "Card Warm UnBlocked" : "Card Warm Blocked");
                            map.put("Temporary Block Toggle", fragment.binding.toggleSwitch.isChecked() ? "On" : "Off");
                            fragment.logEvent("Debit Card Temporary Block", map);
                            // A non-empty success logs the toggle event and asks the fragment to
                            // refresh its card status. The spinner is hidden afterwards in every
                            // Success case.
                            fragment.refreshCardStatus();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                }
                break;
            }
            // Handles the debit-card PIN request for SetCardPinFragment.
            case 16: {
                SetCardPinFragment fragment = (SetCardPinFragment) target;
                Resource resource = (Resource) value;

                if (resource instanceof Resource.Loading) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    fragment.logEvent("Set Debit Card PIN", map, "Failed");
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                    DialogUtils.showMessage(fragment.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                    // On failure both PIN fields are cleared and focus goes back to the first one,
                    // ready for a fresh entry.
                    fragment.binding.etPin.setText("");
                    fragment.binding.etConfirmPin.setText("");
                    fragment.binding.etPin.requestFocus();
                } else if (resource instanceof Resource.Success) {
                    try {
                        if (resource.data2 != null) {
                            fragment.logEvent("Set Debit Card PIN");
                            // The back stack is cleared before the congratulation screen is added,
                            // so back does not return to PIN entry.
                            ViewUtils.clearBackStack(fragment.requireActivity());
                            CongratulationFragment congratulationFragment = new CongratulationFragment();
                            Bundle bundle = new Bundle();
                            // fromCardVerify chooses the localized "card_pin_activated" text;
                            // otherwise "card_pin_changed" is used.
                            bundle.putString("cong_text", fragment.fromCardVerify ? fragment.getViewModel().getLocalizedString("card_pin_activated") : fragment.getViewModel().getLocalizedString("card_pin_changed"));
                            congratulationFragment.setArguments(bundle);
                            ViewUtils.addFragment(fragment.requireActivity(), congratulationFragment, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                }
                break;
            }
            // Handles the login PIN change for ChangePinFragment.
            case 18: {
                ChangePinFragment fragment = (ChangePinFragment) target;
                Resource resource = (Resource) value;

                if (resource instanceof Resource.Loading) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    fragment.logEvent("Change Login PIN", map, "Failed");
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                    DialogUtils.showMessage(fragment.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                    // All three PIN fields are cleared on failure and focus returns to the old-PIN
                    // field.
                    fragment.binding.etOldPin.setText("");
                    fragment.binding.etNewPin.setText("");
                    fragment.binding.etConfirmPin.setText("");
                    fragment.binding.etOldPin.requestFocus();
                } else if (resource instanceof Resource.Success) {
                    try {
                        if (resource.data2 != null) {
                            fragment.logEvent("Change Login PIN");
                            String deviceName = AppState.deviceName;
                            // After a successful change, biometric login is switched off and the
                            // stored secureKey blanked. Neither write is awaited.
                            AudioPlayer.putBoolean(fragment.requireContext(), "isBiometricEnabled", false).subscribe();
                            AudioPlayer.putString(fragment.requireContext(), "secureKey", "").subscribe();
                            // postValue queues the update for the main thread, so observers see
                            // FALSE after this handler returns rather than during it. Device name
                            // and BSSID are cleared right away.
                            AppState.isConnectedLive.postValue(Boolean.FALSE);
                            AppState.deviceName = "";
                            AppState.connectedBssid = "";
                            // The success dialog's action is ChangeLoginPinCallback wrapping this
                            // fragment.
                            DialogUtils.showDialog(fragment.requireActivity(), R.drawable.ic_dialog_success, fragment.getViewModel().getLocalizedString("update_successfull"), fragment.getViewModel().getLocalizedString("pin_update"), fragment.getViewModel().getLocalizedString("str_ok"), null, new ChangeLoginPinCallback(fragment), null, false, null, 928);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                }
                break;
            }
            // Handles the forgotten-PIN reset for PinSetFragment. On success it does the same
            // biometric and connection cleanup as kind 18, but its dialog action is
            // MainActivityLauncher.
            case 19: {
                PinSetFragment fragment = (PinSetFragment) target;
                Resource resource = (Resource) value;

                if (resource instanceof Resource.Loading) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    fragment.logEvent("Forget PIN - PIN Reset", map, "Failed");
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                    DialogUtils.showMessage(fragment.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                    // Both new-PIN fields are cleared and focus returns to the first so the user
                    // can retry.
                    fragment.binding.etPin.setText("");
                    fragment.binding.etConfirmPin.setText("");
                    fragment.binding.etPin.requestFocus();
                } else if (resource instanceof Resource.Success) {
                    try {
                        if (resource.data2 != null) {
                            fragment.logEvent("Forget PIN - PIN Reset");
                            String deviceName = AppState.deviceName;
                            AudioPlayer.putBoolean(fragment.requireContext(), "isBiometricEnabled", false).subscribe();
                            AudioPlayer.putString(fragment.requireContext(), "secureKey", "").subscribe();
                            AppState.isConnectedLive.postValue(Boolean.FALSE);
                            AppState.deviceName = "";
                            AppState.connectedBssid = "";
                            DialogUtils.showDialog(fragment.requireActivity(), R.drawable.ic_dialog_success, fragment.getViewModel().getLocalizedString("success"), fragment.getViewModel().getLocalizedString("pin_reset_success"), fragment.getViewModel().getLocalizedString("str_ok"), null, new MainActivityLauncher(fragment), null, false, null, 928);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                }
                break;
            }
            // Handles LanguageFragment requests. The reply's "languages" field is either an
            // object, meaning an applied locale, or an array, meaning the list to choose from.
            case 20: {
                LanguageFragment fragment = (LanguageFragment) target;
                Resource resource = (Resource) value;

                if (resource instanceof Resource.Loading) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(0);
                } else if (resource instanceof Resource.Error) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                    Context context = fragment.requireContext();
                    String message = resource.message;
                    String title = fragment.getString(R.string.error);
                    // Errors use an alert with the message as body and the string resource "error"
                    // as title, with no retry.
                    DialogUtils.showAlert(R.drawable.ic_dialog_error, context, message, title);
                } else if (resource instanceof Resource.Success) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                    try {
                        NetworkResponse response = resource.data2;
                        if (response != null && response.getData() != null) {
                            // The apply's reply (type 12) holds the chosen locale's strings: kept, then on to the next screen.
                            if (new Gson().toJsonTree(response.getData()).getAsJsonObject().get("languages").isJsonObject()) {
                                AppState.language = fragment.getGson().fromJson(new Gson().toJsonTree(response.getData()), Language.class);
                                // The stored "isActive" flag is read and its result goes to
                                // ResultObserver(16, fragment). The break then leaves this case,
                                // skipping the list parsing below.
                                AudioPlayer.getBoolean(fragment.requireContext(), "isActive", false).subscribe(new ResultObserver(16, fragment));
                                break;
                            }
                            // Array path: the list is parsed through LanguageListsTypeToken3. A
                            // missing "languages" key throws and is caught below.
                            String languagesJson = new Gson().toJsonTree(response.getData()).getAsJsonObject().get("languages").getAsJsonArray().toString();
                            List languages = (List) fragment.getGson().fromJson(languagesJson, new LanguageListsTypeToken3().getType());
                            // A non-empty list is shown for selection. An empty list skips
                            // selection and takes the same "isActive" lookup as an applied locale.
                            if (!languages.isEmpty()) {
                                fragment.showLanguages(languages);
                            } else {
                                String deviceName = AppState.deviceName;
                                AudioPlayer.getBoolean(fragment.requireContext(), "isActive", false).subscribe(new ResultObserver(16, fragment));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Handles the request behind BiometricBottomSheet. Errors show the message and close
            // the sheet.
            case 21: {
                BiometricBottomSheet fragment = (BiometricBottomSheet) target;
                Resource resource = (Resource) value;

                if (resource instanceof Resource.Loading) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(0);
                } else if (resource instanceof Resource.Error) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                    // The message is shown against the activity, and the sheet is dismissed right
                    // after.
                    DialogUtils.showMessage(fragment.requireActivity(), resource.message, R.drawable.ic_dialog_error, 8);
                    fragment.dismiss();
                } else if (resource instanceof Resource.Success) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                    try {
                        NetworkResponse response = resource.data2;
                        if (response != null) {
                            if (response.getData() != null) {
                                String json = new Gson().toJsonTree(response.getData()).getAsJsonObject().toString();
                                Home home = (Home) fragment.gson.fromJson(json, new HomeDataSource().getType());
                            }
                            // The sheet closes whenever the response is non-null, with or without
                            // data. A null response leaves it open with the spinner already
                            // hidden.
                            fragment.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Handles saving sign-up personal info, then enters the main app.
            case 24: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                Resource resource = (Resource) value;

                if (resource instanceof Resource.Loading) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(0);
                } else if (resource instanceof Resource.Error) {
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                    // On failure only the spinner is hidden and the message shown; the entered
                    // fields stay as they are.
                    DialogUtils.showMessage(fragment.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                } else if (resource instanceof Resource.Success) {
                    try {
                        if (resource.data2 != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            // The farmer flag is logged as given, under the question text as key.
                            map.put("Are you a Farmer?", fragment.isFarmer);
                            fragment.logEvent("Signup - Personal Info - Name/Email", map);
                            AppState.deviceName = "";
                            AppState.connectedBssid = "";
                            // "isActive" is written as true, the fragment's onProfileSaved runs,
                            // and then MainActivity is started as the root of a new stack.
                            AudioPlayer.putBoolean(fragment.requireContext(), "isActive", true).subscribe();
                            fragment.onProfileSaved();
                            ViewUtils.startActivityAsRoot(fragment.requireActivity(), MainActivity.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    View view = fragment.binding.getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                }
                break;
            }
            // Handles the wallet lookup for DigitTransferFragment. It stores the balance in
            // AppState and opens TitleFetchFragment, whose own result comes back here as kind 26.
            case 25: {
                DigitTransferFragment fragment = (DigitTransferFragment) target;
                Resource resource = (Resource) value;

                if (resource instanceof Resource.Loading) {
                    View view = fragment.getBinding().getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(0);
                } else if (resource instanceof Resource.Error) {
                    View view = fragment.getBinding().getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                    DialogUtils.showMessage(fragment.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse response = resource.data2;
                        if (response != null && response.getData() != null) {
                            String json = new Gson().toJsonTree(response.getData()).getAsJsonObject().toString();
                            WalletData walletData = (WalletData) fragment.getGson().fromJson(json, new WalletArgs().getType());
                            String deviceName = AppState.deviceName;
                            Balance balance = walletData.getBalance();
                            AppState.amount = balance.getAmount();
                            AppState.StateAccessors.setSelectedCityId(walletData.getBalance().getCityId());
                            TitleFetchFragment titleFetchFragment = new TitleFetchFragment();
                            Bundle bundle = new Bundle();
                            // Grouping commas are stripped from the typed amount: "1,250.50"
                            // becomes "1250.50". Other characters are kept.
                            walletData.setAmount(String.valueOf(fragment.getBinding().etAmount.getText()).replace(",", ""));
                            bundle.putSerializable("walletData", walletData);
                            // The favourite flag is forwarded from this fragment's arguments,
                            // defaulting to false when absent.
                            bundle.putBoolean("isFavourite", fragment.requireArguments().getBoolean("isFavourite", false));
                            titleFetchFragment.setArguments(bundle);
                            ViewUtils.addFragment(fragment.requireActivity(), titleFetchFragment, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    View view = fragment.getBinding().getRoot().findViewById(R.id.pbProgress);
                    view.setVisibility(8);
                }
                break;
            }
            // Title-fetch results for TitleFetchFragment.
            case 26:
                handleTitleFetch(value);
                break;
            // Every unlisted kind, including those used by accept and onActivityResult, is treated
            // as a biller-fetch result.
            default:
                handleBillerFetch(value);
        }
    }
}
