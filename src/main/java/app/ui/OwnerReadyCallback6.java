/*
 * Context-available listener that ignores the context and calls inject() on the TopUpActivityBase
 * it was built with; that activity registers it in its constructor.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


public final class OwnerReadyCallback6 implements OnContextAvailableListener {
    public final TopUpActivityBase owner;

    public OwnerReadyCallback6(TopUpActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
