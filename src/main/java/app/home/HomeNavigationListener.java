/*
 * Click listener for two home buttons chosen by type. Type 0 logs a current-balance click and
 * opens feature code 2, and any other type logs a notifications click and opens feature code 10.
 */
package app.home;

import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import app.login.LoginBaseFragment;
import app.model.state.AppState;

public final class HomeNavigationListener implements View.OnClickListener {
    public final HomeFragment host;
    // selects which handler this instance runs
    public final int type;

    public HomeNavigationListener(HomeFragment homeFragment, int i) {
        this.type = i;
        this.host = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HomeFragment host = this.host;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                HashMap hashMap = new HashMap();
                // userName is read at click time, so the logged User State property reflects
                // AppState as it is when tapped.
                hashMap.put("User State", AppState.userName);
                host.logEvent("Click on Current Balance", hashMap);
                host.openFeatureByCode(2);
                break;
            }
            default: {
                HomeFragment host = this.host;
                int i = HomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                HashMap hashMap2 = new HashMap();
                hashMap2.put("User State", AppState.userName);
                host.logEvent("Click on Notifications Button", hashMap2);
                host.openFeatureByCode(10);
                break;
            }
        }
    }
}
