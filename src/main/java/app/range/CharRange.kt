package app.range

/**
 * A range of values of type `Char`.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    fun isEmpty(): Boolean
        = start > endInclusive

    /**
     * All empty ranges are equal, so 'b'..'a' equals EMPTY; hashCode returns -1 for each.
     */
    override fun equals(other: Any?): Boolean
        = other is CharRange && (isEmpty() && other.isEmpty() ||
        start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int
        =  if (isEmpty()) -1 else (31 * start.hashCode() + endInclusive.hashCode())

    override fun toString(): String  = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Char. */
        val EMPTY = CharRange('\u0001', '\u0000')
    }
}
