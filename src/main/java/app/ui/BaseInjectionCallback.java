/*
 * Forwards the activity's context-available event to HiltBaseActivity.inject, so injection runs as
 * soon as the activity has its context.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


public final class BaseInjectionCallback implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public BaseInjectionCallback(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
