package app.di;

import app.otp.PersonalInfoFragment;

/**
 * Fragment-component contract: sets the injected fields of a PersonalInfoFragment (the fragment calls it from
 * onAttach through FragmentComponentManager(this).generatedComponent()).
 */
public interface PersonalInfoFragmentInjector {
    void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}
