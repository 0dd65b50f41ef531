/*
 * Room's generated database for the moments_draft table, built on ContentDataBase.
 * createOpenHelper gives the library a delegate that creates, drops and checks that table. On
 * open, the delegate stores the connection in mDatabase and starts the invalidation tracker before
 * any registered callbacks run. Each SQL statement goes through the instrumentation's execSQL when
 * the connection is an android SQLiteDatabase, and through the interface's own execSQL otherwise.
 * draftDao hands out one lazily built DAO, and clearAllTables empties the table, then checkpoints
 * and vacuums the file.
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
import com.quavedex.baiping.community.database.dao.MomentsDraftDao;
import com.quavedex.baiping.community.database.dao.MomentsDraftDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The annotation belongs to the instrumentation library whose execSQL wrapper the methods below
 * call.
 */
@NBSInstrumented
public final class ContentDataBase_Impl extends ContentDataBase {
  /**
   * Cached DAO; volatile so a thread that sees it non-null in draftDao's unlocked check also sees
   * the finished object.
   */
  private volatile MomentsDraftDao _momentsDraftDao;

  /**
   * Wraps the delegate below in a RoomOpenHelper and asks the configured factory for a helper that
   * opens the named database with it; the library calls the delegate methods as the file is
   * created, migrated or opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 and the two hash strings at the end must match the schema below. Room compares the
    // stored identity hash on open and refuses a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SQLiteDatabase is a final class that does not implement SupportSQLiteDatabase, so the
        // instanceof and the cast must widen to Object to compile; only a real SQLiteDatabase can
        // be handed to the instrumentation's execSQL, and any other implementation runs the
        // statement itself.
        if(!((Object) _db instanceof SQLiteDatabase)) {
          // NOT NULL on id, updateTime and is_upload must agree with the notNull flags in
          // onValidateSchema, or validation fails on every open.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `moments_draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` TEXT, `content` TEXT, `keyFrame` TEXT, `topicId` TEXT, `topicName` TEXT, `circleId` TEXT, `coverPath` TEXT, `coverUrl` TEXT, `videoPath` TEXT, `videoId` TEXT, `imagePathList` TEXT, `imageUrlList` TEXT, `updateTime` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL, `configJsonPath` TEXT)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `moments_draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` TEXT, `content` TEXT, `keyFrame` TEXT, `topicId` TEXT, `topicName` TEXT, `circleId` TEXT, `coverPath` TEXT, `coverUrl` TEXT, `videoPath` TEXT, `videoId` TEXT, `imagePathList` TEXT, `imageUrlList` TEXT, `updateTime` INTEGER NOT NULL, `is_upload` INTEGER NOT NULL, `configJsonPath` TEXT)");
        }
        // Room's bookkeeping table, which holds the identity hash that later opens compare
        // against.
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row even if this runs again;
        // the hash text equals the first hash passed to RoomOpenHelper.
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec78c89f252aca98f0bb1adde506e95c')");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec78c89f252aca98f0bb1adde506e95c')");
        }
      }

      // Drops only moments_draft, then tells each callback, in list order, that data was
      // destroyed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `moments_draft`");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `moments_draft`");
        }
        // mCallbacks is null when none were registered; the size is read once before the loop.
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
        // mDatabase is set first so the tracker setup and the callbacks that follow can use the
        // open connection.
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
        // The library removes FTS sync triggers before migrating; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of moments_draft and compares it with what TableInfo.read finds
      // in the file; an added, missing, renamed or retyped column, or a changed NOT NULL flag,
      // gives a failed result.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMomentsDraft = new HashMap<String, TableInfo.Column>(16);
        // Arguments are name, type, NOT NULL, position in the primary key and default; id is the
        // only key column, at position 1, and every other column has 0.
        _columnsMomentsDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("keyFrame", new TableInfo.Column("keyFrame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("circleId", new TableInfo.Column("circleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("imagePathList", new TableInfo.Column("imagePathList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("imageUrlList", new TableInfo.Column("imageUrlList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("is_upload", new TableInfo.Column("is_upload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMomentsDraft.put("configJsonPath", new TableInfo.Column("configJsonPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The entity is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMomentsDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMomentsDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMomentsDraft = new TableInfo("moments_draft", _columnsMomentsDraft, _foreignKeysMomentsDraft, _indicesMomentsDraft);
        final TableInfo _existingMomentsDraft = TableInfo.read(_db, "moments_draft");
        if (! _infoMomentsDraft.equals(_existingMomentsDraft)) {
          // The message names the table and entity class and prints both layouts, so a mismatch
          // can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "moments_draft(com.quavedex.baiping.community.database.entity.MomentsDraftEntity).\n"
                  + " Expected:\n" + _infoMomentsDraft + "\n"
                  + " Found:\n" + _existingMomentsDraft);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ec78c89f252aca98f0bb1adde506e95c", "4ce0c495e80dd83804ea9d4fff6319c7");
    // The helper's configuration takes the context and database name from Room's configuration,
    // together with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables, and only moments_draft is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "moments_draft");
  }

  /**
   * Empties moments_draft in a transaction, then reclaims space; assertNotMainThread checks first
   * that this is not the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful is never reached, so endTransaction in
      // finally rolls the delete back.
      super.beginTransaction();
      if(!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `moments_draft`");
      }else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `moments_draft`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file before VACUUM; the returned
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open after endTransaction.
      if (!_db.inTransaction()) {
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        }else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  /**
   * Reports, for each DAO class, the converter classes that MomentsDraftDao_Impl says it needs.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MomentsDraftDao.class, MomentsDraftDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations are defined, so none are offered for a version change.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public MomentsDraftDao draftDao() {
    // Fast path without locking once the DAO exists.
    if (_momentsDraftDao != null) {
      return _momentsDraftDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads which both saw null build only one DAO.
        if(_momentsDraftDao == null) {
          _momentsDraftDao = new MomentsDraftDao_Impl(this);
        }
        return _momentsDraftDao;
      }
    }
  }
}
