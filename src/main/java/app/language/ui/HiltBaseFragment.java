/*
 * Adds Hilt dependency injection and a Hilt-aware context to a LoginBaseFragment subclass. Either
 * onAttach overload wraps the host context once through FragmentComponentManager, then cache()
 * builds the fragment component on demand and injects this instance as a LanguageFragment, so any
 * subclass must be a LanguageFragment or the cast fails. getContext and onGetLayoutInflater both
 * return wrapped contexts, so lookups and inflated views see the component. The component manager
 * is built once under double-checked locking, and default ViewModel factories are routed through
 * Hilt's fragment factory.
 */
package app.language.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;

import androidx.core.util.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.login.LoginBaseFragment;

public abstract class HiltBaseFragment extends LoginBaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set before the inject call and never reset, so injection runs at most once per instance even
     * though both onAttach overloads reach cache().
     */
    public boolean injected = false;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully constructed manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag read on the first wrap; when true, getContext keeps
     * returning the wrapper after super.getContext() has become null.
     */
    public boolean usesHiltContext;

    /**
     * Only the first call builds anything; later calls are no-ops, so the wrapper stays bound to
     * the context present at first attach.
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

        // Before the first wrap usesHiltContext is still false, so an unattached fragment returns
        // null just as a plain fragment would.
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
        // Passes on first attach because no wrapper exists yet; afterwards it throws if the
        // fragment is reattached to a different activity than the one its wrapper was built on.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        cache();
    }

    public final void cache() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((LanguageFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        cache();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterToUse = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper around itself, so views inflated for this fragment
        // resolve against a component-aware context.
        return inflaterToUse.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterToUse, this));
    }

    /** The fragment's Hilt component, created once from the host activity's component. */
    @Override
    public final Object generatedComponent() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt as its delegate rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
