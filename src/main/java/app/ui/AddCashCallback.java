package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Given to addOnContextAvailableListener() by AddCashInjector. onContextAvailable() forwards to inject(), which ignores repeat calls.
 */
public final class AddCashCallback implements OnContextAvailableListener {
    public final AddCashInjector owner;

    public AddCashCallback(AddCashInjector addCashInjector) {
        this.owner = addCashInjector;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
