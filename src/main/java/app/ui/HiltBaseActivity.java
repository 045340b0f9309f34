/*
 * Activity base that sets up its own dependency injection. Its constructor registers a callback
 * that calls inject once the context is available. inject then asks the lazily built Hilt activity
 * component to inject this instance as a BaseActivity, at most once per instance. It also wraps
 * the default ViewModel factory with Hilt's activity factory.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Set before the injection call, so any repeated context callback does nothing further.
     */
    public boolean injected = false;
    /**
     * volatile makes the unlocked first check in generatedComponent see a fully built manager once
     * another thread has assigned it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltBaseActivity() {
        addOnContextAvailableListener(new BaseInjectionCallback(this));
    }

    public void inject() {
        // The cast to BaseActivity requires the concrete activity to be a BaseActivity; otherwise
        // the call fails with a ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((BaseTarget) generatedComponent()).injectBase((BaseActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        // The framework's default factory must be non-null; it is wrapped, so view models that
        // Hilt does not provide still fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
    }
}
