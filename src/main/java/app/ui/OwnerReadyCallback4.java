/*
 * Context-available listener that ignores the context and calls inject() on the
 * SendMoneyActivityBase it was built with; that activity registers it in its constructor.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


public final class OwnerReadyCallback4 implements OnContextAvailableListener {
    public final SendMoneyActivityBase owner;

    public OwnerReadyCallback4(SendMoneyActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
