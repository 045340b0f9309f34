package app.ui;

import app.lifecycle.InjectionCallback;

/**
 * Forwards the ready signal to the owner's inject, which runs only once.
 */
public final class OwnerReadyCallback5 implements InjectionCallback {
    public final StartingActivityBase owner;

    public OwnerReadyCallback5(StartingActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}
