package app.language.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import h9.AudioPlayer;

import app.login.LoginBaseFragment;

public abstract class HiltBaseFragment extends LoginBaseFragment {
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean usesHiltContext;

    /**
     * Wraps the base context once. Later calls reuse the first wrapper.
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
        // Fails if the fragment is attached again to a different activity than the one already
        // wrapped.
        AudioPlayer.checkState(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach callbacks reach cache(), so it must stay idempotent.
        cache();
    }

    @Override
    public final void cache() {
        // Injection runs only on the first call. Later attaches keep the fields set then.
        if (!injected) {
            injected = true;
            ((FragmentInjector) i()).inject((LanguageFragment) this);
        }
    }

    @Override
    public final void V(Context context) {
        super.V(context);
        ensureContextWrapper();
        cache();
    }

    @Override
    public final LayoutInflater b0(Bundle savedInstanceState) {
        LayoutInflater inflaterToUse = super.b0(savedInstanceState);
        return inflaterToUse.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflaterToUse, this));
    }
}
