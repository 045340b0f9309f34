// Library lambdas that R8 merged into app.dispatch.TaskRunnable: androidx.activity's SerialExecutor (case 0),
// CameraX (Camera2 capture-session callbacks, ImageCapture, PreviewView/SurfaceView/TextureView, camera provider),
// font callbacks, FragmentStrictMode, lifecycle dispatch queue, Room (QueryInterceptor, TransactionExecutor),
// an intent handler and a Task-completing call (default). No app code constructs these kinds (the app builds
// TaskRunnable(x, 13, ..) and (x, 14, ..) only); case 15 repeats CameraFragment's own camera-binding listener,
// which the screen runs itself. The real libraries run this code, so it stays out of the build (pom left-out
// list). Moved here unchanged from TaskRunnable.
package app.dispatch;

import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import androidx.camera.view.PreviewView$a;
import app.address.CameraFragment;
import app.binding2.CameraBaseBinding;
import s9.TaskCompletionSource;
import java.util.HashSet;
import java.util.Iterator;
import v.i0_2;
import v.k1_2;
import v.v0_2;
import v.x0_2;
import v.z0_2;
import w.e0_2;
import w.g0_2;
import w.p0_2;

final class TaskRunnableLibraryBranches {
    /**
     * Builds a kind-12 runnable: the executor becomes the receiver and the command the argument,
     * which is the pair case 12 casts them back to.
     */
    public TaskRunnable(Runnable command, e2.v_2 executor) {
        this(executor, 12, command);
    }

    /**
     * Each case casts receiver and argument to the types its branch expects, so a runnable built
     * with a mismatched pair fails with a ClassCastException, which reaches the outer catch like
     * any other throwable from a branch.
     */
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    d.r_2.a_2 serialExecutor = (d.r_2.a_2) receiver;
                    Runnable runnable = (Runnable) argument;
                    // Calling getClass() on serialExecutor throws a NullPointerException when it
                    // is null, so a missing executor fails before the runnable runs.
                    serialExecutor.getClass();
                    // The finally step runs serialExecutor.a() even when the runnable throws, and
                    // the return only leaves run() after it has done so.
                    try {
                        runnable.run();
                        return;
                    } finally {
                        serialExecutor.a();
                    }
                case 1:
                    p.m_2.b_2 sessionCallback = (p.m_2.b_2) receiver;
                    TotalCaptureResult result = (TotalCaptureResult) argument;
                    int sessionFlag = p.m_2.b_2.c;
                    sessionCallback.getClass();

                    // Callbacks whose a(result) returns true are collected first and removed after
                    // the loop; removing them while iterating would make the HashSet iterator
                    // throw ConcurrentModificationException.
                    HashSet<p.m_2.c> executedCallbacks = new HashSet<>();
                    Iterator<p.m_2.c> it = ((HashSet<p.m_2.c>) sessionCallback.a).iterator();
                    while (it.hasNext()) {
                        p.m_2.c callback = it.next();
                        if (callback.a(result)) {
                            executedCallbacks.add(callback);
                        }
                    }
                    if (!executedCallbacks.isEmpty()) {
                        sessionCallback.a.removeAll(executedCallbacks);
                    }
                    break;
                case 2:
                    i0_2 imageCapture = (i0_2) receiver;
                    i0_2.i_2 captureCallback = (i0_2.i_2) argument;
                    i0_2.f_2 defaultConfig = i0_2.F;
                    imageCapture.getClass();
                    // Fails the capture callback straight away, with a message that names the
                    // imageCapture instance through its string form.
                    captureCallback.b(new l8.r_2("Not bound to a valid Camera [" + imageCapture + "]", null));
                    break;
                case 3:
                    x0_2 source = (x0_2) receiver;
                    g0_2.a_2 listener = (g0_2.a_2) argument;
                    source.getClass();
                    // The listener receives the source object itself, not a copy of its data.
                    listener.a(source);
                    break;
                case 4:
                    f1.a_2 consumer = (f1.a_2) receiver;
                    Surface surface = (Surface) argument;
                    consumer.accept(new v.f_2(4, surface));
                    break;
                case 5:
                    PreviewView$a surfaceProvider = (PreviewView$a) receiver;
                    k1_2 surfaceRequest = (k1_2) argument;
                    // Hands the surface request to the y field of the PreviewView instance that
                    // encloses this surface provider.
                    surfaceProvider.this$0.y.a(surfaceRequest);
                    break;
                case 6:
                    androidx.camera.view.d_2 surfaceViewImpl = (androidx.camera.view.d_2) receiver;
                    k1_2 pendingRequest = (k1_2) argument;
                    androidx.camera.view.d_2.b_2 surfaceCallback = surfaceViewImpl.f;
                    // Order matters: surfaceCallback.a() runs before the new request and its size
                    // are stored and d is reset to false, so b() below sees only the new request.
                    surfaceCallback.a();
                    surfaceCallback.b = pendingRequest;
                    Size size = pendingRequest.a;
                    surfaceCallback.a = size;
                    surfaceCallback.d = false;
                    // When b() returns false, the holder is fixed to the request's resolution, for
                    // example 640x480, and the branch waits for a new surface, as the log line
                    // says.
                    if (!surfaceCallback.b()) {
                        v0_2.a("SurfaceViewImpl", "Wait for new Surface creation.", null);
                        androidx.camera.view.d_2 outerImpl = surfaceCallback.this$0;
                        outerImpl.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        break;
                    }
                    break;
                case 7:
                    androidx.camera.view.e_2 textureViewImpl = (androidx.camera.view.e_2) receiver;
                    k1_2 releasedRequest = (k1_2) argument;
                    k1_2 currentRequest = textureViewImpl.h;
                    // This is a reference comparison, so h and g are cleared only when the
                    // released request is the one currently held; releasing an older request
                    // leaves a newer one in place.
                    if (currentRequest != null && currentRequest == releasedRequest) {
                        textureViewImpl.h = null;
                        textureViewImpl.g = null;
                    }
                    androidx.camera.view.c.a_2 notInUseListener = textureViewImpl.l;
                    // The not-in-use listener is cleared right after c() is called, so it fires at
                    // most once for each time it is set.
                    if (notInUseListener != null) {
                        ((e0.h_2) notInUseListener).c();
                        textureViewImpl.l = null;
                        break;
                    }
                    break;
                case 8:
                    w0.f_2.e_2 fontCallback = (w0.f_2.e_2) receiver;
                    Typeface typeface = (Typeface) argument;
                    fontCallback.d(typeface);
                    break;
                case 9:
                    String tag = (String) receiver;
                    t1.e_2 violation = (t1.e_2) argument;
                    t1.b_2.c policy = t1.b_2.a;
                    Intrinsics.f(violation, "$violation");
                    // After logging with the fragment tag, the violation itself is thrown, so it
                    // leaves run() through the outer catch rather than being swallowed.
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                    throw violation;
                case 10:
                    androidx.lifecycle.l_2 dispatchQueue = (androidx.lifecycle.l_2) receiver;
                    Runnable queuedRunnable = (Runnable) argument;
                    Intrinsics.f(dispatchQueue, "this$0");
                    Intrinsics.f(queuedRunnable, "$runnable");
                    // offer returns false when the queue cannot take another runnable; that case
                    // throws IllegalStateException rather than dropping the runnable, and
                    // dispatchQueue.a() runs only after a successful offer.
                    boolean offer = dispatchQueue.d.offer(queuedRunnable);
                    if (!offer) {
                        throw new IllegalStateException("cannot enqueue any more runnables".toString());
                    }
                    dispatchQueue.a();
                    break;
                case 11:
                    e2.m_2 database = (e2.m_2) receiver;
                    String query = (String) argument;
                    Intrinsics.f(database, "this$0");
                    Intrinsics.f(query, "$query");
                    throw null;
                case 12:
                    Runnable command = (Runnable) argument;
                    e2.v_2 executor = (e2.v_2) receiver;
                    Intrinsics.f(command, "$command");
                    Intrinsics.f(executor, "this$0");
                    // This case has the same shape as case 0: the command runs first, and
                    // executor.a() follows in the finally step whether or not the command throws.
                    try {
                        command.run();
                        return;
                    } finally {
                        executor.a();
                    }
                case 15:
                    db.a_2 cameraProviderFuture = (db.a_2) receiver;
                    CameraFragment cameraFragment = (CameraFragment) argument;
                    int cameraFlag = CameraFragment.initialFlag;
                    Intrinsics.f(cameraProviderFuture, "$cameraProviderFuture");
                    Intrinsics.f(cameraFragment, "this$0");
                    // get() blocks until the provider future completes, and any exception it
                    // raises reaches the outer catch rather than the try around the binding step.
                    Object providerResult = cameraProviderFuture.get();
                    Intrinsics.e(providerResult, "cameraProviderFuture.get()");
                    androidx.camera.lifecycle.c cameraProvider = (androidx.camera.lifecycle.c) providerResult;
                    z0_2.b_2 previewBuilder = new z0_2.b_2();
                    // Preview and capture both ask for 400x300 under the same resolution option
                    // key, e0_2.h, so the two use cases request matching sizes.
                    Size previewSize = new Size(400, 300);
                    p0_2 previewOptions = previewBuilder.a;
                    w.b_2 resolutionOption = e0_2.h;
                    previewOptions.A(resolutionOption, previewSize);
                    z0_2 preview = previewBuilder.c();
                    CameraBaseBinding cameraBaseBinding = cameraFragment.binding;
                    // The fragment's binding must be set before this runs, because the preview
                    // needs cameraPreview's surface provider; otherwise the branch throws.
                    if (cameraBaseBinding != null) {
                        preview.u(cameraBaseBinding.cameraPreview.getSurfaceProvider());
                        i0_2.c captureBuilder = new i0_2.c();
                        Size captureSize = new Size(400, 300);
                        p0_2 captureOptions = captureBuilder.a;
                        captureOptions.A(resolutionOption, captureSize);
                        // imageCapture is replaced before the binding is attempted, so the
                        // fragment holds the new instance even if binding fails below.
                        cameraFragment.imageCapture = captureBuilder.c();
                        v.n_2 cameraSelector = v.n_2.c;
                        Intrinsics.e(cameraSelector, "DEFAULT_BACK_CAMERA");
                        try {
                            // cameraProvider.c() runs before a(...) binds the preview and capture
                            // to cameraFragment.M() with the back camera; an exception from either
                            // call is printed and not rethrown.
                            cameraProvider.c();
                            cameraProvider.a(cameraFragment.M(), cameraSelector, preview, cameraFragment.imageCapture);
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    } else {
                        Intrinsics.l("binding");
                        throw null;
                    }
                case 16:
                    vc.l_2 intentHandler = (vc.l_2) receiver;
                    Intent input = (Intent) argument;
                    intentHandler.getClass();
                    // The intent goes to the static vc.l_2.a, while the intentHandler receiver is
                    // only null-checked by getClass().
                    vc.l_2.a(input);
                    break;
                // Every kind without a case of its own ends up here: the value returned by
                // call.c() is passed to taskCompletionSource.b, and an Exception from c() goes to
                // taskCompletionSource.a, so it does not leave run().
                default:
                    vc.o_2 call = (vc.o_2) receiver;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                    call.getClass();
                    try {
                        taskCompletionSource.b(call.c());
                        break;
                    } catch (Exception error) {
                        taskCompletionSource.a(error);
                        break;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
