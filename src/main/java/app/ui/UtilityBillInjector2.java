/*
 * One-method interface that takes a UtilityBillActivity and returns nothing.
 */
package app.ui;

import com.pelrevia.digitt.view.activity.UtilityBillActivity;

public interface UtilityBillInjector2 {
    void injectUtilityBillActivity(UtilityBillActivity injectable);
}
