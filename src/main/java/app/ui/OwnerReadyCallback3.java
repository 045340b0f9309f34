package app.ui;

import app.lifecycle.InjectionCallback;

/**
 * Forwards the ready signal to the owner's inject, which runs only once.
 */
public final class OwnerReadyCallback3 implements InjectionCallback {
    public final SecondaryActivityBase owner;

    public OwnerReadyCallback3(SecondaryActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}
