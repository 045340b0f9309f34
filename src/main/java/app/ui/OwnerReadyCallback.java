package app.ui;

import app.lifecycle.InjectionCallback;

public final class OwnerReadyCallback implements InjectionCallback {
    public final CardActivityBase owner;

    public OwnerReadyCallback(CardActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        owner.inject();
    }
}
