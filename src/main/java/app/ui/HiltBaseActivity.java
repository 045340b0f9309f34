package app.ui;

import app.util.AudioPlayer;

import java.util.Objects;

/**
 * Base activity that registers an injection hook in its constructor and builds its component
 * manager lazily.
 */
public abstract class HiltBaseActivity extends androidx.appcompat.app.c implements xd.b_2 {
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();

    public HiltBaseActivity() {
        J(new BaseInjectionCallback(this));
    }

    public void inject() {
        // The flag makes injection run once even when it is requested again.
        if (!this.injected) {
            this.injected = true;
            ((BaseTarget) i()).injectBase((BaseActivity) this);
        }
    }

    @Override
    public final Object i() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            // componentManager is volatile and checked again under the lock, so only one manager
            // is ever created.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public final androidx.lifecycle.b1_2.b_2 r() {
        // The default factory is wrapped together with the entry-point factories; requireNonNull
        // fails fast if the superclass returns null.
        androidx.lifecycle.b1_2.b_2 defaultFactory = super.r();
        ud.a_2.c factories = ((ud.a_2.a_3) AudioPlayer.getEntryPoint(ud.a_2.a_3.class, this)).a();
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        return new ud.d_2(factories.a, Objects.requireNonNull(defaultFactory), factories.b);
    }
}
