// Branches cut from app.ui.ActionClickListener4, unchanged: app click actions that no code in the tree
// constructs (the app builds ActionClickListener4(n, ..) only for 2, 3, 11, 12, 14, 17 and 18, the last
// landing in default). The other cut ids are back in ActionClickListener4; these three stay because
// what they read is missing or private: case 1 reads SendMoneyActivity.binding, which is private;
// case 6 casts to app.assist.CallAssistanceFragment, which exists nowhere; case 16 launches
// storageLauncher, which TransactionReceiptDialogFragment lacks (its permission launchers are
// private). Kept out of the build (pom left-out list); a screen that wires one of these actions
// again moves its case back.
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import app.assist.CallAssistanceFragment;
import app.binding2.HomeBinding;
import app.compat.ColorResources;
import app.login.LoginBaseFragment;
import app.transaction.ui.TransactionReceiptDialogFragment;
import com.pelrevia.digitt.view.activity.SendMoneyActivity;
import com.pelrevia.digitt.viewmodel.MainViewModel;

final class ActionClickListener4Branches {
    public final void onClick(View view) {
        switch (action) {
            case 1: {
                SendMoneyActivity activity = (SendMoneyActivity) target;
                boolean VISIBILITY_UNKNOWN = SendMoneyActivity.backPressAllowed;
                i_2.f(activity, "this$0");
                HomeBinding b = activity.binding;
                // throw null raises a NullPointerException, so the audio never plays without a
                // binding.
                if (b == null) {
                    i_2.l("binding");
                    throw null;
                }
                // The screen's audio button is passed along with the clip, so the audio player
                // works on that view.
                AudioPlayer.playAudio(activity, R.raw.send_money_audio, b.includedLayout.audioButton);
                return;
            }
            case 6: {
                CallAssistanceFragment fragment = (CallAssistanceFragment) target;
                int DEFAULT_VALUE = CallAssistanceFragment.DEFAULT_VALUE;
                i_2.f(fragment, "this$0");
                HashMap map = new HashMap();
                map.put("User State", AppState.userName);
                // The event is tracked before the dialer starts, so it is recorded even when no
                // dialer exists.
                LoginBaseFragment.trackFragmentEvent(fragment, "Initiated Call Assistance", map, 4);
                MainViewModel mainVm = (MainViewModel) fragment.viewModel.getValue();
                String number = mainVm.getLocalizedString("aft_dial_num");
                // The number comes from the localized string aft_dial_num. ACTION_DIAL only opens
                // the dialer with the number filled in; it does not place the call.
                String uri = "tel:" + number;
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse(uri));
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // dialer not available on this device
                }
                return;
            }
            case 16: {
                TransactionReceiptDialogFragment fragment = (TransactionReceiptDialogFragment) target;
                int DEFAULT_STATE = TransactionReceiptDialogFragment.DEFAULT_STATE;
                i_2.f(fragment, "this$0");
                // From API 29 the actions are hidden without any storage permission check.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 29) {
                    fragment.hideActions();
                } else {
                    Context ctx = fragment.p0();
                    String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                    int res = ColorResources.checkPermission(ctx, permission);
                    // 0 means the permission is granted. Any other result asks for
                    // WRITE_EXTERNAL_STORAGE through the launcher instead of hiding the actions.
                    if (res != 0) {
                        fragment.storageLauncher.b(permission);
                    } else {
                        fragment.hideActions();
                    }
                }
                return;
            }
        }
    }
}
