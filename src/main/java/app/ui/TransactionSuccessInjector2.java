/*
 * One-method interface that takes a TransactionSuccessActivity and returns nothing.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.TransactionSuccessActivity;

public interface TransactionSuccessInjector2 {
    void injectTransactionSuccessActivity(TransactionSuccessActivity injectable);
}
