/*
 * Hook through which IntroBaseActivity.inject hands its IntroActivity to the generated component.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.IntroActivity;

public interface IntroCallback {
    void onIntroReady(IntroActivity introActivity);
}
