/*
 * Registers a context-available callback in its constructor that calls inject(), which hands this
 * activity, cast to OnBoardingActivity, to the generated component once; injected9 blocks repeats.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.OnBoardingActivity;

public abstract class OnBoardingActivityBase extends BaseActivity {
    public boolean injected9 = false;

    public OnBoardingActivityBase() {
        addOnContextAvailableListener(new OwnerReadyCallback2(this));
    }

    @Override
    public final void inject() {
        if (!injected9) {
            injected9 = true;
            ((OnBoardingTarget) generatedComponent()).injectOnBoarding((OnBoardingActivity) this);
        }
    }
}
