/*
 * One-method interface that MainActivityBase.inject() calls on the generated component.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity injectable);
}
