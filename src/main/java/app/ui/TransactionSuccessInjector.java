/*
 * Injects a TransactionSuccessActivity only once: the constructor clears injected2 and registers a
 * TransactionSuccessCallback as a context-available listener, and inject() sets the flag before it
 * asks generatedComponent() to inject.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.TransactionSuccessActivity;

public abstract class TransactionSuccessInjector extends BaseActivity {

    public boolean injected2;

    public TransactionSuccessInjector() {
        this.injected2 = false;
        addOnContextAvailableListener(new TransactionSuccessCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected2) {
            this.injected2 = true;
            ((TransactionSuccessInjector2) generatedComponent()).injectTransactionSuccessActivity((TransactionSuccessActivity) this);
        }
    }
}
