/*
 * Application base that builds the root ApplicationComponent on first request and runs application
 * injection as the app starts, before the rest of onCreate.
 */
package app.di;

import android.app.Application;

import com.pelrevia.digitt.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Application base that reaches its component through componentManager.generatedComponent().
 */
public abstract class HiltApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The manager calls this supplier when the component is first requested and keeps the result,
     * so the app uses one ApplicationComponent, made with a new AppModule and a context module
     * over this application.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new ApplicationComponent(new AppModule(), new ApplicationContextModule(HiltApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Fetching the component here creates it if needed; injection runs before
        // super.onCreate(), so it is done before any subclass code that follows its own
        // super.onCreate() call.
        MyApplication_GeneratedInjector injector = (MyApplication_GeneratedInjector) generatedComponent();
        MyApplication myApplication = (MyApplication) this;
        injector.injectMyApplication();
        super.onCreate();
    }
}
