/*
 * Injects a WalletRegistrationActivity only once: the constructor registers a
 * WalletRegistrationCallback that calls inject(), and injected4, set before injecting, turns every
 * later call into a no-op.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.WalletRegistrationActivity;

public abstract class WalletRegistrationInjector extends BaseActivity {

    public boolean injected4;

    public WalletRegistrationInjector() {
        this.injected4 = false;
        addOnContextAvailableListener(new WalletRegistrationCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected4) {
            this.injected4 = true;
            ((WalletRegistrationInjector2) generatedComponent()).injectWalletRegistrationActivity((WalletRegistrationActivity) this);
        }
    }
}
