package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Given to addOnContextAvailableListener() by TransactionSuccessInjector. onContextAvailable() forwards to inject(), which ignores repeat calls.
 */
public final class TransactionSuccessCallback implements OnContextAvailableListener {
    public final TransactionSuccessInjector owner;

    public TransactionSuccessCallback(TransactionSuccessInjector injector) {
        this.owner = injector;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
