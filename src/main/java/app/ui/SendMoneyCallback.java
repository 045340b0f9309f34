/*
 * Declares one hook that receives a SendMoneyActivity, in the same shape as IntroCallback.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.SendMoneyActivity;

public interface SendMoneyCallback {
    void onSendMoneyReady(SendMoneyActivity sendMoneyActivity);
}
