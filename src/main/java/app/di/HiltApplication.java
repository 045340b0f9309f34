package app.di;

import android.app.Application;

import com.pelrevia.digitt.MyApplication;

/**
 * Application base that reaches its component through componentManager.i().
 */
public abstract class HiltApplication extends Application implements xd.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });

    @Override
    public final Object i() {
        return componentManager.i();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so fields are set before base-class startup code
        // runs.
        MyApplication_GeneratedInjector injector = (MyApplication_GeneratedInjector) i();
        MyApplication myApplication = (MyApplication) this;
        injector.injectMyApplication();
        super.onCreate();
    }
}
