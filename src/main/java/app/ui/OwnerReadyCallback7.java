package app.ui;

import app.lifecycle.InjectionCallback;

/**
 * Forwards the ready signal to the owner's inject.
 */
public final class OwnerReadyCallback7 implements InjectionCallback {
    public final TransactionSuccessInjector owner;

    public OwnerReadyCallback7(TransactionSuccessInjector owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}
