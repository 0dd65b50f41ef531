/*
 * Implements Wine3DModelDao against the wine_model table. Each write runs one prepared statement
 * inside a transaction on the owning RoomDatabase, and the lookup maps at most one row back to a
 * Wine3dModelEntity. The adapters and the shared delete statement are built once in the
 * constructor and bind entity fields by position, so each bind order must match the column order
 * in its SQL. Each of the five query methods first asserts that it is not inside a suspending
 * transaction.
 */
package com.quavedex.baiping.moduleh5.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavedex.baiping.moduleh5.database.entity.Wine3dModelEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Wine3DModelDao_Impl implements Wine3DModelDao {
  // The owning database; every statement and transaction in this class goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Wine3dModelEntity> __insertionAdapterOfWine3dModelEntity;

  private final EntityDeletionOrUpdateAdapter<Wine3dModelEntity> __deletionAdapterOfWine3dModelEntity;

  private final EntityDeletionOrUpdateAdapter<Wine3dModelEntity> __updateAdapterOfWine3dModelEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public Wine3DModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes insert an upsert: a row that already has the same wine_id is
    // replaced instead of raising a conflict.
    this.__insertionAdapterOfWine3dModelEntity = new EntityInsertionAdapter<Wine3dModelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `wine_model` (`wine_id`,`object_key`,`password`,`zip_path`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Wine3dModelEntity entity) {
        // A null field is bound as SQL NULL. Every column is NOT NULL without a default, so
        // REPLACE falls back to abort and the insert throws a constraint error.
        if (entity.getWineId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWineId());
        }
        if (entity.getObjectKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getObjectKey());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        if (entity.getZipPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getZipPath());
        }
      }
    };
    // The delete matches on wine_id only. The entity's other fields are ignored, and an entity
    // with no matching row deletes nothing.
    this.__deletionAdapterOfWine3dModelEntity = new EntityDeletionOrUpdateAdapter<Wine3dModelEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `wine_model` WHERE `wine_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Wine3dModelEntity entity) {
        if (entity.getWineId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWineId());
        }
      }
    };
    // Parameter 5 repeats wine_id for the WHERE clause, so the row is located and rewritten under
    // the same key and update can never change a wine_id. OR ABORT rolls the statement back on a
    // constraint violation.
    this.__updateAdapterOfWine3dModelEntity = new EntityDeletionOrUpdateAdapter<Wine3dModelEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `wine_model` SET `wine_id` = ?,`object_key` = ?,`password` = ?,`zip_path` = ? WHERE `wine_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Wine3dModelEntity entity) {
        if (entity.getWineId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWineId());
        }
        if (entity.getObjectKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getObjectKey());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPassword());
        }
        if (entity.getZipPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getZipPath());
        }
        if (entity.getWineId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getWineId());
        }
      }
    };
    // SharedSQLiteStatement caches one compiled statement and hands it out through acquire and
    // release, so repeated deleteById calls reuse it.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wine_model WHERE wine_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Wine3dModelEntity wine3dModel) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic and nests inside any transaction the caller already
    // has open.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWine3dModelEntity.insert(wine3dModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Wine3dModelEntity wine3dModelEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is discarded, so deleting a row that does not
      // exist is silent.
      __deletionAdapterOfWine3dModelEntity.handle(wine3dModelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Wine3dModelEntity dBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the dropped count means an entity whose wine_id has no row updates nothing
      // and raises no error.
      __updateAdapterOfWine3dModelEntity.handle(dBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(String winId) {
    __db.assertNotSuspendingTransaction();
    // The statement must come back through release in the finally block even when execution fails.
    // Otherwise the cached statement stays locked and each later call compiles a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and wine_id = NULL is never true in SQL, so nothing is deleted.
    if (winId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, winId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Wine3dModelEntity findModelByWineId(String wineId) {
    final String _sql = "SELECT * FROM wine_model WHERE wine_id = ?";
    // RoomSQLiteQuery objects are pooled, and the release call in the finally block returns this
    // one to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wineId);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag and null signal mean the cursor is read directly, with no copy and no
    // cancellation support.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, so a missing column throws here instead of
      // producing wrong values later.
      final int _cursorIndexOfWineId = CursorUtil.getColumnIndexOrThrow(_cursor, "wine_id");
      final int _cursorIndexOfObjectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "object_key");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfZipPath = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_path");
      final Wine3dModelEntity _result;
      // Only the first row is read. wine_id is unique, so at most one row can match, and an empty
      // result makes the method return null.
      if (_cursor.moveToFirst()) {
        final String _tmpWineId;
        if (_cursor.isNull(_cursorIndexOfWineId)) {
          _tmpWineId = null;
        } else {
          _tmpWineId = _cursor.getString(_cursorIndexOfWineId);
        }
        final String _tmpObjectKey;
        if (_cursor.isNull(_cursorIndexOfObjectKey)) {
          _tmpObjectKey = null;
        } else {
          _tmpObjectKey = _cursor.getString(_cursorIndexOfObjectKey);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpZipPath;
        if (_cursor.isNull(_cursorIndexOfZipPath)) {
          _tmpZipPath = null;
        } else {
          _tmpZipPath = _cursor.getString(_cursorIndexOfZipPath);
        }
        _result = new Wine3dModelEntity(_tmpWineId,_tmpObjectKey,_tmpPassword,_tmpZipPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returned to H5DataBase_Impl.getRequiredTypeConverters. It is empty because the four columns
  // bind and read as plain Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
