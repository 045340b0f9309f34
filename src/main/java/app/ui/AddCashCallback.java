package app.ui;

/**
 * Given to J() by AddCashInjector. a() forwards to inject(), which ignores repeat calls.
 */
public final class AddCashCallback implements a.b_2 {
    public final AddCashInjector owner;

    public AddCashCallback(AddCashInjector addCashInjector) {
        this.owner = addCashInjector;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
