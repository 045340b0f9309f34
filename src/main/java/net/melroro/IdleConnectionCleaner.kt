package net.melroro

import tasks.Task
import util.Util

class IdleConnectionCleaner(
    val pool: ConnectionPool,
    format: String
) : Task(format, true)
{
    /**
     * Returns nanoseconds until the next run: 0 to run again at once after an eviction, -1 when
     * the pool holds no connections.
     */
    override fun cleanup(): Long {
        var inUseConnections = 0
        var idleConnections = 0
        var longestIdleConnection: Connection? = null
        // MIN_VALUE lets the first idle connection always become the candidate.
        var longestIdleDurationNs = Long.MIN_VALUE

// Find the longest idle connection.
        val nowNs = System.nanoTime()
        val i: Iterator<Connection> = pool.connections.iterator()

        while (i.hasNext()) {
            val connection = i.next()
            // Each connection's state is read under its own lock, so its allocation count and
            // idleAtNs agree.
            synchronized(connection) {
                if (pool.pruneAndGetAllocationCount(connection, nowNs) > 0) {
                    inUseConnections++
                    return@synchronized
                }

                idleConnections++
                val idleDurationNs: Long = (nowNs - connection.idleAtNs)

                if (idleDurationNs > longestIdleDurationNs) {
                    longestIdleDurationNs = idleDurationNs
                    longestIdleConnection = connection
                }
            }
        }
        if (longestIdleDurationNs >= pool.keepAliveDurationNs || idleConnections > pool.maxIdleConnections) {
// We've chosen a connection to evict. Confirm it's still okay to be evict, then close it.
            val longestIdleConnection2: Connection = longestIdleConnection!!
            synchronized(longestIdleConnection2) {
                if (longestIdleConnection2.calls.isNotEmpty()) return 0 // No longer idle.
                // The sum equals nowNs only if idleAtNs is unchanged since the scan; any reuse in
                // between moves it.
                if (longestIdleConnection2.idleAtNs + longestIdleDurationNs != nowNs) return 0 // No longer oldest.
                // Marked under the lock before removal, so no new exchange starts on a connection
                // about to close.
                longestIdleConnection2.noNewExchanges = true
                pool.connections.remove(longestIdleConnection2)
            }
            // Closed after the lock is released; by then it is out of the pool.
            Util.closeQuietly(longestIdleConnection2.socket!!)

            // Stop the cleanup queue once the pool is empty.
            if (pool.connections.isEmpty()) {
                pool.cleanupQueue.cancelAll()
            }
            return 0
        }
        // E.g. keep-alive 300 s and longest idle 120 s give a wait of 180 s.
        if (idleConnections > 0) {
// A connection will be ready to evict soon.
            return (pool.keepAliveDurationNs - longestIdleDurationNs)
        } else if (inUseConnections > 0) {
// All connections are in use. Check again after the keep-alive duration.
            return pool.keepAliveDurationNs
        } else { // No connections, idle or in use.
            return -1
        }
    }
}
