package app.language.ui;

/**
 * HiltBaseFragment.cache casts its component to this type to inject a LanguageFragment once.
 */
public interface FragmentInjector {
    void inject(LanguageFragment languageFragment);

    /** HiltFragment (LanguageDialogFragment's base) injects through the same component. */
    void inject(LanguageDialogFragment languageDialogFragment);
}
