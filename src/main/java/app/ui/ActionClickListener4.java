/*
 * Routes a click to one of many screens according to an integer action id chosen at construction,
 * casting the stored target to the screen type that id expects and calling into it. Most branches
 * are one of three kinds: go back through the host activity, play a narration clip next to an
 * audio view, or gather form input and pass it to a view model. Every branch first checks the
 * target for null, so a null target fails with a NullPointerException rather than reaching the
 * screen. The cast runs before that check, and casting null succeeds, so the null check is what
 * reports it.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.bank.IbftTitleFragment;
import app.base.BaseBottomSheetFragment;
import app.binding2.FormBaseBinding;
import app.binding2.HomeBinding;
import app.binding2.HomeBinding2;
import app.cache.AppPreferences;
import app.card.ui.CardChangePinFragment;
import app.card.ui.CardVerifyFragment;
import app.home.NotificationFragment;
import app.login2.LoginCallbackHandler;
import app.login2.LoginPinFragment;
import app.model.state.AppState;
import app.navigation.BackPressFragment;
import app.otp.OtpFragment;
import app.sheet.EditFavouriteBottomSheetFragment;
import app.topup.TopUpFragment;
import app.transaction.ui.TransactionReceiptDialogFragment;
import app.transactions.TransactionHistoryFragment2;
import app.ui.pin.ForgotPinFragment;
import app.ui2.MyAccountFragment;
import app.ui2.MyAccountUpgradeFragment;
import app.ui3.FavouritesFragment;
import app.util.AudioPlayer;
import com.pelrevia.digitt.R;
import com.pelrevia.digitt.view.activity.MainActivity;
import com.pelrevia.digitt.view.activity.SendMoneyActivity;
import com.pelrevia.digitt.view.activity.TopUpActivity;
import com.pelrevia.digitt.viewmodel.HomeViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many listeners: each instance is fixed to one action id and one target, and
 * both fields are final, so a listener never changes which screen it drives after it is set on a
 * view.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; the target's runtime class must match that branch's
     * cast, or the click throws ClassCastException.
     */
    public final int action;
    /**
     * The screen object the branch acts on, declared as Object so the one field can hold an
     * activity or any of the fragments.
     */
    public final Object target;

    /**
     * Ids 0 to 17 have their own branch, except 6, which is cut to ActionClickListener4Branches.
     * That and every other id, 18 included, go to the default branch,
     * so target must then be a TopUpFragment.
     */
    public ActionClickListener4(int branch, Object target) {
        this.action = branch;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each action id selects the click handler of one screen
        switch (action) {
            // Asks MainActivity to open its account section, passing the argument 20.
            case 0: {
                MainActivity activity = (MainActivity) target;
                int REQUEST_CODE = MainActivity.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openAccountSection(20);
                return;
            }
            case 1: {
                SendMoneyActivity activity = (SendMoneyActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeBinding b = activity.binding;
                // The binding is a late-initialised property: reading it while still unset throws
                // UninitializedPropertyAccessException naming "binding", instead of a bare
                // NullPointerException later on.
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Plays the send-money clip, handing AudioPlayer the included layout's audio
                // button along with the activity.
                AudioPlayer.playAudio(activity, R.raw.send_money_audio, b.includedLayout.audioButton);
                return;
            }
            case 2: {
                TopUpActivity activity = (TopUpActivity) target;
                boolean VISIBILITY_UNKNOWN = TopUpActivity.backPressEnabled;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeBinding2 b = activity.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same audio pattern as action 1, with the top-up clip and the toolbar's audio
                // button.
                AudioPlayer.playAudio(activity, R.raw.topup_audio, b.toolbar.audioButton);
                return;
            }
            case 3: {
                EditFavouriteBottomSheetFragment fragment = (EditFavouriteBottomSheetFragment) target;
                int PLACEHOLDER_ID = EditFavouriteBottomSheetFragment.PLACEHOLDER_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                FormBaseBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The save button goes through BaseBottomSheetFragment.setupButton with the host
                // activity before the request is built.
                AppCompatButton button = binding.btnSave;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnSave");
                BaseBottomSheetFragment.setupButton(activity, button);
                // The fragment's mode value is sent as the favourite id; the name is taken from
                // the input field as typed, with no trimming or empty check here.
                int favouriteId = fragment.mode;
                // The binding is read again and checked again; each read of the late-initialised
                // property carries its own check.
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String name = String.valueOf(binding.inputField.getText());
                // Request parameters are favouriteId and favouriteName. Example: mode 5 and typed
                // text "Home" give the map {favouriteId=5, favouriteName=Home}, with the id boxed
                // as an Integer.
                HashMap map = new HashMap();
                map.put("favouriteId", favouriteId);
                map.put("favouriteName", name);
                // ViewModelProvider scoped to the fragment creates HomeViewModel on the first
                // click and returns that same instance on later clicks while the fragment lives.
                HomeViewModel vm = new androidx.lifecycle.ViewModelProvider(fragment).get(HomeViewModel.class);
                // The id 37 and the map go to fetchData together with the host activity.
                vm.fetchData(37, fragment.requireActivity(), map);
                return;
            }
            case 4: {
                CardChangePinFragment fragment = (CardChangePinFragment) target;
                int DEFAULT_FLAGS = CardChangePinFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context ctx = fragment.requireContext();
                ViewDataBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The audio label is found in two steps, toolbar first and then tvAudio inside it;
                // if the root has no toolbar view, findViewById returns null and the second lookup
                // throws NullPointerException.
                View header = binding.getRoot().findViewById(R.id.toolbar);
                TextView audio = (TextView) header.findViewById(R.id.tvAudio);
                AudioPlayer.playAudio(ctx, R.raw.card_change_pin_audio, audio);
                return;
            }
            case 5: {
                CardVerifyFragment fragment = (CardVerifyFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a click after detachment fails here instead of doing nothing.
                fragment.requireActivity().onBackPressed();
                return;
            }
            // case 6: kept in ActionClickListener4Branches (left out; see there)
            case 7: {
                MyAccountFragment fragment = (MyAccountFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context ctx = fragment.requireContext();
                // Unlike actions 4 and 12, the binding comes from a getter, with no late-init
                // check at this point.
                View root = fragment.getBinding().getRoot();
                View header = root.findViewById(R.id.toolbar);
                TextView audio = (TextView) header.findViewById(R.id.tvAudio);
                AudioPlayer.playAudio(ctx, R.raw.acc_details_audio, audio);
                return;
            }
            case 8: {
                MyAccountUpgradeFragment fragment = (MyAccountUpgradeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The layout's view_pager2 and expand_arrow1 are the binding's pagerTwo and startIcon.
                View pager = fragment.getBinding().pagerTwo;
                Intrinsics.checkNotNullExpressionValue(pager, "binding.pagerTwo");
                // 0 is View.VISIBLE, so a visible pager means this click collapses it.
                boolean open = pager.getVisibility() == 0;
                // The arrow is rotated on both paths, so it flips once per click whichever way the
                // pager moves.
                if (open) {
                    ImageView arrow = fragment.getBinding().startIcon;
                    Intrinsics.checkNotNullExpressionValue(arrow, "binding.startIcon");
                    MyAccountUpgradeFragment.rotateArrow(arrow);
                    View pagerView = fragment.getBinding().pagerTwo;
                    Intrinsics.checkNotNullExpressionValue(pagerView, "binding.pagerTwo");
                    // 8 is View.GONE: the pager is taken out of layout, not only hidden.
                    pagerView.setVisibility(8);
                } else {
                    ImageView arrow = fragment.getBinding().startIcon;
                    Intrinsics.checkNotNullExpressionValue(arrow, "binding.startIcon");
                    MyAccountUpgradeFragment.rotateArrow(arrow);
                    View pagerView = fragment.getBinding().pagerTwo;
                    Intrinsics.checkNotNullExpressionValue(pagerView, "binding.pagerTwo");
                    // On opening, the pager is shown, moved to page 0 with a smooth scroll, and
                    // the verification tabs are refreshed, so it reopens on its first page each
                    // time.
                    pagerView.setVisibility(0);
                    fragment.getBinding().pagerTwo.setCurrentItem(0, true);
                    fragment.updateVerificationTabs();
                }
                return;
            }
            case 9: {
                BackPressFragment fragment = (BackPressFragment) target;
                int DEFAULT_INDEX = BackPressFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same back navigation as action 5, with the same attached-fragment requirement.
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 10: {
                TransactionHistoryFragment2 fragment = (TransactionHistoryFragment2) target;
                int INITIAL_PAGE = TransactionHistoryFragment2.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 11: {
                FavouritesFragment fragment = (FavouritesFragment) target;
                int defaultId = FavouritesFragment.defaultId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 12: {
                ForgotPinFragment fragment = (ForgotPinFragment) target;
                int DEFAULT_FLAG = ForgotPinFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context ctx = fragment.requireContext();
                ViewDataBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same two-step lookup as action 4, so a missing toolbar fails the same way.
                View header = binding.getRoot().findViewById(R.id.toolbar);
                TextView audio = (TextView) header.findViewById(R.id.tvAudio);
                AudioPlayer.playAudio(ctx, R.raw.forgot_pin_reg_audio, audio);
                return;
            }
            case 13: {
                NotificationFragment fragment = (NotificationFragment) target;
                int DEFAULT_ID = NotificationFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 14: {
                LoginPinFragment fragment = (LoginPinFragment) target;
                int DEFAULT_VALUE = LoginPinFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Analytics sits in its own try block: if cleverTapDefaultInstance is unset, the
                // uninitialised-property exception is caught and printed, and the stored-number
                // lookup below still runs.
                try {
                    HashMap data = new HashMap();
                    // The event carries one property, "User State", holding AppState.userName as
                    // it is at click time.
                    data.put("User State", AppState.userName);
                    com.clevertap.android.sdk.CleverTapAPI prefs = fragment.cleverTapDefaultInstance;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cleverTapDefaultInstance");
                        throw null;
                    }
                    prefs.pushEvent("Forgot Login PIN", data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String deviceName = AppState.deviceName;
                // Reads the stored "mobileNumber" value, defaulting to an empty string, and
                // observes the result with a LoginCallbackHandler built from the fragment and 1.
                AudioPlayer.getString(fragment.requireContext(), "mobileNumber", "")
                        .observe(new LoginCallbackHandler(fragment, 1));
                return;
            }
            case 15: {
                OtpFragment fragment = (OtpFragment) target;
                int NO_FLAGS = OtpFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 16: {
                TransactionReceiptDialogFragment fragment = (TransactionReceiptDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int sdk = Build.VERSION.SDK_INT;
                // API 29 and above skip the storage permission check and go straight to
                // hideActions.
                if (sdk >= 29) {
                    fragment.hideActions();
                } else {
                    Context ctx = fragment.requireContext();
                    String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is
                    // held. Example: on API 28 without it, the launcher asks for it and
                    // hideActions is not called in this click; with it granted, hideActions runs
                    // at once.
                    int res = ContextCompat.checkSelfPermission(ctx, permission);
                    if (res != 0) {
                        fragment.getSharePermissionLauncher().launch(permission);
                    } else {
                        fragment.hideActions();
                    }
                }
                return;
            }
            case 17: {
                IbftTitleFragment fragment = (IbftTitleFragment) target;
                int DEFAULT_VALUE2 = IbftTitleFragment.DEFAULT_VALUE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                // Back navigation like action 5, reached by every id that has no case of its own.
                TopUpFragment fragment = (TopUpFragment) target;
                int NONE = TopUpFragment.NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                return;
            }
        }
    }
}
