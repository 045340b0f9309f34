/*
 * Declares one method that takes a BaseActivity to inject.
 */
package app.ui;

public interface BaseTarget {
    void injectBase(BaseActivity activity);
}
