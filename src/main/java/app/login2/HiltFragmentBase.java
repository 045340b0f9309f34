package app.login2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import b4.BaseBottomSheetFragment;

import h9.AudioPlayer;

import sd.ContextChecker;

/**
 * Base bottom sheet that hands out a wrapped context and injects itself once on attach.
 */
public abstract class HiltFragmentBase extends BaseBottomSheetFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public boolean injected = false;

    /**
     * Creates the wrapper at most once. The check flag is computed from the same base context at
     * that moment and is never set anywhere else, so a true flag always means a wrapper already
     * exists.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextChecked = ContextChecker.check(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before the first attach. After that the flag is true, so this keeps
        // returning the existing wrapper even once the host context is gone.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void injectOnce() {
        // The flag is set before injecting so that a second attach cannot inject again. The cast
        // means only a LoginPinFragment can use this base.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment((LoginPinFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check must come before ensureContextWrapper, so that a second attach is compared
        // against the wrapper from the first attach.
        AudioPlayer.checkArgument(
                this.contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(this.contextWrapper) == activity,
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
        // Views are inflated through a new wrapper around the inflater, so that they resolve
        // against this fragment rather than the bare activity.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
