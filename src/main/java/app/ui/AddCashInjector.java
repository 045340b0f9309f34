/*
 * Runs the add-cash injection only once: the constructor registers an AddCashCallback, and the
 * injected5 flag turns every inject() call after the first into a no-op.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.AddCashActivity;

public abstract class AddCashInjector extends BaseActivity {
    public boolean injected5 = false;

    public AddCashInjector() {
        addOnContextAvailableListener(new AddCashCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected5) {
            this.injected5 = true;
            ((AddCashTarget) generatedComponent()).injectAddCash((AddCashActivity) this);
        }
    }
}
