package function

import kotlinx.coroutines.flow.FlowCollector

interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    /**
     * Takes a FlowCollector<*>? and two Any? values, not P1–P3; callers cast the returned Any?.
     */
    fun invoke(first: FlowCollector<*>?, second: Any?, third: Any?): Any?
}
