/*
 * Gives a DialogFragment Hilt dependency injection and a Hilt-aware context. On either onAttach
 * overload the host context is wrapped once through FragmentComponentManager, then the lazily
 * built fragment component injects this instance as a LanguageDialogFragment, guarded by the
 * injected flag so it happens once. getContext and onGetLayoutInflater both return wrapped
 * contexts, and default ViewModel factories go through Hilt's fragment factory. Subclasses must be
 * LanguageDialogFragment instances, or the cast in onAttach fails.
 */
package app.language.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import androidx.core.util.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Read from FragmentGetContextFix on the first wrap; when true, getContext returns the wrapper
     * even once super.getContext() is null.
     */
    public boolean usesHiltContext;
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked first check in generatedComponent sees a manager fully constructed
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Builds the wrapper only while it is null, so it stays tied to the context of the first
     * attach.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final Context getContext() {

        // Until the first wrap this flag is false, so a fragment that was never attached reports
        // no context.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        // Throws if a retained instance is attached to a different activity than its existing
        // wrapper belongs to; the first attach always passes since the wrapper is null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((LanguageDialogFragment) this);
        }
    }

    /**
     * Set before injecting and never cleared, so whichever onAttach overload runs second skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((LanguageDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterToUse = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around the inflater's own,
        // tying them to this fragment's component.
        return inflaterToUse.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterToUse, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
