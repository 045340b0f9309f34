/*
 * One-method interface that StartingActivityBase.inject() calls on the generated component.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.StartingActivity;

public interface StartingActivityInjector {
    void injectStartingActivity(StartingActivity injectable);
}
