/*
 * Gives AbstractRandom whatever Random the RandomStorage instance returns, fetched again on each
 * access.
 */
package app.random

import java.util.Random

class ThreadLocalRandomImpl : AbstractRandom() {
    val randomStorage: RandomStorage = RandomStorage()

    override val random: Random
        get() {
            return randomStorage.get()
        }
}
