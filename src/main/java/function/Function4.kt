/*
 * Declares query, which takes four untyped arguments and returns an SQLiteCursor.
 */
package function

import android.database.sqlite.SQLiteCursor

interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R> {
    fun query(
        table: Any?,
        columns: Any?,
        selection: Any?,
        selectionArgs: Any?,
    ): SQLiteCursor
}
