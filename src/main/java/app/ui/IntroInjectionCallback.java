package app.ui;

import a.InjectionCallback;

/**
 * Forwards each injection request to the intro activity's own inject().
 */
public final class IntroInjectionCallback implements InjectionCallback {
    public final IntroBaseActivity activity;

    public IntroInjectionCallback(IntroBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInjectRequested() {
        this.activity.inject();
    }
}
