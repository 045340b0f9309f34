package app.ui;

import app.lifecycle.InjectionCallback;

/**
 * Forwards the ready signal to the owner's inject, which runs only once.
 */
public final class OwnerReadyCallback6 implements InjectionCallback {
    public final TopUpActivityBase owner;

    public OwnerReadyCallback6(TopUpActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}
