package app.ui;

import a.InjectionCallback;

/**
 * Forwards each injection request to the main activity's inject().
 */
public final class MainInjectionCallback implements InjectionCallback {
    public final MainActivityBase activity;

    public MainInjectionCallback(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onInjectRequested() {
        this.activity.inject();
    }
}
