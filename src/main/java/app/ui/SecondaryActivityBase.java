/*
 * Registers a context-available callback in its constructor that calls inject(), which hands this
 * activity, cast to SecondaryActivity, to the generated component once; injected10 blocks repeats.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.SecondaryActivity;

public abstract class SecondaryActivityBase extends BaseActivity {
    public boolean injected10 = false;

    public SecondaryActivityBase() {
        addOnContextAvailableListener(new OwnerReadyCallback3(this));
    }

    @Override
    public final void inject() {
        if (!injected10) {
            injected10 = true;
            ((SecondaryTarget) generatedComponent()).injectSecondary((SecondaryActivity) this);
        }
    }
}
