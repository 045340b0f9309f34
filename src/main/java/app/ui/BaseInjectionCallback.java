package app.ui;

import a.InjectionCallback;

/**
 * Forwards each injection request to the activity it was built with.
 */
public final class BaseInjectionCallback implements InjectionCallback {
    public final HiltBaseActivity activity;

    public BaseInjectionCallback(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInjectRequested() {
        this.activity.inject();
    }
}
