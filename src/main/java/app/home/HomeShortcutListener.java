/*
 * Click listener for two home shortcuts chosen by type. Type 0 shows the login sheet with -1. Any
 * other type logs a transactions click with the current user state and opens feature code 2, the
 * same code the balance button uses.
 */
package app.home;

import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import app.login.LoginBaseFragment;
import app.model.state.AppState;

public final class HomeShortcutListener implements View.OnClickListener {
    public final HomeFragment host;
    // selects which handler this instance runs
    public final int type;

    public HomeShortcutListener(HomeFragment homeFragment, int i) {
        this.type = i;
        this.host = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Only showLoginSheet is needed, so the HomeFragment is held through its
                // LoginBaseFragment type here.
                LoginBaseFragment host = this.host;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.showLoginSheet(-1);
                break;
            }
            default: {
                HomeFragment host = this.host;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                HashMap hashMap = new HashMap();
                hashMap.put("User State", AppState.userName);
                host.logEvent("Click on Transactions Button", hashMap);
                host.openFeatureByCode(2);
                break;
            }
        }
    }
}
