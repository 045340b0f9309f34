/*
 * A Runnable that, when run, resumes the waiting continuation with Unit right on the current
 * thread, instead of dispatching it again through the handler context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.dispatch2

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerContext

class DispatchRunnable(val dispatcher: CancellableContinuation<Unit>, val task: HandlerContext) : Runnable {
    override fun run() {
        with(dispatcher) { task.resumeUndispatched(Unit) }
    }
}
