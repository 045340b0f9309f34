// CameraX's own lambda code (androidx.camera: Camera2CameraImpl release, Camera2CameraControl,
// Futures.nonCancellationPropagating, TextureViewImplementation, FocusMeteringControl.triggerAf,
// CaptureSession.release, the repeating-request start, RedirectableLiveData.setValue, the session chain)
// that R8 merged into app.ui.callbacks.ResultCallbacks and ResultObserver. It is library code, not the
// app's: the real CameraX classes run it, so it stays out of the build (pom left-out list), as the other
// library copies do. Moved here unchanged from those two classes.
package app.ui.callbacks;

import app.ui.callbacks.e_2;
import app.ui.callbacks.s_2;
import app.ui.callbacks.u_2;
import app.camera.CameraSession;

final class CameraXLambdas {
    // from ResultCallbacks
    @Override
    public final String b(final k0.b_2.a_2 completer) {
        // Each branch stores or forwards the completer and returns a label naming the operation.
        switch (kind) {
            case 0: {
                s_2 camera = (s_2) target;
                // Enforces a single release. A second call finds F already set and fails the state
                // check before the completer is overwritten.
                Utils.checkState("Camera can only be released once, so release completer should be null on creation.", camera.F == null);
                camera.F = completer;
                return "Release[camera=" + camera + "]";
            }
            case 3: {
                u.c control = (u.c) target;
                control.d.execute(new e_2(control, 6, completer));
                return "clearCaptureRequestOptions";
            }
            case 4: {
                db.a_2 future = (db.a_2) target;
                z.f_2.f(false, future, completer, NavigationUtils.directExecutor());
                return "nonCancellationPropagating[" + future + "]";
            }
            default:
                ((androidx.camera.view.e_2) target).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    // from ResultCallbacks.g (Observer), case 1
    public final void g(final Object value) {
        switch (kind) {
            case 1:
                ((u_2.a_2) target).k(value);
                break;
        }
    }

    // from ResultObserver
    @Override
    public final String b(k0.b_2.a_2 completer) {
        switch (this.classId) {
            // Each branch hands the completer to code that finishes it later and returns a string
            // that labels the pending operation.
            case 0: {
                FocusControl focusControl = (FocusControl) this.target;
                focusControl.executor.execute(new FocusTask(focusControl, 0, completer));
                return "triggerAf";
            }
            case 1: {
                CaptureSession session = (CaptureSession) this.target;
                // The check that no release completer is already stored, and the store itself,
                // happen under session.lock. No other thread can set releaseCompleter between
                // them.
                synchronized (session.lock) {
                    AudioPlayer.checkState("Release completer expected to be null", session.releaseCompleter == null);
                    session.releaseCompleter = completer;
                    return "Release[session=" + session + "]";
                }
            }
            default: {
                StreamingSession session = (StreamingSession) this.target;
                // The start completer is kept on the session without a lock or check, and any
                // earlier value in startStreamingCompleter is replaced.
                session.startStreamingCompleter = completer;
                return "StartStreamingFuture[session=" + session + "]";
            }
        }
    }

    /**
     * The Void input is ignored, and the same session is returned. A chained step therefore
     * continues with this session object.
     */
    @Override
    public final Object apply(Object obj) {
        CameraSession session = (CameraSession) this.target;
        Void unused = (Void) obj;
        Object empty = CameraSession.EMPTY;
        return session;
    }
}
