package app.util

/**
 * A list read by position, as [IndexedListIterator] walks it.
 */
interface IndexedList<T> {
    fun size(): Int

    operator fun get(index: Int): T
}
