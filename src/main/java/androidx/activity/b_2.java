package androidx.activity;

import app.language.ui.LanguageFragment;
import com.pelrevia.digitt.view.activity.StartingActivity;

/**
 * App code placed in this package: a Runnable whose kind picks the branch and whose target is cast
 * to that branch's screen. 8: StartingActivity with no stored session (ResultCallbacks 11, one
 * second after the splash) hides the toolbar and shows the language choice, as ResultObserver 6
 * does for a false flag.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                StartingActivity activity = (StartingActivity) target;
                activity.setToolbarVisible(false);
                activity.replaceFragment(new LanguageFragment(), false);
                return;
            }
        }
    }
}
