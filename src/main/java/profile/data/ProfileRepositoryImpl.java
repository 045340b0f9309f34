/*
 * Stores and reads contact rows in the contacts table through a RoomDatabase passed in by the
 * caller. saveChanges and fetchProfile are suspend calls that run one prepared statement inside a
 * transaction. lookupField returns a Flow that queries the table again each time it changes.
 * getSession returns a paging factory over the whole table, ordered by name. Both read paths turn
 * cursor rows into Contacts through __readContacts, so a column added to the table has to be read
 * there to reach either of them.
 */
package profile.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrevia.digitt.model.dao.Contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The implementation of the contacts DAO, written the way Room generates it: inserts go through an
 * EntityInsertionAdapter, every query binds its values as parameters, suspend calls run through
 * CoroutinesRoom and the search flow re-runs whenever the contacts table changes.
 */
public final class ProfileRepositoryImpl implements ProfileRepository {
  private final RoomDatabase __db;

  /**
   * Built once per instance: it compiles the INSERT from createQuery and fills it for each entity
   * through bind.
   */
  private final EntityInsertionAdapter<Contacts> __insertionAdapterOfContacts;

  /**
   * Holds DELETE FROM contacts. SharedSQLiteStatement hands out one compiled copy for reuse, so
   * every acquire has to be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfFetchProfile;

  public ProfileRepositoryImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContacts = new EntityInsertionAdapter<Contacts>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif binds an id of 0 as NULL. OR REPLACE makes a row that clashes with an existing
        // key replace the stored row instead of failing, so saving a contact whose id is 7
        // overwrites row 7.
        return "INSERT OR REPLACE INTO `contacts` (`id`,`number`,`name`,`logo`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Contacts entity) {
        // Parameter indexes follow the column order of the INSERT: 1 id, 2 number, 3 name, 4 logo,
        // 5 type. Reordering one side without the other puts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getNumber());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getLogo());
        statement.bindString(5, entity.getType());
      }
    };
    this.__preparedStmtOfFetchProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM contacts";
      }
    };
  }

  @Override
  public Object saveChanges(final List<Contacts> list,
      final Continuation<? super Unit> $completion) {
    // The true flag has Room run the callable on its transaction executor and resume the caller
    // with the result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call, so the table never keeps half a list.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContacts.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchProfile(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This acquire and the release in the outer finally form a pair, so the shared statement
        // is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfFetchProfile.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; running it on an already empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfFetchProfile.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Contacts>> lookupField(final String field) {
    // Both placeholders get the same text, so a contact matches when the text appears anywhere in
    // its number or its name: "123" matches the number 03001234567. An empty string turns both
    // patterns into '%%', which matches every row whose number or name is not null.
    final String _sql = "SELECT * FROM contacts WHERE number LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%' ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, field);
    _argIndex = 2;
    _statement.bindString(_argIndex, field);
    // The flow runs the query again each time Room reports a change to contacts and emits a fresh
    // list. The bound statement is shared by all those runs and is released only when the callable
    // is finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contacts"}, new Callable<List<Contacts>>() {
      @Override
      @NonNull
      public List<Contacts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readContacts(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Each create() makes a new LimitOffsetDataSource on the same query. It reads pages with LIMIT
   * and OFFSET and becomes invalid once contacts changes, which makes the pager ask for a fresh
   * one.
   */
  @Override
  public DataSource.Factory<Integer, Contacts> getSession() {
    final String _sql = "SELECT * FROM contacts ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Contacts>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Contacts> create() {
        return new LimitOffsetDataSource<Contacts>(__db, _statement, false, true, "contacts") {
          @Override
          @NonNull
          protected List<Contacts> convertRows(@NonNull final Cursor cursor) {
            return __readContacts(cursor);
          }
        };
      }
    };
  }

  private static List<Contacts> __readContacts(@NonNull final Cursor _cursor) {
    // Columns are found by name, so SELECT * works whatever the column order is, and a missing
    // column throws instead of reading the wrong one.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
    // A fresh cursor stands before its first row, so this loop reads every row; an empty result
    // gives an empty list.
    while (_cursor.moveToNext()) {
      final int _tmpId = _cursor.getInt(_cursorIndexOfId);
      final String _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
      final String _tmpName = _cursor.getString(_cursorIndexOfName);
      final String _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
      final String _tmpType = _cursor.getString(_cursorIndexOfType);
      _result.add(new Contacts(_tmpId, _tmpNumber, _tmpName, _tmpLogo, _tmpType));
    }
    return _result;
  }
}
