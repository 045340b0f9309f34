/*
 * Forwards the context-available event to MainActivityBase.inject, so that activity is injected as
 * soon as its context exists.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


public final class MainInjectionCallback implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainInjectionCallback(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
