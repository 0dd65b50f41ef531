/*
 * Reads and writes brand rows for coroutine callers. Each method wraps its SQL in a Callable and
 * returns whatever CoroutinesRoom.execute returns for it. insertAll and deleteAll pass true, so
 * they run in Room's transaction context, and they also open their own transaction. The two
 * searches pass false and a cancellation signal. The constructor builds the insertion adapter and
 * the delete statement once against the shared RoomDatabase, and every call reuses them; each
 * search acquires a fresh query instead. On its normal path every Callable starts with
 * NBSRunnableInstrumentation.preRunMethod and ends with sufRunMethod.
 */
package com.quavedex.baiping.community.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.quavedex.baiping.community.database.entity.BrandEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for brand. Every method runs through CoroutinesRoom and hands its result to
 * the continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  // Compiles the insert once and binds each BrandEntity's fields to it.
  private final EntityInsertionAdapter<BrandEntity> __insertionAdapterOfBrandEntity;

  // Reuses one compiled DELETE while it is free and creates another if it is already in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrandEntity = new EntityInsertionAdapter<BrandEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an entity whose id already exists replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `brand` (`id`,`enBrand`,`cnBrand`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandEntity value) {
        // Placeholders are 1-based and follow the column order in the query: id is 1, enBrand is 2
        // and cnBrand is 3.
        stmt.bindLong(1, value.getId());
        if (value.getEnBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnBrand());
        }
        if (value.getCnBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCnBrand());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only removes rows. Unlike clearAllTables in the database class, it does no WAL
        // checkpoint or VACUUM.
        final String _query = "DELETE FROM brand";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<BrandEntity> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
      @Override
      public Unit call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // The whole list is written in one transaction, so a failure on any row rolls back every
        // row. An empty list commits with no change.
        __db.beginTransaction();
        final Unit _result;
        try {
          __insertionAdapterOfBrandEntity.insert(list);
          __db.setTransactionSuccessful();
          _result = Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
      @Override
      public Unit call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Acquired before the transaction starts and released in finally after it ends, so the
        // statement returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        final Unit _result;
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          _result = Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object selectByCnKey(final String key,
      Continuation<? super List<BrandEntity>> continuation) {
    // The key is bound as given, so callers must add their own % or _ wildcards. With none, LIKE
    // matches only the whole value, ignoring ASCII case as SQLite does by default. For example,
    // "%ab%" matches any cnBrand that contains ab.
    final String _sql = "SELECT * FROM brand WHERE cnBrand LIKE ?";
    // Takes a pooled query with one argument slot. The finally block inside call returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL. LIKE NULL evaluates to null for every row, so the result is an empty
    // list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Lets cancelling the coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BrandEntity>>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
      @Override
      public List<BrandEntity> call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<BrandEntity> _result;
        try {
          // Column positions are looked up once by name. A missing column throws here, before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "enBrand");
          final int _cursorIndexOfCnBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "cnBrand");
          // Sized to the cursor's row count, so the list does not need to grow.
          _result = new ArrayList<BrandEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEnBrand;
            // A NULL stored value becomes a null field instead of an empty string.
            if (_cursor.isNull(_cursorIndexOfEnBrand)) {
              _tmpEnBrand = null;
            } else {
              _tmpEnBrand = _cursor.getString(_cursorIndexOfEnBrand);
            }
            final String _tmpCnBrand;
            if (_cursor.isNull(_cursorIndexOfCnBrand)) {
              _tmpCnBrand = null;
            } else {
              _tmpCnBrand = _cursor.getString(_cursorIndexOfCnBrand);
            }
            final BrandEntity _item = new BrandEntity(_tmpId,_tmpEnBrand,_tmpCnBrand);
            _result.add(_item);
          }
        } finally {
          // The cursor is closed and the query released on both the success and failure paths.
          // Once released, the query object must not be used again.
          _cursor.close();
          _statement.release();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object selectByEnKey(final String key,
      Continuation<? super List<BrandEntity>> continuation) {
    // Same as selectByCnKey except that it matches enBrand. Binding, null handling and row mapping
    // are identical.
    final String _sql = "SELECT * FROM brand WHERE enBrand LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BrandEntity>>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
      @Override
      public List<BrandEntity> call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<BrandEntity> _result;
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "enBrand");
          final int _cursorIndexOfCnBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "cnBrand");
          _result = new ArrayList<BrandEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEnBrand;
            if (_cursor.isNull(_cursorIndexOfEnBrand)) {
              _tmpEnBrand = null;
            } else {
              _tmpEnBrand = _cursor.getString(_cursorIndexOfEnBrand);
            }
            final String _tmpCnBrand;
            if (_cursor.isNull(_cursorIndexOfCnBrand)) {
              _tmpCnBrand = null;
            } else {
              _tmpCnBrand = _cursor.getString(_cursorIndexOfCnBrand);
            }
            final BrandEntity _item = new BrandEntity(_tmpId,_tmpEnBrand,_tmpCnBrand);
            _result.add(_item);
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return _result;
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // The brand entity needs no type converters. The database's getRequiredTypeConverters reports
    // this empty list.
    return Collections.emptyList();
  }
}
