package app.ui;

/**
 * Given to J() by UtilityBillInjector. a() forwards to inject(), which ignores repeat calls.
 */
public final class UtilityBillCallback implements a.b_2 {
    public final UtilityBillInjector owner;

    public UtilityBillCallback(UtilityBillInjector injector) {
        this.owner = injector;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
