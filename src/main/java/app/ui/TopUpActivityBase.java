/*
 * Registers a context-available callback in its constructor that calls inject(), which hands this
 * activity, cast to TopUpActivity, to the generated component once; injected13 blocks repeats.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.TopUpActivity;

public abstract class TopUpActivityBase extends BaseActivity {
    public boolean injected13 = false;

    public TopUpActivityBase() {
        addOnContextAvailableListener(new OwnerReadyCallback6(this));
    }

    @Override
    public final void inject() {
        if (!injected13) {
            injected13 = true;
            ((TopUpInjector) generatedComponent()).injectTopUpActivity((TopUpActivity) this);
        }
    }
}
