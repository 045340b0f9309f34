/*
 * Implements nextRandomInt by delegating to the java.util.Random each subclass supplies.
 */
package app.random

import java.util.Random

abstract class AbstractRandom : RandomBase() {
    abstract val random: Random

    override fun nextRandomInt(): Int = random.nextInt()
}
