/*
 * Registers a context-available callback in its constructor that calls inject(), which hands this
 * activity, cast to StartingActivity, to the generated component only once; injected12 blocks
 * repeats.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.StartingActivity;

public abstract class StartingActivityBase extends BaseActivity {
    public boolean injected12 = false;

    public StartingActivityBase() {
        addOnContextAvailableListener(new OwnerReadyCallback5(this));
    }

    @Override
    public final void inject() {
        if (!injected12) {
            injected12 = true;
            ((StartingActivityInjector) generatedComponent()).injectStartingActivity((StartingActivity) this);
        }
    }
}
