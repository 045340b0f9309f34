package app.language.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b1_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import h9.AudioPlayer;

public abstract class HiltFragment extends androidx.fragment.app.l_2 implements xd.b_2 {
    public boolean usesHiltContext;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Creates the wrapped context only once. Later calls keep the first wrapper and the
     * usesHiltContext value recorded with it.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.F();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            usesHiltContext = sd.a_2.a(super.F());

        }
    }

    @Override
    public final Context F() {

        // Returns null only when there is no base context and the Hilt context flag is false.
        if (super.F() == null && !usesHiltContext) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void U(Activity activity) {
        super.U(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;

        // A fragment re-attached to another activity would keep a wrapper around the old one, so
        // that case fails here.
        AudioPlayer.checkState(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach callbacks can run. The injected flag makes injection happen only once.
        if (!injected) {
            injected = true;
            ((DashboardFragment) i()).inject((LanguageDialogFragment) this);
        }
    }

    public boolean injected = false;

    @Override
    public final void V(Context context) {
        super.V(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DashboardFragment) i()).inject((LanguageDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater b0(Bundle savedInstanceState) {
        LayoutInflater inflaterToUse = super.b0(savedInstanceState);
        // Views inflated by this fragment get a context wrapped around this fragment.
        return inflaterToUse.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflaterToUse, this));
    }

    /**
     * Double-checked locking on a volatile field means only one component manager is ever created,
     * even across threads.
     */
    @Override
    public final Object i() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public final b1_2.b_2 r() {
        return ud.a_2.a(this, super.r());
    }
}
