/*
 * Whatever Throwable it receives, null included, removes the posted Runnable from the wrapped
 * handler so it no longer runs.
 */
package app.dispatch2

class RemoveCallbacksAction(
    val handlerWrapper: HandlerContext,
    val callback: Runnable
) : ((Throwable?) -> Unit) {
    override fun invoke(e: Throwable?) {
        handlerWrapper.handler.removeCallbacks(callback)
    }
}
