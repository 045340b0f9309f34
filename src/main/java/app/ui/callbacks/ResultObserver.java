/*
 * Routes four kinds of Android callback to screen-specific handling: activity results, LiveData
 * Observer changes, Consumer values and Play services task failures. The branch is chosen by the
 * integer classId given at construction, and target is cast to the screen type that branch
 * expects. Each interface method switches on classId by itself, so an id only means something
 * inside the method that actually receives the callback, while onFailure ignores it and always
 * treats target as an OtpFragment. Most onChanged branches share one pattern over a Resource:
 * Loading shows a progress view; Error records a failed analytics event and shows an alert;
 * Success turns the response data map into a Gson tree, parses a model, writes some values into
 * AppState and navigates, then hides the progress view. Several branches also read and write
 * static state in AppState, BaseActivity and TopUpActivity, so their effects reach past the screen
 * they act on.
 */
package app.ui.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelrevia.digitt.R;
import com.pelrevia.digitt.model.dao.CategoryDetails;
import com.pelrevia.digitt.model.dao.Language;
import com.pelrevia.digitt.model.dao.UserData;
import com.pelrevia.digitt.view.activity.IntroActivity;
import com.pelrevia.digitt.view.activity.MainActivity;
import com.pelrevia.digitt.view.activity.StartingActivity;
import com.pelrevia.digitt.view.activity.TopUpActivity;
import com.pelrevia.digitt.view.activity.TransactionSuccessActivity;
import com.pelrevia.digitt.view.activity.UtilityBillActivity;
import com.pelrevia.digitt.viewmodel.MainViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.address.AddressInfoFragment;
import app.address.CameraFragment;
import app.address.OpenSettingsAction;
import app.bank.BankListToken;
import app.bank.BankTransferFragment;
import app.bank.IbftTitleFragment;
import app.bank.ItemTypeToken;
import app.bank.PurposeListToken;
import app.binding2.CardDetailsBinding;
import app.binding2.PinBaseBinding;
import app.binding2.PinSetupBinding;
import app.binding2.ReceiptFormBinding;
import app.card.ui.ActivityRequireLambda;
import app.card.ui.CardOrderInfoFragment;
import app.card.ui.CardVerifyFragment;
import app.card.ui.PaymentDetailFragment;
import app.card.ui.ResultTypeToken;
import app.home.NotificationFragment;
import app.language.ui.LanguageDialogFragment;
import app.language.ui.LanguageFragment;
import app.login.LoginBaseFragment;
import app.login2.PinVerificationFragment;
import app.model.Balance;
import app.model.IBFTTitleFetch;
import app.model.TopUpEnquiry;
import app.model.Transactions;
import app.model.state.AppState;
import app.model.state.DialogUtils;
import app.model.state.FileExporter;
import app.model.state.NetworkMonitor;
import app.model.state.Resource;
import app.otp.MobileNumberFragment;
import app.otp.OtpFragment;
import app.otp.PersonalInfoFragment;
import app.profile.MyProfileFragment;
import app.topup.BillAdapter;
import app.topup.BillStateAdapter;
import app.topup.ObserveAction;
import app.topup.PostpaidTopUpFragment;
import app.topup.PrepaidTopUpFragment;
import app.topup.TopUpFragment;
import app.topup.TransactionAdapter;
import app.util.ViewUtils;
import app.transaction.ui.TransactionReceiptDialogFragment;
import app.transactions.PdfViewerLauncher;
import app.transactions.TransactionHistoryFragment2;
import app.ui.BaseActivity;
import app.ui.LanguageListToken;
import app.ui.SessionCountDownTimer;
import app.ui.pin.ForgotPinFragment;
import app.ui.pin.PinSetFragment;
import app.ui.utility.ReviewNavigationAction;
import app.ui.utility.UtilityBillDetailFragment;
import app.ui.utility.UtilityBillNavArgs;
import app.ui.utility.UtilityPaymentReviewFragment;
import app.ui3.FavouriteListType;
import app.ui3.FavouritesFragment;
import app.ui3.NickNameBottomSheet;
import app.ui3.RefreshAction;
import app.util.AudioPlayer;
import session.NetworkResponse;
import kotlin.jvm.internal.Intrinsics;

// Shared callback object; classId selects which screen's handler runs on target.
public final class ResultObserver implements androidx.activity.result.ActivityResultCallback, androidx.lifecycle.Observer<Object>, androidx.core.util.Consumer<Object>, com.google.android.gms.tasks.OnFailureListener {
    /**
     * Selects the branch inside whichever callback method fires. Any value not matched by a case
     * in that method reaches the method's default branch, which then casts target to the default
     * branch's screen type. For example, 6 is matched in accept but not in onChanged, so an
     * instance built with 6 and delivered a LiveData change would run the
     * UtilityPaymentReviewFragment branch.
     */
    public final int classId;
    /**
     * The screen the callback acts on. Every branch casts it to one concrete activity or fragment
     * type, so a classId paired with a target of another type throws ClassCastException when the
     * callback fires, not when the object is built.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. The same instance can be registered as several listener
     * kinds, and only the method that is invoked reads classId.
     */
    public ResultObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * Handles values pushed through the Consumer interface: Booleans for cases 6, 15, 16 and 17,
     * and a JSON string for every other id.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            // StartingActivity branch. True starts MainActivity; false hides the toolbar and puts
            // a new LanguageFragment in place, passing false as replaceFragment's second argument.
            case 6: {
                BaseActivity this$0 = (StartingActivity) this.target;
                Boolean it = (Boolean) obj;
                int i = StartingActivity.startState;
                // Kotlin's Intrinsics checks throw NullPointerException if target or the delivered
                // value is null, so a null Boolean fails here rather than at booleanValue() below.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    ViewUtils.startActivity(this$0, MainActivity.class);
                } else {
                    this$0.setToolbarVisible(false);
                    this$0.replaceFragment(new LanguageFragment(), false);
                }
                return;
            }
            // Cases 15 and 16 do the same thing for two fragment types. True opens MainActivity
            // and false opens IntroActivity, both launched from the host activity.
            // requireActivity() throws IllegalStateException if the fragment is no longer attached
            // when the value arrives.
            case 15: {
                Fragment this$0 = (LanguageDialogFragment) this.target;
                Boolean isActive = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(isActive, "isActive");
                if (isActive.booleanValue()) {
                    ViewUtils.startActivity(this$0.requireActivity(), MainActivity.class);
                } else {
                    ViewUtils.startActivity(this$0.requireActivity(), IntroActivity.class);
                }
                return;
            }
            case 16: {
                Fragment this$0 = (LanguageFragment) this.target;
                Boolean isActive = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(isActive, "isActive");
                if (isActive.booleanValue()) {
                    ViewUtils.startActivity(this$0.requireActivity(), MainActivity.class);
                } else {
                    ViewUtils.startActivity(this$0.requireActivity(), IntroActivity.class);
                }
                return;
            }
            // Shows the biometric login text when the value is true (visibility 0, View.VISIBLE)
            // and removes it from layout when false (8, View.GONE).
            case 17: {
                PinVerificationFragment this$0 = (PinVerificationFragment) this.target;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    PinBaseBinding binding = this$0.binding;
                    // binding is read as a late-initialised field: a null here means the view was
                    // not yet bound, and the Intrinsics call throws
                    // UninitializedPropertyAccessException. The throw null after it is never
                    // reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvBiometricLogin = binding.tvBiometricLogin;
                    Intrinsics.checkNotNullExpressionValue(tvBiometricLogin, "binding.tvBiometricLogin");
                    tvBiometricLogin.setVisibility(0);
                } else {
                    PinBaseBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvBiometricLogin = binding.tvBiometricLogin;
                    Intrinsics.checkNotNullExpressionValue(tvBiometricLogin, "binding.tvBiometricLogin");
                    tvBiometricLogin.setVisibility(8);
                }
                return;
            }
            // Default Consumer branch for every id other than 6, 15, 16 and 17. It treats the
            // value as a UserData JSON string and copies its name and mobile number into the
            // profile views.
            default: {
                MyProfileFragment this$0 = (MyProfileFragment) this.target;
                String json = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or empty string leaves the profile views untouched instead of handing
                // Gson nothing to parse.
                if (!(json == null || json.length() == 0)) {
                    UserData userData = (UserData) new Gson().fromJson(json, UserData.class);
                    this$0.getBinding().tvName.setText(userData.getName());
                    this$0.getBinding().tvMobileNumber.setText(userData.getMobileNumber());
                }
                return;
            }
        }
    }


    /**
     * The delivered object depends on the launcher the instance was registered with. Case 4 gets a
     * Map of permission results, cases 7, 20 and 28 get a single Boolean grant, and the default
     * branch gets an ActivityResult.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            // Multiple-permission result. containsValue(TRUE) is met when at least one permission
            // in the request was granted. For example, {fine: false, coarse: true} still creates
            // the NetworkMonitor for this activity. An empty map or all-false map does nothing.
            case 4: {
                BaseActivity this$0 = (BaseActivity) this.target;
                Map isGranted = (Map) obj;
                SessionCountDownTimer sessionCountDownTimer = BaseActivity.sessionTimer;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(isGranted, "isGranted");
                if (isGranted.containsValue(Boolean.TRUE)) {
                    // The NetworkMonitor is constructed with the activity and the reference is not
                    // kept here, so whatever it does must be set up inside its constructor.
                    new NetworkMonitor(this$0);
                }
                return;
            }
            // A granted permission asks the card-order screen for the current location; a denial
            // is ignored without any message.
            case 7: {
                CardOrderInfoFragment this$0 = (CardOrderInfoFragment) this.target;
                Boolean isGranted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
                if (isGranted.booleanValue()) {
                    this$0.requestCurrentLocation();
                }
                return;
            }
            // A granted permission calls hideActions on the receipt dialog; a denial leaves the
            // dialog as it was.
            case 20: {
                TransactionReceiptDialogFragment this$0 = (TransactionReceiptDialogFragment) this.target;
                Boolean isGranted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "isGranted");
                if (isGranted.booleanValue()) {
                    this$0.hideActions();
                }
                return;
            }
            // Camera permission result. A grant starts the camera; a denial shows an alert sheet
            // whose title, message and button texts all come from the view model's localized
            // strings.
            case 28: {
                CameraFragment this$0 = (CameraFragment) this.target;
                boolean z = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (z) {
                    this$0.startCamera();
                } else {
                    // OpenSettingsAction wraps this fragment as the sheet's confirm action. The
                    // trailing null, false, null and 896 are passed unchanged to DialogUtils'
                    // defaults helper.
                    DialogUtils.showAlertBottomSheetWithDefaults(this$0.requireContext(), Integer.valueOf(R.drawable.ic_dialog_alert), this$0.getViewModel().getLocalizedText("permission"), this$0.getViewModel().getLocalizedText("permission_camera_selfie"), this$0.getViewModel().getLocalizedText("goto_settings"), this$0.getViewModel().getLocalizedText("cancel"), new OpenSettingsAction(this$0), null, false, null, 896);
                }
                return;
            }
            // Default activity-result branch for address info. Only result code -1
            // (Activity.RESULT_OK) refills the address from location; a cancel (0) or any other
            // code does nothing.
            default: {
                AddressInfoFragment this$0 = (AddressInfoFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (activityResult.getResultCode() == -1) {
                    this$0.fillAddressFromLocation();
                }
                return;
            }
        }
    }

    /**
     * Handles LiveData changes. Most branches receive a Resource and react only to its Loading,
     * Error and Success subtypes; any other Resource subtype falls through every instanceof test
     * and changes nothing.
     */
    @Override
    public final void onChanged(Object obj) {
        // Success icon boxed once per call, before the switch. Only the statement-download branch
        // (10) and the nickname branch (12) use it, for their success sheets.
        Integer numValueOf = Integer.valueOf(R.drawable.ic_dialog_success);
        switch (this.classId) {
            // MainActivity branch. Loading shows the root progress view (visibility 0); Error and
            // Success hide it again (8).
            case 5: {
                MainActivity this$0 = (MainActivity) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    ViewDataBinding viewDataBinding2 = this$0.binding;
                    if (viewDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding2.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                    AppState.deviceName = "";
                    AppState.connectedBssid = "";
                    AppState.isConnectedLive.postValue(Boolean.FALSE);
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data;
                        if (networkResponse != null && networkResponse.getData() != null) {
                            JsonObject jsonObject = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject();
                            if (jsonObject.has("languages")) {
                                String string = jsonObject.toString();
                                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.toString()");
                                Gson gson = this$0.gson;
                                if (gson == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("gson");
                                    throw null;
                                }
                                // Parses the whole data object, not only the languages array,
                                // using the activity's own gson field with the type from
                                // LanguageListToken. That field throws
                                // UninitializedPropertyAccessException if it was never assigned.
                                Language language = (Language) gson.fromJson(string, new LanguageListToken().getType());
                                String str = AppState.deviceName;
                                Intrinsics.checkNotNullParameter(language, "<set-?>");
                                // Stores the parsed Language globally and empties AppState.cities
                                // before MainActivity is started again, so the next screen reads
                                // the new language and no cities from before the change.
                                AppState.language = language;
                                AppState.cities = Collections.emptyList();
                                ViewUtils.startActivity(this$0, MainActivity.class);
                            } else {
                                String str = AppState.deviceName;
                                // Without a "languages" key, the stored "newLastLogin" value is
                                // read through AudioPlayer.getString with "" as its fallback. The
                                // result is subscribed with a ResultCallbacks of id 10 bound to
                                // this activity. The same connection reset as the Error branch
                                // follows.
                                AudioPlayer.getString(this$0, "newLastLogin", "").subscribe(new ResultCallbacks(10, this$0));
                                AppState.deviceName = "";
                                AppState.connectedBssid = "";
                                AppState.isConnectedLive.postValue(Boolean.FALSE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Hiding the progress view after the try means it disappears whether the
                    // success path navigated, skipped or threw.
                    ViewDataBinding viewDataBinding3 = this$0.binding;
                    if (viewDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                }
                break;
            }
            // Debit card order payment branch. Loading shows progress; Error records a failed
            // "Debit Card Order Completion" event and chooses between an expired-session sheet and
            // a plain alert; Success opens the transaction success screen.
            case 8: {
                PaymentDetailFragment this$0 = (PaymentDetailFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    // String.valueOf turns a null message into the text "null", so the Reason
                    // entry is always a non-null String.
                    map.put("Reason", String.valueOf(resource.message));
                    this$0.trackEvent("Debit Card Order Completion", map, "Failed");
                    ViewDataBinding viewDataBinding2 = this$0.binding;
                    if (viewDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding2.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                    // The dialog choice depends on the error body. Token_expired true leads to a
                    // sheet with an action; token_expired false, no such key, or null data leads
                    // to a plain alert. When resource.data itself is null, no dialog is shown at
                    // all and only the event and the hidden progress view remain.
                    NetworkResponse networkResponse = resource.data;
                    if (networkResponse != null) {
                        if (networkResponse.getData() != null) {
                            JsonObject jsonObject = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject();
                            if (jsonObject.has("token_expired")) {
                                // getAsBoolean reads the JSON value; a value that cannot be read
                                // as a boolean throws here, and this Error branch has no try
                                // around it.
                                if (jsonObject.get("token_expired").getAsBoolean()) {
                                    Context contextP0 = this$0.requireContext();
                                    Integer numValueOf2 = Integer.valueOf(R.drawable.ic_dialog_error);
                                    String strL = this$0.getString(R.string.error);
                                    Intrinsics.checkNotNullExpressionValue(strL, "getString(R.string.error)");
                                    String str = resource.message;
                                    // checkNotNull throws NullPointerException when the error
                                    // message is null, before the sheet is shown, because the
                                    // sheet's message argument must not be null.
                                    Intrinsics.checkNotNull(str);
                                    String strL2 = this$0.getString(R.string.str_ok);
                                    Intrinsics.checkNotNullExpressionValue(strL2, "getString(R.string.str_ok)");
                                    // ActivityRequireLambda, built from this fragment, runs as the
                                    // sheet's confirm action. The empty string is passed as the
                                    // second button's text.
                                    DialogUtils.showAlertBottomSheetWithDefaults(contextP0, numValueOf2, strL, str, strL2, "", new ActivityRequireLambda(this$0), null, false, null, 896);
                                } else {
                                    // Falls back to a plain error alert with the server message
                                    // when token_expired is present but false.
                                    DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                                }
                            } else {
                                DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                            }
                        } else {
                            DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                        }
                    }
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data;
                        if (networkResponse != null) {
                            LoginBaseFragment.trackEventWithDefaults(this$0, "Debit Card Order Completion", null, 6);
                            if (networkResponse.getData() != null) {
                                String string = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject().toString();
                                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.toString()");
                                Transactions transaction = (Transactions) this$0.getGson().fromJson(string, new ResultTypeToken().getType());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", transaction);
                                bundle.putString("buttonText", this$0.getViewModel().getLocalizedText("done"));
                                bundle.putBoolean("isFavourite", false);
                                // finish() only schedules the activity's closing, so
                                // requireActivity() on the next line still returns it and can
                                // launch the success screen, which then replaces this one.
                                this$0.requireActivity().finish();
                                ViewUtils.startActivity(this$0.requireActivity(), TransactionSuccessActivity.class, bundle);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ViewDataBinding viewDataBinding3 = this$0.binding;
                    if (viewDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                }
                break;
            }
            // Card verification branch. On success it records the activation event and opens a
            // cancelable PinVerificationFragment as a dialog on the activity's fragment manager,
            // tagged "PinVerificationBottomSheetFragment". A null response opens nothing.
            case 9: {
                CardVerifyFragment this$0 = (CardVerifyFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    this$0.trackEvent("Debit Card Activation Initiated", map, "Failed");
                    ViewDataBinding viewDataBinding2 = this$0.binding;
                    if (viewDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The error path looks the progress view up directly and hides it with 8
                    // (View.GONE) before the alert is shown.
                    View viewFindViewById = viewDataBinding2.getRoot().findViewById(R.id.pbProgress);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "binding.root.pbProgress");
                    viewFindViewById.setVisibility(8);
                    DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                } else if (resource instanceof Resource.Success) {
                    try {
                        if (resource.data != null) {
                            LoginBaseFragment.trackEventWithDefaults(this$0, "Debit Card Activation Initiated", null, 6);
                            PinVerificationFragment pinVerificationFragment = new PinVerificationFragment();
                            pinVerificationFragment.setCancelable(true);
                            pinVerificationFragment.show(this$0.requireActivity().getSupportFragmentManager(), "PinVerificationBottomSheetFragment");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ViewDataBinding viewDataBinding3 = this$0.binding;
                    if (viewDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                }
                break;
            }
            // e-Statement download branch. On success the data's "statement" string is
            // Base64-decoded into PDF bytes, saved through FileExporter, and offered for viewing.
            case 10: {
                TransactionHistoryFragment2 this$0 = (TransactionHistoryFragment2) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewUtils.setChildVisibility(this$0.getBinding().getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    this$0.trackEvent("PDF - Download e-Statement", map, "Failed");
                    View viewFindViewById = this$0.getBinding().getRoot().findViewById(R.id.pbProgress);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "binding.root.pbProgress");
                    viewFindViewById.setVisibility(8);
                    DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data;
                        if (networkResponse != null) {
                            LoginBaseFragment.trackEventWithDefaults(this$0, "PDF - Download e-Statement", null, 6);
                            Gson gson = new Gson();
                            LinkedHashMap<String, Object> data = networkResponse.getData();
                            // checkNotNull throws when the response carries no data. The throw
                            // happens inside the try, so the failure is printed, no file is saved,
                            // and the progress view is still hidden.
                            Intrinsics.checkNotNull(data);
                            // Flag 0 is Base64.DEFAULT. A missing "statement" key makes get return
                            // null and the following call throw, and the same catch absorbs it.
                            byte[] bytes = Base64.decode(gson.toJsonTree(data).getAsJsonObject().get("statement").getAsString(), 0);
                            Intrinsics.checkNotNullExpressionValue(bytes, "stream");
                            // The file name is a fixed prefix followed by the current time in
                            // milliseconds. For example, 12345 gives the prefix plus " 12345", so
                            // repeated downloads get distinct names.
                            Uri uri = FileExporter.INSTANCE.savePdf(new ByteArrayInputStream(bytes), this$0.requireContext(), "EXAMPLEPAY STATEMENT " + System.currentTimeMillis());
                            // A null Uri from savePdf shows no dialog. Otherwise
                            // PdfViewerLauncher, holding this fragment and the saved Uri, becomes
                            // the confirm action of the success sheet.
                            if (uri != null) {
                                DialogUtils.showAlertBottomSheetWithDefaults(this$0.requireActivity(), numValueOf, this$0.getMainViewModel().getLocalizedText("success"), this$0.getMainViewModel().getLocalizedText("e_statement_successfully"), this$0.getMainViewModel().getLocalizedText("view"), this$0.getMainViewModel().getLocalizedText("cancel"), new PdfViewerLauncher(this$0, uri), null, false, null, 896);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ViewUtils.setChildVisibility(this$0.getBinding().getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                }
                break;
            }
            // Favourites list branch. When the data has a "favorites" entry it is parsed with
            // FavouriteListType into a List and bound to the screen; otherwise the view model's
            // callApi is invoked with 36, an empty map and the host activity.
            case 11: {
                FavouritesFragment this$0 = (FavouritesFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    ViewDataBinding viewDataBinding2 = this$0.binding;
                    if (viewDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewFindViewById = viewDataBinding2.getRoot().findViewById(R.id.pbProgress);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "binding.root.pbProgress");
                    viewFindViewById.setVisibility(8);
                    DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data;
                        if (networkResponse != null && networkResponse.getData() != null) {
                            JsonObject jsonObject = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject();
                            // has() already guarantees get() returns an element. The parsed list
                            // goes to bindFavourites before true is posted to
                            // AppState.wifiEnabledLive, so observers of that flag see it only
                            // after the list is bound.
                            if (jsonObject.has("favorites") && jsonObject.get("favorites") != null) {
                                String string = jsonObject.get("favorites").getAsJsonArray().toString();
                                Intrinsics.checkNotNullExpressionValue(string, "jsonObject[\"favorites\"].asJsonArray.toString()");
                                this$0.bindFavourites((List) this$0.getGson().fromJson(string, new FavouriteListType().getType()));
                                AppState.wifiEnabledLive.postValue(Boolean.TRUE);
                            } else {
                                MainViewModel.callApi(this$0.getViewModel(), 36, new HashMap<>(), this$0.requireActivity());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ViewDataBinding viewDataBinding3 = this$0.binding;
                    if (viewDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                }
                break;
            }
            // Nickname sheet branch. An error shows the alert through the host activity and then
            // dismisses the sheet; a success with data shows a "fav_add_success" sheet whose
            // confirm action is RefreshAction on this sheet.
            case 12: {
                NickNameBottomSheet this$0 = (NickNameBottomSheet) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    ViewDataBinding viewDataBinding2 = this$0.binding;
                    if (viewDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewFindViewById = viewDataBinding2.getRoot().findViewById(R.id.pbProgress);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "binding.root.pbProgress");
                    viewFindViewById.setVisibility(8);
                    DialogUtils.showAlert(this$0.requireActivity(), resource.message, R.drawable.ic_dialog_error, 8);
                    this$0.dismiss();
                } else if (resource instanceof Resource.Success) {
                    // Unlike the sibling branches, this one hides the progress view before the
                    // try, so it is hidden even if building the success sheet throws.
                    ViewDataBinding viewDataBinding3 = this$0.binding;
                    if (viewDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                    try {
                        if (resource.data != null) {
                            DialogUtils.showAlertBottomSheetWithDefaults(this$0.requireActivity(), numValueOf, this$0.getViewModel().getLocalizedText("success"), this$0.getViewModel().getLocalizedText("fav_add_success"), this$0.getViewModel().getLocalizedText("str_ok"), "", new RefreshAction(this$0), null, false, null, 896);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Forgot-PIN customer verification branch. On success PinSetFragment is shown with
            // this fragment's fromForgotPin flag copied into its arguments, so the PIN screen
            // learns which flow opened it.
            case 13: {
                ForgotPinFragment this$0 = (ForgotPinFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    this$0.trackEvent("Forgot PIN - Customer Verification", map, "Failed");
                    ViewDataBinding viewDataBinding2 = this$0.binding;
                    if (viewDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewFindViewById = viewDataBinding2.getRoot().findViewById(R.id.pbProgress);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "binding.root.pbProgress");
                    viewFindViewById.setVisibility(8);
                    DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                } else if (resource instanceof Resource.Success) {
                    try {
                        if (resource.data != null) {
                            LoginBaseFragment.trackEventWithDefaults(this$0, "Forgot PIN - Customer Verification", null, 6);
                            PinSetFragment pinSetFragment = new PinSetFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("fromForgotPin", this$0.fromForgotPin);
                            pinSetFragment.setArguments(bundle);
                            ViewUtils.showFragment(this$0.requireActivity(), pinSetFragment, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ViewDataBinding viewDataBinding3 = this$0.binding;
                    if (viewDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                }
                break;
            }
            // Boolean LiveData for notifications. Only true triggers callApi with 39, an empty map
            // and the host activity; false does nothing, and a null value fails the Intrinsics
            // check.
            case 14: {
                NotificationFragment this$0 = (NotificationFragment) this.target;
                Boolean result = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                if (result.booleanValue()) {
                    MainViewModel.callApi(this$0.getViewModel(), 39, new HashMap<>(), this$0.requireActivity());
                }
                break;
            }
            // Mobile number entry branch. Error and success both record the entered number and
            // selected network for analytics, and success picks the next screen from the
            // response's "bypass" and "is_exits" strings.
            case 18: {
                MobileNumberFragment this$0 = (MobileNumberFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    CardDetailsBinding cardDetailsBinding = this$0.binding;
                    if (cardDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // String.valueOf turns a null getText() into "null" rather than throwing, so
                    // the analytics map always gets a String.
                    map.put("Mobile Number", String.valueOf(cardDetailsBinding.inputField.getText()));
                    map.put("Network", this$0.selectedNetwork);
                    map.put("Reason", String.valueOf(resource.message));
                    this$0.trackEvent("Signup/SignIn - Mobile Number Input", map, "Failed");
                    ViewDataBinding viewDataBinding2 = this$0.binding;
                    if (viewDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewFindViewById = viewDataBinding2.getRoot().findViewById(R.id.pbProgress);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "binding.root.pbProgress");
                    viewFindViewById.setVisibility(8);
                    Context contextP0 = this$0.requireContext();
                    String str = resource.message;
                    String strL = this$0.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(strL, "getString(R.string.error)");
                    // This branch uses showIconAlert with the localized "error" title instead of
                    // the plain alert the other branches use.
                    DialogUtils.showIconAlert(R.drawable.ic_dialog_error, contextP0, str, strL);
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data;
                        if (networkResponse != null && networkResponse.getData() != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            CardDetailsBinding cardDetailsBinding = this$0.binding;
                            if (cardDetailsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            map.put("Mobile Number", String.valueOf(cardDetailsBinding.inputField.getText()));
                            map.put("Network", this$0.selectedNetwork);
                            LoginBaseFragment.trackEventWithDefaults(this$0, "Signup/SignIn - Mobile Number Input", map, 4);
                            JsonObject jsonObject = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject();
                            // Routing by the two flags: bypass "0" goes to navigateToNextStep with
                            // expiry_in_seconds. Bypass "1" with is_exits "0" goes to
                            // PersonalInfoFragment. Bypass "1" with is_exits "1" goes straight to
                            // MainActivity. Any other combination, or either key absent, also goes
                            // to navigateToNextStep.
                            if (jsonObject.has("bypass") && jsonObject.has("is_exits")) {
                                String bypass = jsonObject.get("bypass").getAsString();
                                String isExists = jsonObject.get("is_exits").getAsString();
                                if (Intrinsics.areEqual(bypass, "0")) {
                                    // expiry_in_seconds must be present and numeric. A missing key
                                    // makes get return null and the call throw, which the catch
                                    // below absorbs, leaving the user on this screen with the
                                    // progress view hidden.
                                    this$0.navigateToNextStep(jsonObject.get("expiry_in_seconds").getAsInt());
                                } else if (Intrinsics.areEqual(bypass, "1") && Intrinsics.areEqual(isExists, "0")) {
                                    String str = AppState.deviceName;
                                    Context contextP0 = this$0.requireContext();
                                    CardDetailsBinding cardDetailsBinding2 = this$0.binding;
                                    if (cardDetailsBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The entered number is stored under "mobileNumber" through
                                    // AudioPlayer.putString. subscribe() starts that work without
                                    // waiting for it before the fragment switch below.
                                    AudioPlayer.putString(contextP0, "mobileNumber", String.valueOf(cardDetailsBinding2.inputField.getText())).subscribe();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("selectedNetwork", this$0.selectedNetwork);
                                    CardDetailsBinding cardDetailsBinding3 = this$0.binding;
                                    if (cardDetailsBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bundle.putString("mobileNumber", String.valueOf(cardDetailsBinding3.inputField.getText()));
                                    // PersonalInfoFragment receives the selected network and the
                                    // entered number as arguments.
                                    PersonalInfoFragment personalInfoFragment = new PersonalInfoFragment();
                                    personalInfoFragment.setArguments(bundle);
                                    ViewUtils.showFragment(this$0.requireActivity(), personalInfoFragment, true);
                                } else if (Intrinsics.areEqual(bypass, "1") && Intrinsics.areEqual(isExists, "1")) {
                                    String str = AppState.deviceName;
                                    Context contextP0 = this$0.requireContext();
                                    CardDetailsBinding cardDetailsBinding2 = this$0.binding;
                                    if (cardDetailsBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AudioPlayer.putString(contextP0, "mobileNumber", String.valueOf(cardDetailsBinding2.inputField.getText())).subscribe();
                                    // For an existing user, the number and isActive true are
                                    // stored, AppState.wifiChecked is cleared and
                                    // AppState.deviceName emptied before MainActivity starts.
                                    AudioPlayer.putBoolean(this$0.requireContext(), "isActive", true).subscribe();
                                    AppState.wifiChecked = false;
                                    AppState.deviceName = "";
                                    ViewUtils.startActivity(this$0.requireActivity(), MainActivity.class);
                                } else {
                                    this$0.navigateToNextStep(jsonObject.get("expiry_in_seconds").getAsInt());
                                }
                            } else {
                                this$0.navigateToNextStep(jsonObject.get("expiry_in_seconds").getAsInt());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ViewDataBinding viewDataBinding3 = this$0.binding;
                    if (viewDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                }
                break;
            }
            // Bank transfer branch. One observer serves three response shapes, told apart by their
            // keys: "purpose" gives the purpose list, "detail" gives the bank list, and anything
            // else is treated as the title-fetch result.
            case 22: {
                BankTransferFragment this$0 = (BankTransferFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewUtils.setChildVisibility(this$0.getBinding().getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    this$0.trackEvent("Bank Transfer - Title Fetch", map, "Failed");
                    View viewFindViewById = this$0.getBinding().getRoot().findViewById(R.id.pbProgress);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "binding.root.pbProgress");
                    viewFindViewById.setVisibility(8);
                    DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data;
                        if (networkResponse != null) {
                            LoginBaseFragment.trackEventWithDefaults(this$0, "Bank Transfer - Title Fetch", null, 6);
                            if (networkResponse.getData() != null) {
                                JsonObject jsonObject = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject();
                                // Checks run in order, so a response holding both "purpose" and
                                // "detail" is handled only as a purpose list. The parsed list is
                                // stored in the fragment's purposes field before showPurposes uses
                                // it.
                                if (jsonObject.has("purpose")) {
                                    String string = jsonObject.get("purpose").toString();
                                    Intrinsics.checkNotNullExpressionValue(string, "data.toString()");
                                    List list = (List) this$0.getGson().fromJson(string, new PurposeListToken().getType());
                                    this$0.purposes = list;
                                    this$0.showPurposes(list);
                                } else if (jsonObject.has("detail")) {
                                    String string = jsonObject.get("detail").toString();
                                    Intrinsics.checkNotNullExpressionValue(string, "data.toString()");
                                    // The bank list is stored on the fragment first, and
                                    // loadBankDetails runs afterwards, working from that stored
                                    // list.
                                    this$0.bankList = (List) this$0.getGson().fromJson(string, new BankListToken().getType());
                                    this$0.loadBankDetails();
                                } else {
                                    String string = jsonObject.toString();
                                    Intrinsics.checkNotNullExpressionValue(string, "jsonObject.toString()");
                                    // Title-fetch result. checkNotNull on the balance throws
                                    // inside the try when it is absent, so no AppState values
                                    // change and no navigation happens; only the progress view is
                                    // hidden.
                                    IBFTTitleFetch iBFTTitleFetch = (IBFTTitleFetch) this$0.getGson().fromJson(string, new ItemTypeToken().getType());
                                    String str = AppState.deviceName;
                                    Balance balance = iBFTTitleFetch.getBalance();
                                    Intrinsics.checkNotNull(balance);
                                    // The balance amount and city id are written to AppState
                                    // before IbftTitleFragment is created, so the next screen
                                    // reads them from there.
                                    AppState.amount = balance.getAmount();
                                    AppState.StateAccessors.setSelectedCityId(iBFTTitleFetch.getBalance().getCityId());
                                    IbftTitleFragment ibftTitleFragment = new IbftTitleFragment();
                                    Bundle bundle = new Bundle();
                                    // Thousands separators are stripped from the typed amount
                                    // before it is stored on the response object, e.g. "1,250,000"
                                    // becomes "1250000".
                                    iBFTTitleFetch.setTransactionAmount(String.valueOf(this$0.getBinding().etAmount.getText()).replace(",", ""));
                                    // Besides the response, the next screen receives fromIBFT
                                    // true, the favourite flag, the purpose id and the purpose
                                    // text chosen on this screen.
                                    bundle.putSerializable("ibftResponse", iBFTTitleFetch);
                                    bundle.putBoolean("fromIBFT", true);
                                    bundle.putBoolean("isFavourite", this$0.isFavourite);
                                    bundle.putInt("purpose", this$0.purposeId);
                                    bundle.putString("purposeName", this$0.purposeText);
                                    ibftTitleFragment.setArguments(bundle);
                                    ViewUtils.showFragment(this$0.requireActivity(), ibftTitleFragment, true);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ViewUtils.setChildVisibility(this$0.getBinding().getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                }
                break;
            }
            // Postpaid top-up enquiry branch. Analytics carry the type "PostPaid" and the operator
            // name from LoginBaseFragment.operatorName(selectedNetwork); success parses a
            // TopUpEnquiry with the BillAdapter type.
            case 23: {
                PostpaidTopUpFragment this$0 = (PostpaidTopUpFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Top Up Type", "PostPaid");
                    map.put("Top Up Network", LoginBaseFragment.operatorName(this$0.selectedNetwork));
                    map.put("Reason", String.valueOf(resource.message));
                    this$0.trackEvent("Mobile Postpaid Topup - Input", map, "Failed");
                    ViewDataBinding viewDataBinding2 = this$0.binding;
                    if (viewDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewFindViewById = viewDataBinding2.getRoot().findViewById(R.id.pbProgress);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "binding.root.pbProgress");
                    viewFindViewById.setVisibility(8);
                    DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data;
                        if (networkResponse != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("Top Up Type", "PostPaid");
                            map.put("Top Up Network", LoginBaseFragment.operatorName(this$0.selectedNetwork));
                            LoginBaseFragment.trackEventWithDefaults(this$0, "Mobile Postpaid Topup - Input", map, 4);
                            if (networkResponse.getData() != null) {
                                String string = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject().toString();
                                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.toString()");
                                TopUpEnquiry topUpEnquiry = (TopUpEnquiry) this$0.getGson().fromJson(string, new BillAdapter().getType());
                                String str = AppState.deviceName;
                                Balance balance = topUpEnquiry.getBalance();
                                Intrinsics.checkNotNull(balance);
                                // As in the bank branch, the balance amount and city id go into
                                // AppState, and a missing balance throws inside the try so nothing
                                // is written and no navigation happens.
                                AppState.amount = balance.getAmount();
                                AppState.StateAccessors.setSelectedCityId(topUpEnquiry.getBalance().getCityId());
                                TopUpFragment topUpFragment = new TopUpFragment();
                                Bundle bundle = new Bundle();
                                bundle.putInt("selectedNetwork", this$0.selectedNetwork);
                                bundle.putBoolean("isPostPaid", true);
                                bundle.putSerializable("data", topUpEnquiry);
                                bundle.putBoolean("isFavourite", this$0.fromFavourite);
                                // The limits kept on this fragment are forwarded as minAmount and
                                // maxAmount for the top-up screen.
                                bundle.putInt("minAmount", this$0.minAmount);
                                bundle.putInt("maxAmount", this$0.maxAmount);
                                topUpFragment.setArguments(bundle);
                                // The third argument is the negation of fromFavourite, so a top-up
                                // opened from favourites passes false here while every other
                                // showFragment call in this file passes true.
                                ViewUtils.showFragment(this$0.requireActivity(), topUpFragment, !this$0.fromFavourite);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ViewDataBinding viewDataBinding3 = this$0.binding;
                    if (viewDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                }
                break;
            }
            // Prepaid top-up enquiry branch. It mirrors the postpaid one with type "PrePaid",
            // selectedOperator as the network and the BillStateAdapter type, and forwards the
            // entered amount instead of limits.
            case 24: {
                PrepaidTopUpFragment this$0 = (PrepaidTopUpFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Top Up Type", "PrePaid");
                    map.put("Top Up Network", LoginBaseFragment.operatorName(this$0.selectedOperator));
                    map.put("Reason", String.valueOf(resource.message));
                    this$0.trackEvent("Mobile Prepaid Topup - Input", map, "Failed");
                    ViewDataBinding viewDataBinding2 = this$0.binding;
                    if (viewDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewFindViewById = viewDataBinding2.getRoot().findViewById(R.id.pbProgress);
                    Intrinsics.checkNotNullExpressionValue(viewFindViewById, "binding.root.pbProgress");
                    viewFindViewById.setVisibility(8);
                    DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data;
                        if (networkResponse != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("Top Up Type", "PrePaid");
                            map.put("Top Up Network", LoginBaseFragment.operatorName(this$0.selectedOperator));
                            LoginBaseFragment.trackEventWithDefaults(this$0, "Mobile Prepaid Topup - Input", map, 4);
                            if (networkResponse.getData() != null) {
                                String string = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject().toString();
                                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.toString()");
                                TopUpEnquiry topUpEnquiry = (TopUpEnquiry) this$0.getGson().fromJson(string, new BillStateAdapter().getType());
                                String str = AppState.deviceName;
                                Balance balance = topUpEnquiry.getBalance();
                                Intrinsics.checkNotNull(balance);
                                AppState.amount = balance.getAmount();
                                AppState.StateAccessors.setSelectedCityId(topUpEnquiry.getBalance().getCityId());
                                TopUpFragment topUpFragment = new TopUpFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", topUpEnquiry);
                                ReceiptFormBinding receiptFormBinding = this$0.binding;
                                if (receiptFormBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The amount comes from the binding's fromDateInput field with
                                // commas removed, e.g. "500" stays "500" and "1,000" becomes
                                // "1000".
                                bundle.putString("amount", String.valueOf(receiptFormBinding.fromDateInput.getText()).replace(",", ""));
                                bundle.putInt("selectedNetwork", this$0.selectedOperator);
                                bundle.putBoolean("isPostPaid", false);
                                bundle.putBoolean("isFavourite", this$0.hasFavourite);
                                topUpFragment.setArguments(bundle);
                                ViewUtils.showFragment(this$0.requireActivity(), topUpFragment, true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ViewDataBinding viewDataBinding3 = this$0.binding;
                    if (viewDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.setChildVisibility(viewDataBinding3.getRoot(), R.id.pbProgress, "binding.root.pbProgress", 8);
                }
                break;
            }
            // Top-up payment branch. Besides toggling the pbTopUp progress view, it clears the
            // static TopUpActivity.backPressEnabled while the request runs.
            case 25: {
                TopUpFragment this$0 = (TopUpFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    // Back press is disabled first and re-enabled on both Error and Success below.
                    // A Resource that is none of the three subtypes leaves the flag as it was.
                    TopUpActivity.backPressEnabled = false;
                    ViewUtils.setChildVisibility(this$0.getBinding().getRoot(), R.id.pbTopUp, "binding.root.pbTopUp", 0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    // Only the exact string "postPaid" counts as postpaid; areEqual accepts null,
                    // so a null or any other payment type records the prepaid event name.
                    if (Intrinsics.areEqual(this$0.getPaymentType(), "postPaid")) {
                        this$0.trackEvent("Mobile Postpaid Topup - Title Fetch", map, "Failed");
                    } else {
                        this$0.trackEvent("Mobile Prepaid Topup - Title Fetch", map, "Failed");
                    }
                    ViewUtils.setChildVisibility(this$0.getBinding().getRoot(), R.id.pbTopUp, "binding.root.pbTopUp", 8);
                    TopUpActivity.backPressEnabled = true;
                    NetworkResponse networkResponse = resource.data;
                    if (networkResponse != null) {
                        if (networkResponse.getData() != null) {
                            JsonObject jsonObject = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject();
                            if (jsonObject.has("token_expired")) {
                                if (jsonObject.get("token_expired").getAsBoolean()) {
                                    Context contextP0 = this$0.requireContext();
                                    Integer numValueOf2 = Integer.valueOf(R.drawable.ic_dialog_error);
                                    String strL = this$0.getString(R.string.error);
                                    Intrinsics.checkNotNullExpressionValue(strL, "getString(R.string.error)");
                                    String str = resource.message;
                                    Intrinsics.checkNotNull(str);
                                    String strL2 = this$0.getString(R.string.str_ok);
                                    Intrinsics.checkNotNullExpressionValue(strL2, "getString(R.string.str_ok)");
                                    // ObserveAction on this fragment is the confirm action of the
                                    // expired-session sheet; the other error cases show a plain
                                    // alert, and null data shows none.
                                    DialogUtils.showAlertBottomSheetWithDefaults(contextP0, numValueOf2, strL, str, strL2, "", new ObserveAction(this$0), null, false, null, 896);
                                } else {
                                    DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                                }
                            } else {
                                DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                            }
                        } else {
                            DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                        }
                    }
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data;
                        if (networkResponse != null) {
                            if (Intrinsics.areEqual(this$0.getPaymentType(), "postPaid")) {
                                LoginBaseFragment.trackEventWithDefaults(this$0, "Mobile Postpaid Topup - Title Fetch", null, 6);
                            } else {
                                LoginBaseFragment.trackEventWithDefaults(this$0, "Mobile Prepaid Topup - Title Fetch", null, 6);
                            }
                            if (networkResponse.getData() != null) {
                                String string = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject().toString();
                                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.toString()");
                                Transactions transaction = (Transactions) this$0.getGson().fromJson(string, new TransactionAdapter().getType());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", transaction);
                                bundle.putString("buttonText", this$0.getViewModel().getLocalizedText("another_bill_payment"));
                                // The favourite flag is read from this fragment's arguments with
                                // false as default; requireArguments() throws if the fragment has
                                // no arguments at all.
                                bundle.putBoolean("isFavourite", this$0.requireArguments().getBoolean("isFavourite", false));
                                this$0.requireActivity().finish();
                                ViewUtils.startActivity(this$0.requireActivity(), TransactionSuccessActivity.class, bundle);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Re-enabled after the try, so back press comes back even when parsing threw
                    // and the user stays on this screen.
                    TopUpActivity.backPressEnabled = true;
                    ViewUtils.setChildVisibility(this$0.getBinding().getRoot(), R.id.pbTopUp, "binding.root.pbTopUp", 8);
                }
                break;
            }
            // Integer LiveData for the utility bill detail screen. Only the value 31 submits the
            // payment; null or any other number is ignored.
            case 26: {
                UtilityBillDetailFragment this$0 = (UtilityBillDetailFragment) this.target;
                Integer numId = (Integer) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (numId != null && numId.intValue() == 31) {
                    CategoryDetails categoryDetails = this$0.selectedDetails;
                    String billerCode;
                    if (categoryDetails != null) {
                        billerCode = categoryDetails.getBillerCode();
                    } else {
                        billerCode = null;
                    }
                    // checkNotNull throws NullPointerException when no category is selected or its
                    // biller code is null. No try surrounds it, so the exception leaves the
                    // observer.
                    Intrinsics.checkNotNull(billerCode);
                    // The consumer number is read from the input field at the moment 31 arrives,
                    // not when the category was chosen.
                    this$0.submitBillPayment(billerCode, String.valueOf(this$0.getBinding().etConsumerNumber.getText()));
                }
                break;
            }
            // Default onChanged branch for any id not listed above, handled as the utility payment
            // review screen. It follows the top-up payment pattern with the pbBill progress view
            // and the UtilityBillNavArgs type, but does not touch backPressEnabled.
            default: {
                UtilityPaymentReviewFragment this$0 = (UtilityPaymentReviewFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (resource instanceof Resource.Loading) {
                    ViewUtils.setChildVisibility(this$0.getBinding().getRoot(), R.id.pbBill, "binding.root.pbBill", 0);
                } else if (resource instanceof Resource.Error) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Reason", String.valueOf(resource.message));
                    this$0.trackEvent("Utility Bills - Title Fetch", map, "Failed");
                    ViewUtils.setChildVisibility(this$0.getBinding().getRoot(), R.id.pbBill, "binding.root.pbBill", 8);
                    NetworkResponse networkResponse = resource.data;
                    if (networkResponse != null) {
                        if (networkResponse.getData() != null) {
                            JsonObject jsonObject = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject();
                            if (jsonObject.has("token_expired")) {
                                if (jsonObject.get("token_expired").getAsBoolean()) {
                                    Context contextP0 = this$0.requireContext();
                                    Integer numValueOf2 = Integer.valueOf(R.drawable.ic_dialog_error);
                                    String strL = this$0.getString(R.string.error);
                                    Intrinsics.checkNotNullExpressionValue(strL, "getString(R.string.error)");
                                    String str = resource.message;
                                    Intrinsics.checkNotNull(str);
                                    String strL2 = this$0.getString(R.string.str_ok);
                                    Intrinsics.checkNotNullExpressionValue(strL2, "getString(R.string.str_ok)");
                                    // ReviewNavigationAction on this fragment is the confirm
                                    // action when the error body reports token_expired true.
                                    DialogUtils.showAlertBottomSheetWithDefaults(contextP0, numValueOf2, strL, str, strL2, "", new ReviewNavigationAction(this$0), null, false, null, 896);
                                } else {
                                    DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                                }
                            } else {
                                DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                            }
                        } else {
                            DialogUtils.showAlert(this$0.requireContext(), resource.message, R.drawable.ic_dialog_error, 8);
                        }
                    }
                } else if (resource instanceof Resource.Success) {
                    try {
                        NetworkResponse networkResponse = resource.data;
                        if (networkResponse != null) {
                            LoginBaseFragment.trackEventWithDefaults(this$0, "Utility Bills - Title Fetch", null, 6);
                            if (networkResponse.getData() != null) {
                                String string = new Gson().toJsonTree(networkResponse.getData()).getAsJsonObject().toString();
                                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.toString()");
                                Transactions transaction = (Transactions) this$0.getGson().fromJson(string, new UtilityBillNavArgs().getType());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", transaction);
                                // The success screen gets the localized "another_bill_payment"
                                // button text and the favourite flag from this fragment's
                                // arguments, defaulting to false.
                                bundle.putString("buttonText", this$0.getViewModel().getLocalizedText("another_bill_payment"));
                                bundle.putBoolean("isFavourite", this$0.requireArguments().getBoolean("isFavourite", false));
                                this$0.requireActivity().finish();
                                ViewUtils.startActivity(this$0.requireActivity(), TransactionSuccessActivity.class, bundle);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ViewUtils.setChildVisibility(this$0.getBinding().getRoot(), R.id.pbBill, "binding.root.pbBill", 8);
                }
                break;
            }
        }
    }

    /**
     * Task failure listener; classId is not consulted, so only instances whose target is an
     * OtpFragment can be registered here. On any failure it puts the PIN entry layout back on
     * screen and hides the OTP waiting layout, whatever the exception is.
     */
    @Override
    public final void onFailure(Exception exc) {
        OtpFragment this$0 = (OtpFragment) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        PinSetupBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout llPinView = binding.llPinView;
        Intrinsics.checkNotNullExpressionValue(llPinView, "binding.llPinView");
        // The PIN view is shown before the waiting view is hidden. Both reads of binding throw
        // UninitializedPropertyAccessException if the fragment's view was never bound.
        ViewUtils.show(llPinView);
        PinSetupBinding binding2 = this$0.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout llOtpWait = binding2.llOtpWait;
        Intrinsics.checkNotNullExpressionValue(llOtpWait, "binding.llOtpWait");
        ViewUtils.hide(llOtpWait);
    }
}
