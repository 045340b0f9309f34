package app.language.ui;

/**
 * HiltBaseFragment.cache casts its component to this type to inject a LanguageFragment once.
 */
public interface FragmentInjector {
    void inject(LanguageFragment languageFragment);
}
