package db.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import e2.n_2;

import ve.i_2;

/**
 * Reports each compiled query to the listener, then returns a plain SQLiteCursor over that same
 * query.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final k2.e_2 listener;

    public QueryCursorFactory(k2.e_2 listener) {
        this.listener = listener;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        k2.e_2 listener = this.listener;
        i_2.f(listener, "$query");
        i_2.c(query);
        // The listener is notified before the cursor exists, so it sees the query before any rows
        // are read.
        listener.d(new n_2(query));
        return new SQLiteCursor(driver, editTable, query);
    }
}
