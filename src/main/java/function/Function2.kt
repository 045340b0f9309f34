/*
 * Declares invoke, which takes two arguments and returns R.
 */
package function

interface Function2<in P1, in P2, out R> : Function<R> {
    fun invoke(first: P1, second: P2): R
}
