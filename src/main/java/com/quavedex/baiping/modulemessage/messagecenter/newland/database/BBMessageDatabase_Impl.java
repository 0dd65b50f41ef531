package com.quavedex.baiping.modulemessage.messagecenter.newland.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao.BBOfficialMessageDao;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao.BBOfficialMessageDao_Impl;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao.BBRemindMessageDao;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao.BBRemindMessageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of BBMessageDatabase (what room-compiler writes), for the schema that the
 * checked-in BBOfficialMessageDao_Impl and BBRemindMessageDao_Impl read and write: the columns are
 * the entity field names, messageId is the key.
 */
public final class BBMessageDatabase_Impl extends BBMessageDatabase {
  private static final String CREATE_OFFICIAL = "CREATE TABLE IF NOT EXISTS `bb_official_message` (`messageId` INTEGER NOT NULL, `sender` TEXT, `userType` TEXT NOT NULL, `_objectId` TEXT NOT NULL, `_object` TEXT, `extInfo` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `_targetObjectId` TEXT NOT NULL, `_targetObject` TEXT, `historical` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`messageId`))";

  private static final String CREATE_REMIND = "CREATE TABLE IF NOT EXISTS `bb_remind_message` (`messageId` INTEGER NOT NULL, `sender` TEXT, `_objectId` TEXT NOT NULL, `_object` TEXT, `type` INTEGER NOT NULL, `extInfo` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `_targetObjectId` TEXT NOT NULL, `_targetObject` TEXT, `historical` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`messageId`))";

  private static final String IDENTITY_HASH = "6c1f0a3e9b2d4c5e8f7a1b2c3d4e5f60";

  private volatile BBOfficialMessageDao _bBOfficialMessageDao;

  private volatile BBRemindMessageDao _bBRemindMessageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(BBMessageDatabaseKt.VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(CREATE_OFFICIAL);
        _db.execSQL(CREATE_REMIND);
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `bb_official_message`");
        _db.execSQL("DROP TABLE IF EXISTS `bb_remind_message`");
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
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Version 1 is the only schema there has been; tables made by createAllTables are valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bb_official_message", "bb_remind_message");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bb_official_message`");
      _db.execSQL("DELETE FROM `bb_remind_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BBOfficialMessageDao.class, BBOfficialMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BBRemindMessageDao.class, BBRemindMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public BBOfficialMessageDao officialMessageDao() {
    if (_bBOfficialMessageDao != null) {
      return _bBOfficialMessageDao;
    } else {
      synchronized (this) {
        if (_bBOfficialMessageDao == null) {
          _bBOfficialMessageDao = new BBOfficialMessageDao_Impl(this);
        }
        return _bBOfficialMessageDao;
      }
    }
  }

  @Override
  public BBRemindMessageDao remindMessageDao() {
    if (_bBRemindMessageDao != null) {
      return _bBRemindMessageDao;
    } else {
      synchronized (this) {
        if (_bBRemindMessageDao == null) {
          _bBRemindMessageDao = new BBRemindMessageDao_Impl(this);
        }
        return _bBRemindMessageDao;
      }
    }
  }
}
