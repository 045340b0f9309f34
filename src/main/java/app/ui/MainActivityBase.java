/*
 * Registers a context-available callback in its constructor that calls inject(), which hands this
 * activity, cast to MainActivity, to the generated component once; injected7 blocks repeats.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.MainActivity;

public abstract class MainActivityBase extends BaseActivity {
    public boolean injected7 = false;

    public MainActivityBase() {
        addOnContextAvailableListener(new MainInjectionCallback(this));
    }

    @Override
    public final void inject() {
        if (!injected7) {
            injected7 = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
