/*
 * Declares one method that takes a SecondaryActivity to inject.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.SecondaryActivity;

public interface SecondaryTarget {
    void injectSecondary(SecondaryActivity activity);
}
