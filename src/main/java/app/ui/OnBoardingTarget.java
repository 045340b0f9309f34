/*
 * Declares one method that takes an OnBoardingActivity to inject.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.OnBoardingActivity;

public interface OnBoardingTarget {
    void injectOnBoarding(OnBoardingActivity activity);
}
