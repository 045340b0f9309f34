/*
 * Injection entry point that the fragment's Hilt component provides for LoginPinFragment.
 */
package app.login2;

public interface FragmentInjector {
    void injectFragment(LoginPinFragment fragment);
}
