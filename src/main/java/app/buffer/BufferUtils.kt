@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.buffer

import java.io.EOFException
import okio.Buffer
import okio.Options
import okio.Segment

@JvmField
val hexDigitBytes: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

@Throws(EOFException::class)
fun Buffer.readLineFrom(limitN: Long): String {

    // A '\r' before the '\n' at limitN ends the line in "\r\n". For "abc\r\n", limitN=4 reads
    // "abc" and skips two bytes.
    return if (limitN > 0L && get(limitN - 1L) == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = readUtf8(limitN - 1L)
        skip(2L)
        result
    } else {
        // Read everything until '\n', and skip the '\n'.
        val result = readUtf8(limitN)
        skip(1L)
        result
    }
}

/**
 * Walks the trie of [options] over the bytes of this buffer. Returns the matched option's index,
 * the last matched prefix index (or -1) when nothing matches, or -2 when [selectTruncated] is set
 * and the buffer ends before a match completes.
 */
fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer has no head segment.
    val head = head ?: return if (selectTruncated) -2 else -1

    var s: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.trie
    var triePos = 0

    var prefixIndex = -1

    navigateTrie@ while (true) {
        // Each trie node starts with a pair: a node code, then a prefix index (-1 for none).
        val node = trie[triePos++]
        val prefix = trie[triePos++]
        if (prefix != -1) {
            prefixIndex = prefix
        }

        if (s == null) {
            break@navigateTrie
        }

        var result = 0

        if (node < 0) {
            // Scan: every following byte has to match in turn.
            val hMany: Int = triePos + node * -1

            while (true) {
                val byte1 = data[pos++].toInt() and 0xff
                if (byte1 != trie[triePos++]) return prefixIndex
                val last = triePos == hMany

                if (pos == limit) {
                    // Segments form a ring, so coming back to head means the buffer is exhausted.
                    s = s!!.next!!
                    pos = s.pos
                    data = s.data
                    limit = s.limit
                    if (s === head) {
                        // The buffer ended partway through a scan, so no option can complete.
                        if (!last) break@navigateTrie
                        s = null
                    }
                }

                if (last) {
                    result = trie[triePos]
                    break
                }
            }
        } else {
            // Select: take the branch whose byte matches.
            val byte0 = data[pos++].toInt() and 0xff
            val triLimit = triePos + node
            while (true) {
                if (triePos == triLimit) return prefixIndex
                if (byte0 == trie[triePos]) {
                    // A branch's result sits node entries after its byte.
                    result = trie[triePos + node]
                    if (pos == limit) {
                        s = s.next!!
                        pos = s.pos
                        data = s.data
                        limit = s.limit
                        if (s === head) s = null
                    }
                    break
                }
                triePos++
            }
        }

        // A non-negative result is a matched option; a negative one is the next trie position,
        // negated.
        if (result >= 0) return result
        triePos = -result
    }

    if (selectTruncated) return -2
    return prefixIndex
}
