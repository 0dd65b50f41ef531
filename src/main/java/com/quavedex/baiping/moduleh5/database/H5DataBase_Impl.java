/*
 * Supplies the concrete Room database behind H5DataBase: it builds the SQLite open helper, creates
 * and validates the single wine_model table, sets up change tracking for that table and hands out
 * one shared Wine3DModelDao. Room calls createOpenHelper and createInvalidationTracker while it
 * initialises. The RoomOpenHelper delegate then runs createAllTables when the file is first
 * created, checks the stored identity hash and the table shape on open, and records the open
 * handle in mDatabase. Each SQL statement goes through NBSSQLiteInstrumentation when the handle is
 * a framework SQLiteDatabase and through execSQL otherwise, so both branches must carry identical
 * SQL text.
 */
package com.quavedex.baiping.moduleh5.database;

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
import com.quavedex.baiping.moduleh5.database.dao.Wine3DModelDao;
import com.quavedex.baiping.moduleh5.database.dao.Wine3DModelDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
@NBSInstrumented
public final class H5DataBase_Impl extends H5DataBase {
  /**
   * Created lazily by wineModelDao. It is volatile so a thread taking the unsynchronized first
   * check sees a fully constructed instance published by another thread.
   */
  private volatile Wine3DModelDao _wine3DModelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version that RoomOpenHelper compares with the file's stored version
    // to choose between create, migrate and destructive rebuild. The two trailing strings are the
    // identity hashes it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast to Object is needed because SQLiteDatabase is a final class that does not
        // implement SupportSQLiteDatabase, so a direct instanceof would not compile. Only a
        // framework handle goes through the instrumentation wrapper.
        if (!((Object) _db instanceof android.database.sqlite.SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `wine_model` (`wine_id` TEXT NOT NULL, `object_key` TEXT NOT NULL, `password` TEXT NOT NULL, `zip_path` TEXT NOT NULL, PRIMARY KEY(`wine_id`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `wine_model` (`wine_id` TEXT NOT NULL, `object_key` TEXT NOT NULL, `password` TEXT NOT NULL, `zip_path` TEXT NOT NULL, PRIMARY KEY(`wine_id`))");
        }
        if (!((Object) _db instanceof android.database.sqlite.SQLiteDatabase)) {
          // The primary key already makes wine_id unique, but this named index must still exist
          // because onValidateSchema expects it by name.
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wine_model_wine_id` ON `wine_model` (`wine_id`)");
        } else {
          NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_wine_model_wine_id` ON `wine_model` (`wine_id`)");
        }
        if (!((Object) _db instanceof android.database.sqlite.SQLiteDatabase)) {
          // room_master_table keeps a single row holding the identity hash. On later opens
          // RoomOpenHelper reads it back and rejects a file whose hash differs from the one passed
          // to its constructor.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof android.database.sqlite.SQLiteDatabase)) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2ea66628e78529b587fc8aaa4021be7')");
        } else {
          NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2ea66628e78529b587fc8aaa4021be7')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only wine_model is dropped. room_master_table stays, and the createAllTables call that
        // follows a destructive rebuild overwrites its row through INSERT OR REPLACE. Callbacks
        // are told afterwards, once the data is already gone.
        if (!((Object) _db instanceof android.database.sqlite.SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `wine_model`");
        } else {
          NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `wine_model`");
        }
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
        // mDatabase is set before the callbacks run so that code inside their onOpen can already
        // use the database. The invalidation tracker is prepared on this same handle.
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
        // Drops any FTS sync triggers before a migration runs, although this schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // This expected shape must match the CREATE TABLE in createAllTables exactly. wine_id is
        // primary-key position 1, the other columns are 0, and all four are NOT NULL; wine_id also has a unique index. Any drift
        // fails validation with the Expected/Found text below.
        final HashMap<String, TableInfo.Column> _columnsWine3dModel = new HashMap<String, TableInfo.Column>(4);
        _columnsWine3dModel.put("wine_id", new TableInfo.Column("wine_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWine3dModel.put("object_key", new TableInfo.Column("object_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWine3dModel.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWine3dModel.put("zip_path", new TableInfo.Column("zip_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWine3dModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWine3dModel = new HashSet<TableInfo.Index>(1);
        // Index equality compares the name, uniqueness, column list and ASC order, so renaming or
        // reordering the index in createAllTables alone makes validation fail.
        _indicesWine3dModel.add(new TableInfo.Index("index_wine_model_wine_id", true, Arrays.asList("wine_id"), Arrays.asList("ASC")));
        final TableInfo _infoWine3dModel = new TableInfo("wine_model", _columnsWine3dModel, _foreignKeysWine3dModel, _indicesWine3dModel);
        // If the table is missing, the description read here has no columns and therefore never
        // equals the expected one.
        final TableInfo _existingWine3dModel = TableInfo.read(_db, "wine_model");
        if (! _infoWine3dModel.equals(_existingWine3dModel)) {
          // A false result makes RoomOpenHelper throw with this message, which names the table and
          // the entity and prints the expected and found shapes side by side.
          return new RoomOpenHelper.ValidationResult(false, "wine_model(com.quavedex.baiping.moduleh5.database.entity.Wine3dModelEntity).\n"
                  + " Expected:\n" + _infoWine3dModel + "\n"
                  + " Found:\n" + _existingWine3dModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e2ea66628e78529b587fc8aaa4021be7", "d6eb624837651160c490eed9f4baff75");
    // The helper takes the configured file name, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation actually used
    // is chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so the tracker maps
    // only the one table name passed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only wine_model is observed. A new table must be named here, or observers of it never
    // fire.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wine_model");
  }

  @Override
  public void clearAllTables() {
    // Rejects the main thread because the delete, the checkpoint and VACUUM below all block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so the table is either emptied completely or left
      // untouched.
      super.beginTransaction();
      if (!((Object) _db instanceof android.database.sqlite.SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `wine_model`");
      } else {
        NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "DELETE FROM `wine_model`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so that WAL content is written into the
      // main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // the rows are gone but the file is not compacted.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof android.database.sqlite.SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          NBSSQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's list is empty, so Room has no converters to match against those registered on the
    // builder.
    _typeConvertersMap.put(Wine3DModelDao.class, Wine3DModelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The schema at version 1 declares no auto-migrations, so this set and the list below stay
    // empty and Room adds nothing beyond the builder's own migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Wine3DModelDao wineModelDao() {
    // Double-checked locking: once the field is set, the fast path skips the lock. The second null
    // check inside the lock stops two racing threads from each creating a DAO.
    if (_wine3DModelDao != null) {
      return _wine3DModelDao;
    } else {
      synchronized(this) {
        if(_wine3DModelDao == null) {
          _wine3DModelDao = new Wine3DModelDao_Impl(this);
        }
        return _wine3DModelDao;
      }
    }
  }
}
