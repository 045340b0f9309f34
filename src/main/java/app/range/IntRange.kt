/*
 * Int range with step 1 whose equality treats all empty ranges (start greater than endInclusive)
 * as equal, and whose hashCode gives every empty range -1, so hashing agrees with that equality.
 */
package app.range

public class IntRange (start: Int, endInclusive: Int) : IntProgression (start=start, endInclusive=endInclusive ,step = 1) {

    override fun isEmpty(): Boolean = start > endInclusive

    override operator fun equals(other: Any?): Boolean
            = other is IntRange && (isEmpty() && other.isEmpty() ||
            start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * start + endInclusive)

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY =  IntRange(1, 0)
    }
}
