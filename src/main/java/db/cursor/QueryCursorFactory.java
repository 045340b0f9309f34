/*
 * Cursor factory that binds a stored SupportSQLiteQuery's arguments onto the compiled SQLiteQuery
 * each time SQLite asks for a cursor, then returns a plain SQLiteCursor over it.
 * FrameworkSQLiteProgram wraps the compiled query so that bindTo can set the arguments through the
 * support library interface.
 */
package db.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery listener;

    public QueryCursorFactory(SupportSQLiteQuery listener) {
        this.listener = listener;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        SupportSQLiteQuery listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$query");
        // Throws NullPointerException if the framework passes no compiled query, before any
        // binding is tried.
        Intrinsics.checkNotNull(query);
        // Arguments are bound before the cursor is created so the query the cursor runs uses them.
        listener.bindTo(new FrameworkSQLiteProgram(query));
        return new SQLiteCursor(driver, editTable, query);
    }
}
