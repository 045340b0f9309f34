/*
 * Injects a UtilityBillActivity only once: the constructor registers a UtilityBillCallback that
 * calls inject(), and injected3 turns later calls into no-ops.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.UtilityBillActivity;

public abstract class UtilityBillInjector extends BaseActivity {

    public boolean injected3;

    public UtilityBillInjector() {
        this.injected3 = false;
        addOnContextAvailableListener(new UtilityBillCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected3) {
            this.injected3 = true;
            ((UtilityBillInjector2) generatedComponent()).injectUtilityBillActivity((UtilityBillActivity) this);
        }
    }
}
