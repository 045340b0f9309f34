package app.ui;

/**
 * Given to J() by WalletRegistrationInjector. a() forwards to inject(), which ignores repeat
 * calls.
 */
public final class WalletRegistrationCallback implements a.b_2 {
    public final WalletRegistrationInjector owner;

    public WalletRegistrationCallback(WalletRegistrationInjector injector) {
        this.owner = injector;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
