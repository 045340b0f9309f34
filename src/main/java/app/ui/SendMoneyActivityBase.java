/*
 * Registers a context-available callback in its constructor that calls inject(), which passes this
 * activity, cast to SendMoneyActivity, to onSendMoneyReady once; injected11 blocks repeats.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.SendMoneyActivity;

public abstract class SendMoneyActivityBase extends BaseActivity {
    public boolean injected11 = false;

    public SendMoneyActivityBase() {
        addOnContextAvailableListener(new OwnerReadyCallback4(this));
    }

    @Override
    public final void inject() {
        if (!injected11) {
            injected11 = true;
            ((SendMoneyCallback) generatedComponent()).onSendMoneyReady((SendMoneyActivity) this);
        }
    }
}
