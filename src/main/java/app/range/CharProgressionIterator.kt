/*
 * Walks a Char sequence from first toward last by step, returning last once and then stopping.
 */
package app.range

import java.util.NoSuchElementException

internal class CharProgressionIterator(first: Char, last: Char, step: Int) : CharIterator() {
    private val step: Int = step
    private val last = last.code
    private var hasMore = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    /**
     * When empty, next is set to last, so the first nextChar call throws NoSuchElementException.
     */
    private var next = if (hasMore) first.code else this.last

    override fun hasNext(): Boolean = hasMore

    override  fun nextChar(): Char {
        val value = next
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
