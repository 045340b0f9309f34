package com.pelrevia.digitt.data.local.db;

import android.content.Context;

import e2.d_2;
import e2.i_2;
import e2.q_2;

import i9.cb_2;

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

/**
 * Fields a and g and the hooks overridden here come from ContactsDatabase; each override below
 * returns fresh objects, apart from the lazily built DAO.
 */
public final class ContactsDatabase_Impl extends ContactsDatabase {
  public volatile ProfileRepositoryImpl _contactsDao;

  @Override
  public i_2 d() {
    // The table map is built with no shadow tables and no views; "contacts" is the only table name
    // passed.
    HashMap _shadowTablesMap = new HashMap(0);
    HashMap _viewTables = new HashMap(0);
    return new i_2(this, _shadowTablesMap, _viewTables, "contacts");
  }


  @Override
  public k2.c e(d_2 config) {
    q_2 _openCallback = new q_2(config, new q_2.a_2(4) {
      @Override
      public void a(l2.c db) {
        db.r("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `type` TEXT NOT NULL)");
        db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the first hash given to the open callback below; both
        // change together with the schema.
        db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12a21daacfa1592f88feec8ee1991e95')");
      }

      @Override
      public void b(l2.c db) {
        // The loop only calls getClass() on each element, so its one effect is a
        // NullPointerException for a null entry in g.
        db.r("DROP TABLE IF EXISTS `contacts`");
        List _callbacks = ContactsDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ContactsDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(l2.c db) {
        List _callbacks = ContactsDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ContactsDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(l2.c db) {
        // The field is assigned before l(db) runs and before any callback receives the same
        // handle.
        ContactsDatabase_Impl.this.a = db;
        ContactsDatabase_Impl.this.l(db);
        List _callbacks = ContactsDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ContactsDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void f(l2.c db) {
       cb_2.E(db);
      }

      @Override
      public void e() {
      }

      @Override
      public q_2.b_2 g(final l2.c db) {
        // The expected columns must mirror the CREATE TABLE statement above. The fourth argument
        // is 1 only for id, the primary-key column there, and 0 for the others.
        final HashMap<String, h2.a_2.a_3> _columnsContacts = new HashMap<String, h2.a_2.a_3>(5);
        _columnsContacts.put("id", new h2.a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsContacts.put("number", new h2.a_2.a_3("number", "TEXT", true, 0, null, 1));
        _columnsContacts.put("name", new h2.a_2.a_3("name", "TEXT", true, 0, null, 1));
        _columnsContacts.put("logo", new h2.a_2.a_3("logo", "TEXT", true, 0, null, 1));
        _columnsContacts.put("type", new h2.a_2.a_3("type", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysContacts = new HashSet(0);
        final HashSet _indicesContacts = new HashSet(0);
        final h2.a_2 _infoContacts = new h2.a_2("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final h2.a_2 _existingContacts = h2.a_2.a(db, "contacts");
        // Any difference, including a missing table, returns a failed result that carries both the
        // expected and found descriptions.
        if (!_infoContacts.equals(_existingContacts)) {
          return new q_2.b_2("contacts(com.pelrevia.digitt.model.dao.Contacts).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts, false);
        }
        return new q_2.b_2(null, true);
      }
    }, "12a21daacfa1592f88feec8ee1991e95", "ba07c3ab64063b14efe14e34cef34ab2");
    Context _context = config.a;
    ve.i_2.f(_context, "context");
    String _name = config.b;
    final k2.c.b_2 _sqliteConfig = new k2.c.b_2(_context, _name, _openCallback, false);
    final k2.c _helper = config.c.d(_sqliteConfig);
    return _helper;
  }

  /**
   * No auto-migrations: the given specs are ignored and an empty list is returned.
   */
  @Override
  public List f(LinkedHashMap autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> h() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO type is registered with an empty converter list.
    _typeConvertersMap.put(ProfileRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ProfileRepository contactsDao() {
    // Double-checked creation. The volatile field makes the unlocked read see a fully built
    // instance, and the second check inside the lock stops two threads each creating one.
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
