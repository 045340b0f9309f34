/*
 * Abstract integer source whose Serializable companion forwards every call to one source taken
 * from re.b_2 when the companion initializes.
 */
package app.random

import java.io.Serializable

abstract class RandomBase {

    abstract fun nextRandomInt(): Int

    companion object Default : RandomBase(), Serializable {
        private val defaultSource: RandomBase = re.b_2.a.b()

        override fun nextRandomInt(): Int = defaultSource.nextRandomInt()
    }
}
