package app.dispatch2

import kotlinx.coroutines.CancellableContinuation

class DispatchRunnable(val dispatcher: CancellableContinuation<Unit>, val task: HandlerContext) : Runnable {
    override fun run() {
        // Resumes the continuation directly on the running thread rather than dispatching again
        // through task.
        with(dispatcher) { task.resumeUndispatched(Unit) }
    }
}
