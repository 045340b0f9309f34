package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Given to addOnContextAvailableListener() by UtilityBillInjector. onContextAvailable() forwards to inject(), which ignores repeat calls.
 */
public final class UtilityBillCallback implements OnContextAvailableListener {
    public final UtilityBillInjector owner;

    public UtilityBillCallback(UtilityBillInjector injector) {
        this.owner = injector;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
