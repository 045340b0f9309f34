package app.di;

/**
 * Application-component contract HiltApplication.onCreate calls once before super.onCreate().
 */
public interface MyApplication_GeneratedInjector {
    void injectMyApplication();
}
