/*
 * Context-available listener that ignores the context and calls inject() on the CardActivityBase
 * it was built with; that activity registers it in its constructor.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


public final class OwnerReadyCallback implements OnContextAvailableListener {
    public final CardActivityBase owner;

    public OwnerReadyCallback(CardActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
