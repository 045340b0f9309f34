/*
 * Declares one method that takes a MyCardActivity to inject.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.MyCardActivity;

public interface MyCardTarget {
    void injectMyCard(MyCardActivity activity);
}
