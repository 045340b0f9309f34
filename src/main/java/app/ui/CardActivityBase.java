/*
 * Asks a generated component to inject this activity as a MyCardActivity once its context is
 * available; the injected8 flag turns later inject() calls into no-ops.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.MyCardActivity;

public abstract class CardActivityBase extends BaseActivity {
    public boolean injected8 = false;

    public CardActivityBase() {
        addOnContextAvailableListener(new OwnerReadyCallback(this));
    }

    @Override
    public final void inject() {
        if (!injected8) {
            injected8 = true;
            ((MyCardTarget) generatedComponent()).injectMyCard((MyCardActivity) this);
        }
    }
}
