/*
 * One-method interface that takes a WalletRegistrationActivity and returns nothing.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.WalletRegistrationActivity;

public interface WalletRegistrationInjector2 {
    void injectWalletRegistrationActivity(WalletRegistrationActivity injectable);
}
