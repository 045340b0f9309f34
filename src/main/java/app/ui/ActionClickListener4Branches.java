// Branches cut from app.ui.ActionClickListener4, unchanged: app click actions that no code in the tree
// constructs (the app builds ActionClickListener4(n, ..) only for 2, 3, 11, 12, 14, 17 and 18, the last
// landing in default). The other cut ids are back in ActionClickListener4; case 6 stays because it
// casts to app.assist.CallAssistanceFragment, which exists nowhere. Kept out of the build (pom
// left-out list); a screen that wires this action again moves its case back.
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import app.assist.CallAssistanceFragment;
import app.login.LoginBaseFragment;
import com.pelrevia.digitt.viewmodel.MainViewModel;

final class ActionClickListener4Branches {
    public final void onClick(View view) {
        switch (action) {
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
        }
    }
}
