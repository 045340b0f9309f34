package app.ui;

import app.lifecycle.InjectionCallback;

/**
 * Forwards the ready signal to the owner's inject, which runs only once.
 */
public final class OwnerReadyCallback4 implements InjectionCallback {
    public final SendMoneyActivityBase owner;

    public OwnerReadyCallback4(SendMoneyActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}
