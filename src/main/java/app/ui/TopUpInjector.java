/*
 * One-method interface that TopUpActivityBase.inject() calls on the generated component.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.TopUpActivity;

public interface TopUpInjector {
    void injectTopUpActivity(TopUpActivity injectable);
}
