/*
 * STAND-IN for the app's native key holder (the real one is a native library that can't be had
 * here). It reads index -> value pairs from stubs/keys.properties (our own values; nothing in it
 * comes from the app): on the class path as /keys.properties, or from the file named by the system
 * property `digitt.keys`. `${server}` in a value is replaced, on every call, by the system property
 * `digitt.server` (default http://127.0.0.1:8765), so the endpoint URLs point at the stand-in
 * wallet server (stubs/server) on this machine. An index with no entry gives "".
 */
package com.pelrevia.digitt.utils

import java.io.File
import java.io.InputStream
import java.util.Properties

object Keys {

    const val DEFAULT_SERVER = "http://127.0.0.1:8765"

    private val values: Properties by lazy { load() }

    private fun load(): Properties {
        val properties = Properties()
        val path = System.getProperty("digitt.keys")
        val stream: InputStream? = when {
            !path.isNullOrEmpty() -> File(path).inputStream()
            else -> Keys::class.java.getResourceAsStream("/keys.properties")
                ?: File("stubs/keys.properties").takeIf { it.isFile }?.inputStream()
        }
        stream?.use { properties.load(it) }
        return properties
    }

    @JvmStatic
    fun apiKey(index: Int): String {
        val value = values.getProperty(index.toString()) ?: return ""
        val server = System.getProperty("digitt.server", DEFAULT_SERVER).trimEnd('/')
        return value.replace("\${server}", server)
    }
}
