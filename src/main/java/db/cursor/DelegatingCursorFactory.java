/*
 * Adapts a four-argument query function to the framework's SQLiteDatabase.CursorFactory interface.
 * Each cursor request is passed on with the database, cursor driver, edit table and compiled
 * query, and whatever the function returns becomes the cursor. The function is stored once at
 * construction and reused for every cursor.
 */
package db.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import function.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final Function4 function;

    public DelegatingCursorFactory(Function4 queryFunction) {
        this.function = queryFunction;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        Function4 function = this.function;
        // Throws if the stored function is null, so a missing function fails on the first cursor
        // request and not at construction.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return function.query(database, driver, editTable, query);
    }
}
