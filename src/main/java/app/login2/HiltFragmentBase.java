/*
 * Gives the PIN bottom sheet Hilt dependency injection. It wraps the fragment's context and layout
 * inflater in Hilt's component context, builds the fragment component lazily, and injects the
 * fragment once on first attach. Injection casts the component to FragmentInjector and the
 * fragment to LoginPinFragment, so only that subclass can use this base.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.core.util.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseBottomSheetFragment;

public abstract class HiltFragmentBase extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper
     * even after the fragment's own context is gone.
     */
    public boolean contextChecked;
    /**
     * Guards injectOnce, so the two onAttach overloads or a later re-attach never inject twice.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, getContext returns null as an unattached
        // fragment would, instead of building a wrapper around a null context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment((LoginPinFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper kept from an earlier attach must belong to this same activity; attaching to a
        // different activity fails here.
        Preconditions.checkArgument(
                this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /** The fragment's Hilt component, created once from the host activity's component. */
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check stops two threads from each building a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt ViewModels requested from this fragment get their
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
