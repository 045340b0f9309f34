/*
 * Sets up the cache under a class-level lock before the Hilt application's own onCreate runs.
 */
package com.pelrevia.digitt

import app.cache.CacheInitializer
import app.di.HiltApplication

class MyApplication : HiltApplication() {

    override fun onCreate() {
        synchronized<Unit?>(CacheInitializer::class.java) { CacheInitializer.setUp(this) }
        super.onCreate()
    }
}
