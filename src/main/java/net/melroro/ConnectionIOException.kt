/*
 * Unchecked wrapper for a first IOException; lastException starts as that same exception.
 */
package net.melroro

import java.io.IOException

class ConnectionIOException(val firstException: IOException) : RuntimeException(firstException) {
    var lastException: IOException = firstException
}
