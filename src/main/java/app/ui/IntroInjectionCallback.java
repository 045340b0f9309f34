/*
 * Forwards the context-available event to IntroBaseActivity.inject, so the intro screen is
 * injected once its context exists.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


public final class IntroInjectionCallback implements OnContextAvailableListener {
    public final IntroBaseActivity activity;

    public IntroInjectionCallback(IntroBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
