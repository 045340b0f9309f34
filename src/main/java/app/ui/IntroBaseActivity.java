/*
 * Intro-screen base that registers its own context callback and overrides inject, so the component
 * receives this instance as an IntroActivity, at most once through injected6.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.IntroActivity;

public abstract class IntroBaseActivity extends BaseActivity {
    public boolean injected6 = false;

    public IntroBaseActivity() {
        addOnContextAvailableListener(new IntroInjectionCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected6) {
            this.injected6 = true;
            ((IntroCallback) generatedComponent()).onIntroReady((IntroActivity) this);
        }
    }
}
