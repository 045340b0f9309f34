/*
 * Routes a value accepted from a sink to one of three handlers on a stored target object, chosen
 * by the kind code fixed at construction.
 */
package androidx.activity;

import androidx.fragment.app.FragmentManager;

import compat.VersionCheck;
import preview.ReleaseListener;
import sink.ValueSink;
import surface.Logger;
import surface.SurfaceTask;

/** Handles an accepted value in one of several ways, chosen by {@link #a}. */
public final class k_2 implements ValueSink {

    public final int a;

    public final Object b;

    public k_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.b;
                Boolean enabled = (Boolean) obj;
                onBackPressedDispatcher.getClass();
                // Kind 0 ignores the Boolean it receives and calls the dispatcher's c() only when
                // VersionCheck.isSupported returns true.
                if (VersionCheck.isSupported()) {
                    onBackPressedDispatcher.c();
                    return;
                }
                return;
            case 1:
                androidx.camera.view.d_2.b_2 surfaceCallback = (androidx.camera.view.d_2.b_2) this.b;
                SurfaceTask.Result result = (SurfaceTask.Result) obj;
                surfaceCallback.getClass();
                // Kind 1 fires the pending release listener once and then clears it, so a later
                // result finds it null and does nothing.
                Logger.log("SurfaceViewImpl", "Safe to release surface.", null);
                androidx.camera.view.d_2 surfaceView = surfaceCallback.this$0;
                androidx.camera.view.c.a_2 listener = surfaceView.g;
                if (listener != null) {
                    ((ReleaseListener) listener).release();
                    surfaceView.g = null;
                    return;
                }
                return;
            default:
                // Every kind other than 0 and 1 lands here, so its target must be a
                // FragmentManager.
                FragmentManager fragmentManager = (FragmentManager) this.b;
                Integer level = (Integer) obj;
                // Calls l(false) only when N() is true and the level is exactly 80; a level of 60,
                // for example, is ignored.
                if (fragmentManager.N() && level.intValue() == 80) {
                    fragmentManager.l(false);
                    return;
                }
                return;
        }
    }
}
