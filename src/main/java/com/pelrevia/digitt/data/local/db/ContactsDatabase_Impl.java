/*
 * Builds the Room setup for a database with one contacts table. The open helper creates that table
 * and an identity row, checks on open that the table on disk matches five expected columns, and
 * passes the opened handle to the registered callbacks. onOpen is where mDatabase is set and the
 * invalidation tracker is initialised. clearAllTables empties the table in a transaction, then
 * checkpoints and vacuums. contactsDao lazily builds one ProfileRepositoryImpl bound to this
 * database.
 */
package com.pelrevia.digitt.data.local.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import profile.data.ProfileRepository;
import profile.data.ProfileRepositoryImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactsDatabase_Impl extends ContactsDatabase {
  /**
   * This is written only under the lock in contactsDao, and volatile makes an instance seen as
   * non-null on the unlocked read a fully built one.
   */
  public volatile ProfileRepositoryImpl _contactsDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and only the contacts table is
    // tracked.
    HashMap _shadowTablesMap = new HashMap(0);
    HashMap _viewTables = new HashMap(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contacts");
  }


  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 4 is the schema version, and the first string after the delegate is the identity hash
    // that createAllTables writes into room_master_table, which Room compares on open.
    RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // These constraints must agree with the TableInfo built in onValidateSchema: id is the
        // only key and all five columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row even if this runs
        // again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12a21daacfa1592f88feec8ee1991e95')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // The loop only calls getClass() on each element, so its one effect is a
        // NullPointerException for a null entry in mCallbacks.
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        List _callbacks = ContactsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ContactsDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        List _callbacks = ContactsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ContactsDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The field is assigned before internalInitInvalidationTracker(db) runs and before any callback receives the same
        // handle.
        ContactsDatabase_Impl.this.mDatabase = db;
        ContactsDatabase_Impl.this.internalInitInvalidationTracker(db);
        List _callbacks = ContactsDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Unlike onCreate and dropAllTables, callbacks are actually invoked here, in list
            // order, after the tracker is ready.
            ContactsDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
       // Room's helper removes FTS sync triggers before any migration runs.
       DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, SQL type, not-null, key position and default, so id is key
        // position 1, the others 0, and none has a default.
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContacts.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsContacts.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        _columnsContacts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysContacts = new HashSet(0);
        final HashSet _indicesContacts = new HashSet(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        // TableInfo.read loads the table as it is on disk, and any difference in columns, foreign
        // keys or indices fails validation with both layouts in the message.
        final TableInfo _existingContacts = TableInfo.read(db, "contacts");
        if (!_infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(com.pelrevia.digitt.model.dao.Contacts).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "12a21daacfa1592f88feec8ee1991e95", "ba07c3ab64063b14efe14e34cef34ab2");
    Context _context = config.context;
    // This throws when config.context is null, before the helper factory is reached.
    Intrinsics.checkNotNullParameter(_context, "context");
    String _name = config.name;
    // Both trailing flags are false: the file is not placed in the no-backup directory and
    // recovery may not delete data.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list and the spec set below are both empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ProfileRepository is registered with an empty list of required converters.
    _typeConvertersMap.put(ProfileRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless main-thread queries were allowed, since the delete,
    // checkpoint and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete is committed only if setTransactionSuccessful is reached, and endTransaction in
      // finally rolls it back otherwise.
      _db.execSQL("DELETE FROM `contacts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failed delete, and the checkpoint's cursor is closed at once
      // because only its side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction
      // from a caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProfileRepository contactsDao() {
    // The unlocked read serves the common case, and the second check under the lock keeps two
    // threads from each building a repository, so one instance is handed out per database object.
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ProfileRepositoryImpl(this);
        }
        return _contactsDao;
      }
    }
  }
}
