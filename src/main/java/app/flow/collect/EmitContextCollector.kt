package app.flow.collect

import app.coroutines.ThreadContextUtils
import app.format.AmountFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class EmitContextCollector<T>(
    collector: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Built once from the context and reused by every emit, instead of being recomputed per value.
     */
    val contextState = ThreadContextUtils.contextElements(context)
    val emitRef: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) {
        AmountFormatter.invokeInContext(context, value, contextState, emitRef)
    }
}
