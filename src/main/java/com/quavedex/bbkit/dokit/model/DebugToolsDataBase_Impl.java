/*
 * Builds the Room plumbing for a database holding one table, clutch_info. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create, drop and check that table, then hands the
 * callback to the configured open-helper factory. When the database opens, the delegate stores the
 * handle in mDatabase and starts the invalidation tracker, which watches clutch_info.
 * clearAllTables empties the table in a transaction, then checkpoints and vacuums once outside it.
 * clutchDao lazily builds one shared ClutchDao_Impl bound to this database.
 */
package com.quavedex.bbkit.dokit.model;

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
import com.quavedex.bbkit.dokit.model.dao.ClutchDao;
import com.quavedex.bbkit.dokit.model.dao.ClutchDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with one table, clutch_info, at schema version 1. Each raw statement goes through
 * the NBS instrumentation when the handle is a framework SQLiteDatabase, and through plain execSQL
 * otherwise.
 */
@NBSInstrumented
public final class DebugToolsDataBase_Impl extends DebugToolsDataBase {
  /**
   * Created lazily by clutchDao. Being volatile, a thread that reads it as non-null without taking
   * the lock also sees a fully built object.
   */
  private volatile ClutchDao _clutchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version. The trailing strings are the identity hashes
    // that RoomOpenHelper checks against the one stored in room_master_table when opening, to tell
    // whether the file on disk matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only a framework SQLiteDatabase takes the instrumented path, because
        // NBSSQLiteInstrumentation.execSQL accepts that type. The casts through Object let the
        // compiler accept the test and the cast between these unrelated types. The same pattern
        // repeats for every raw statement below.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `clutch_info` (`nickName` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isDefault` INTEGER NOT NULL)");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `clutch_info` (`nickName` TEXT NOT NULL, `ipAddress` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isDefault` INTEGER NOT NULL)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // Writes the identity hash passed to RoomOpenHelper into a fixed row, so later opens can
        // compare it. INSERT OR REPLACE keeps that row single when this runs again.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b027dbe0540b5e20b2de9a167b2d80e')");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b027dbe0540b5e20b2de9a167b2d80e')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only clutch_info is dropped here.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `clutch_info`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `clutch_info`");
        }
        // The null check allows for no registered callbacks. Each registered callback hears
        // onDestructiveMigration after the table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialised before user callbacks run, so those
        // callbacks already see a database whose change tracking is set up.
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
        // Removes Room's FTS sync triggers before a migration runs, so the migration does not trip
        // over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of clutch_info: id is primary-key position 1 and the others are 0. All
        // four columns are NOT NULL, with no defaults, foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsClutchConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsClutchConfig.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClutchConfig.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClutchConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClutchConfig.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClutchConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClutchConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClutchConfig = new TableInfo("clutch_info", _columnsClutchConfig, _foreignKeysClutchConfig, _indicesClutchConfig);
        // TableInfo.read loads the live table's columns, keys and indices. equals fails on any
        // difference, and the message prints both shapes side by side. RoomOpenHelper treats a
        // false result as a failed open.
        final TableInfo _existingClutchConfig = TableInfo.read(_db, "clutch_info");
        if (!_infoClutchConfig.equals(_existingClutchConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "clutch_info(com.quavedex.bbkit.dokit.model.bean.ClutchInfoBean).\n"
                  + " Expected:\n" + _infoClutchConfig + "\n"
                  + " Found:\n" + _existingClutchConfig);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b027dbe0540b5e20b2de9a167b2d80e", "54756069704044ebd168e0e157065250");
    // The configuration's name picks the database file, and a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // clutch_info is the only table observers can watch; there are no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clutch_info");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless the configuration allows main-thread queries, since the
    // delete, checkpoint and VACUUM all do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `clutch_info`");
      } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `clutch_info`");
      }
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM come after endTransaction because VACUUM cannot run inside a
      // transaction. The inTransaction test skips VACUUM when this call was nested in an outer
      // transaction that is still open.
      super.endTransaction();
      // A FULL WAL checkpoint copies the deletes into the main file. The cursor is closed at once
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converters it needs. ClutchDao_Impl reports an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClutchDao.class, ClutchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations below returns an empty list to
    // match.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ClutchDao clutchDao() {
    // Double-checked locking. The unlocked read serves the common case, and the second null test
    // under the lock stops two threads from each building a DAO.
    if (_clutchDao != null) {
      return _clutchDao;
    } else {
      synchronized(this) {
        if(_clutchDao == null) {
          _clutchDao = new ClutchDao_Impl(this);
        }
        return _clutchDao;
      }
    }
  }
}
