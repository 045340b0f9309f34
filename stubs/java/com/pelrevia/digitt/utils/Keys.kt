// TEMPORARY stand-in for the app's native key holder, written by the CORE developer only so that
// the start path compiles before the SERVER developer's stand-in (which reads index -> value
// settings from a file in stubs/) is merged. Replace this file with that one; it holds no values.
package com.pelrevia.digitt.utils

object Keys {
    @JvmStatic
    fun apiKey(index: Int): String = ""
}
