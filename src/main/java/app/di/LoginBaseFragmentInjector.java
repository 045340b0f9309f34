package app.di;

import app.login.LoginBaseFragment;

/**
 * Fragment-component contract: sets the injected fields of a LoginBaseFragment (the fragment calls it from
 * onAttach through FragmentComponentManager(this).generatedComponent()).
 */
public interface LoginBaseFragmentInjector {
    void injectLoginBaseFragment(LoginBaseFragment loginBaseFragment);
}
