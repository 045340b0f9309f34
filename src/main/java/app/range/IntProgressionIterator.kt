/*
 * Yields Ints from first toward last in increments of step, with hasMore marking whether last is
 * still to come.
 */
package app.range

import java.util.NoSuchElementException

internal class IntProgressionIterator(first: Int , last: Int, step: Int) : IntIterator() {
    private val step: Int = step
    private val last: Int = last

    private var hasMore: Boolean = if (step > 0) first <= last else first >= last
    /**
     * Empty case: first 5, last 3, step 1 starts next at 3, so nextInt throws at once.
     */
    private var next: Int  = if(if (step > 0) first > last else first < last) last else first

    override fun hasNext(): Boolean = hasMore

    override  fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}
