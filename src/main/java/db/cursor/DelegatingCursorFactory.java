package db.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import function.r_2;

import ve.i_2;

/**
 * This factory builds no cursor itself; whatever the function returns is what SQLite receives.
 */
public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final r_2 function;

    public DelegatingCursorFactory(DatabaseWrapper.QueryFunction queryFunction) {
        this.function = queryFunction;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        r_2 function = this.function;
        i_2.f(function, "$tmp0");
        // All four arguments go unchanged to the stored function, and its result is returned as
        // the cursor.
        return function.w(database, driver, editTable, query);
    }
}
