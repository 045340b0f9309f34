/*
 * Declares the single injection entry point for an AddCashActivity.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.AddCashActivity;

public interface AddCashTarget {
    void injectAddCash(AddCashActivity addCashActivity);
}
