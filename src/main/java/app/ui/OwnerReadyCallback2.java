package app.ui;

import app.lifecycle.InjectionCallback;

/**
 * Forwards the ready signal to the owner's inject, which runs only once.
 */
public final class OwnerReadyCallback2 implements InjectionCallback {
    public final OnBoardingActivityBase owner;

    public OwnerReadyCallback2(OnBoardingActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}
