@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.range

import kotlin.internal.getProgressionLastElement

/**
 * A progression of values of type `Char`.
 */
open class CharProgression
public constructor(
    start: Char,
    endInclusive: Char,
) : Iterable<Char> {

    val start: Char= start
    // The stored end comes from both bounds' codes with step 1, not straight from the argument.
    val endInclusive: Char= getProgressionLastElement(
            start.code,
            endInclusive.code,
            1
        ).toChar()

    /**
     * Increment of the progression, always `1`.
     */
    val step: Int
       = 1

    /**
     * Returns an iterator that iterates through the progression.
     */
     override  operator fun iterator(): CharIterator
        = CharProgressionIterator(start, endInclusive, step)

}
