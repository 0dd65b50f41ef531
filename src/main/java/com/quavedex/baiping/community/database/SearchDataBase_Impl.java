/*
 * Builds and runs the Room database that holds the brand table. RoomOpenHelper calls this
 * delegate: createAllTables and then onCreate when the file is new, and onValidateSchema when it
 * already exists, with onOpen at the end of every open. onOpen stores the handle and starts
 * invalidation tracking, so it has to run before any DAO call. The invalidation tracker watches
 * brand for changes. clearAllTables empties brand inside a transaction and then compacts the file.
 * searchDao builds one SearchDao_Impl on first use and shares it with all later callers.
 */
package com.quavedex.baiping.community.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.quavedex.baiping.community.database.dao.SearchDao;
import com.quavedex.baiping.community.database.dao.SearchDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with one table, brand, at schema version 1. Each raw SQL call goes through
 * NBSSQLiteInstrumentation when the handle is a framework SQLiteDatabase, and straight to execSQL
 * otherwise.
 */
@NBSInstrumented
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDataBase_Impl extends SearchDataBase {
  // Null until the first searchDao call. Volatile lets the unlocked read in searchDao see an
  // instance that is fully built.
  private volatile SearchDao _searchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 given to the delegate is the schema version Room checks on open. The two
    // strings after the delegate are the identity hash, which createAllTables also stores in
    // room_master_table, and a legacy hash that RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Framework SQLiteDatabase instances are routed through the NBS agent
        boolean _sqlite_instanceof_SQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
        // The instanceof result is computed once and picks the path for all three statements
        // below. Both paths run identical SQL.
        if (!_sqlite_instanceof_SQLiteDatabase) {
          // IF NOT EXISTS makes this a no-op when brand already exists. Because id is the primary
          // key, the DAO's INSERT OR REPLACE overwrites rows by id.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER NOT NULL, `enBrand` TEXT NOT NULL, `cnBrand` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER NOT NULL, `enBrand` TEXT NOT NULL, `cnBrand` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!_sqlite_instanceof_SQLiteDatabase) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!_sqlite_instanceof_SQLiteDatabase) {
          // Uses a fixed id, so OR REPLACE keeps room_master_table at one row even if this runs
          // again.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12021409c468529d66629a1a44481e1f')");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12021409c468529d66629a1a44481e1f')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. Only brand is dropped and room_master_table is kept;
        // each registered callback then gets onDestructiveMigration with the same handle.
        boolean _sqlite_instanceof_SQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
        if (!_sqlite_instanceof_SQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `brand`");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `brand`");
        }
        // mCallbacks is null when no callbacks were registered. The loop reads the size once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables has built the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // DAO work goes through this stored handle. The tracker is set up before user callbacks
        // run, so a write made inside onOpen is still observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration even though this schema defines no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of brand: id is primary key position 1 and the two text columns
        // are not keys. All three are NOT NULL, with no defaults, foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSearchBrand = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, declared type, NOT NULL, primary-key position (0 means not part
        // of the key), default value and where the definition came from.
        _columnsSearchBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBrand.put("enBrand", new TableInfo.Column("enBrand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBrand.put("cnBrand", new TableInfo.Column("cnBrand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchBrand = new TableInfo("brand", _columnsSearchBrand, _foreignKeysSearchBrand, _indicesSearchBrand);
        // TableInfo.read inspects the table on disk. Any difference in a column's type,
        // nullability or key position, or in foreign keys or indices, fails validation, and the
        // message shows both shapes.
        final TableInfo _existingSearchBrand = TableInfo.read(_db, "brand");
        if (!_infoSearchBrand.equals(_existingSearchBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "brand(com.quavedex.baiping.community.database.entity.BrandEntity).\n"
                  + " Expected:\n" + _infoSearchBrand + "\n"
                  + " Found:\n" + _existingSearchBrand);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "12021409c468529d66629a1a44481e1f", "18e59a0cb0544b10acc8840ac2fa5fbe");
    // The file name comes from configuration.name. The factory picks the SQLite implementation,
    // which is why the instanceof checks above can take either path.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only brand is observed. A new table has to be listed here, or its observers are never
    // notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "brand");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `brand`");
      }else {
        NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `brand`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. The full WAL checkpoint writes the deletion into the main
      // database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        }else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "VACUUM");
        }
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters it needs. SearchDao_Impl reports an empty list.
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations: this set and the list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public SearchDao searchDao() {
    // The fast path reads the field without locking. The second null check inside the lock makes
    // sure two racing threads create only one instance.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }
}
