/*
 * Context-available listener that ignores the context and calls inject() on the
 * TransactionSuccessInjector owner passed to its constructor, once per notification it receives.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


public final class OwnerReadyCallback7 implements OnContextAvailableListener {
    public final TransactionSuccessInjector owner;

    public OwnerReadyCallback7(TransactionSuccessInjector owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
