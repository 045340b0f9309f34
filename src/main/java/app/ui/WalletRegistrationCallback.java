package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Given to addOnContextAvailableListener() by WalletRegistrationInjector. onContextAvailable() forwards to inject(), which ignores repeat
 * calls.
 */
public final class WalletRegistrationCallback implements OnContextAvailableListener {
    public final WalletRegistrationInjector owner;

    public WalletRegistrationCallback(WalletRegistrationInjector injector) {
        this.owner = injector;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
