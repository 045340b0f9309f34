/*
 * Each method casts source and payload to the types it needs, so a task only works when built with
 * the pair that method expects. queryProviderValue reads one string from a content provider and
 * remembers answers in static maps on e4_2, guarded by that class's lock and a token object that
 * changes whenever the cache is reset.
 */
package app.cache

import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import f9.b0_2
import f9.c4_2
import f9.e4_2
import f9.j3_2
import f9.n4_2
import f9.p_2

/**
 * Both properties are typed Any, so a wrong pairing fails with ClassCastException at the cast
 * inside a method, not when the task is built.
 */
class LookupTask(val source: Any, val payload: Any) : s9.a_2, b0_2 {

    /**
     * Builds the payload from the strings behind the given resource ids.
     */
    constructor(context: Context, stringResIds: IntArray) : this(context,
        Array(stringResIds.size) { index -> context.getString(stringResIds[index]) })

    override fun a(listener: p_2): j3_2 {
        (source as j3_2).e(payload as String, listener)
        return source as j3_2
    }

    /**
     * The chained call on tokenFetcher is returned only when task.n() is true and task.j() is a
     * non-null Bundle containing "google.messenger"; in every other case the same task is
     * returned.
     */
    override fun i(task: s9.i_2): Any {
        val tokenFetcher = source as l8.b_2
        val message = payload as Bundle
        if (task.n()) {
            val bundle = task.j() as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                return tokenFetcher.a(message).o(Runnable::run, ob.a_2.N)
            }
        }
        return task
    }

    /**
     * Looks the key up in the provider, caching the answer.
     */
    fun queryProviderValue(): String? {
        val holder = source as n4_2
        val lookupKey = payload as String
        val resolver: ContentResolver = holder.a.contentResolver
        val providerUri = e4_2.a
        // The cache check runs under the e4_2 class lock, and the block's value is the token j,
        // captured so later writes can tell whether the cache was reset meanwhile.
        val activeKey = synchronized(e4_2::class.java) {
            // Initialization logic for resolver caches
            if (e4_2.e == null) {
                e4_2.d.set(false)
                e4_2.e = HashMap()
                e4_2.j = Any()
                resolver.registerContentObserver(providerUri, true, c4_2())
            } else if (e4_2.d.getAndSet(false)) {
                e4_2.e.clear()
                e4_2.f.clear()
                e4_2.g.clear()
                e4_2.h.clear()
                e4_2.i.clear()
                e4_2.j = Any()
            }

            val current = e4_2.j
            if (e4_2.e.containsKey(lookupKey)) {
                // Because synchronized is inline, this return leaves queryProviderValue itself; a
                // cached null comes back as null without querying.
                return e4_2.e[lookupKey] as String?
            }
            e4_2.k.size
            current
        }

        // The query runs outside the lock with the key as the only selection argument; a null
        // cursor returns null and caches nothing.
        val cursor = resolver.query(providerUri, null, null, arrayOf(lookupKey), null) ?: return null
        try {
            if (!cursor.moveToFirst()) {
                synchronized(e4_2::class.java) {
                    // The miss is cached only if j is still the token captured before the query.
                    if (activeKey === e4_2.j) {
                        e4_2.e[lookupKey] = null
                    }
                }
                return null
            }
            // The answer is taken from column index 1 of the first row.
            var result: String? = cursor.getString(1)
            if (result != null && result.equals(null)) {
                result = null
            }
            synchronized(e4_2::class.java) {
                if (activeKey === e4_2.j) {
                    e4_2.e[lookupKey] = result
                }
            }
            return result
        } finally {
            // Closing in finally covers both returns and any exception thrown while reading the
            // row.
            cursor.close()
        }
    }
}
