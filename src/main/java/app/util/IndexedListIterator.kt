/*
 * Walks an IndexedList from index 0 upward, returning each element until index reaches size().
 */
package app.util

class IndexedListIterator(private val list: IndexedList<Any?>) : Iterator<Any?> {
    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < list.size()
    }

    override fun next(): Any? {
        return list[index++]
    }
}
