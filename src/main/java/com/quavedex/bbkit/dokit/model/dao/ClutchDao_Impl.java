/*
 * Maps ClutchInfoBean objects to clutch_info rows and back. The constructor builds three statement
 * adapters bound to the given database: insert-or-replace, delete by id and update by id. insert,
 * delete and update each wrap the matching adapter call in a transaction on the caller's thread.
 * selectAll instead runs through CoroutinesRoom and reads every row through a cursor into new
 * beans.
 */
package com.quavedex.bbkit.dokit.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.quavedex.bbkit.dokit.model.bean.ClutchInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for clutch_info. Each write runs in its own transaction on the calling thread and
 * commits only if the adapter call returns without throwing.
 */
public final class ClutchDao_Impl implements ClutchDao {
  private final RoomDatabase __db;

  /**
   * Each adapter is built once in the constructor and reused for every call on this DAO.
   */
  private final EntityInsertionAdapter<ClutchInfoBean> __insertionAdapterOfClutchInfoBean;

  private final EntityDeletionOrUpdateAdapter<ClutchInfoBean> __deletionAdapterOfClutchInfoBean;

  private final EntityDeletionOrUpdateAdapter<ClutchInfoBean> __updateAdapterOfClutchInfoBean;

  public ClutchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClutchInfoBean = new EntityInsertionAdapter<ClutchInfoBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so that AUTOINCREMENT picks the next id. For example,
        // a bean with id 0 gets a fresh row id, while id 7 is stored as 7 and replaces row 7 if it
        // already exists.
        return "INSERT OR REPLACE INTO `clutch_info` (`nickName`,`ipAddress`,`id`,`isDefault`) VALUES (?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClutchInfoBean value) {
        // A null name or address is bound as NULL, which the NOT NULL columns refuse, so the write
        // fails.
        if (value.getNickName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getNickName());
        }
        if (value.getIpAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIpAddress());
        }
        statement.bindLong(3, value.getId());
        // The boolean is stored as 1 for true and 0 for false.
        final int _tmp = value.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfClutchInfoBean = new EntityDeletionOrUpdateAdapter<ClutchInfoBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `clutch_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClutchInfoBean value) {
        // Only the id is bound, so the bean's other fields play no part in choosing the row. A
        // bean whose id matches no row deletes nothing.
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfClutchInfoBean = new EntityDeletionOrUpdateAdapter<ClutchInfoBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are found by id. OR REPLACE (the DAO's REPLACE strategy) replaces a row that breaks a constraint.
        return "UPDATE OR REPLACE `clutch_info` SET `nickName` = ?,`ipAddress` = ?,`id` = ?,`isDefault` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClutchInfoBean value) {
        if (value.getNickName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getNickName());
        }
        if (value.getIpAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIpAddress());
        }
        // Parameter 3 sets the id and parameter 5 selects the row by that same id, so an update
        // never moves a row to another id. A bean whose id matches no row changes nothing.
        statement.bindLong(3, value.getId());
        final int _tmp = value.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final ClutchInfoBean bean) {
    // Throws when called from within a suspending transaction's context, where this blocking
    // transaction would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClutchInfoBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ClutchInfoBean> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction. For example, if the third bean has a null
      // name, its insert fails and the first two are rolled back too.
      __insertionAdapterOfClutchInfoBean.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ClutchInfoBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClutchInfoBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ClutchInfoBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClutchInfoBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object selectAll(Continuation<? super List<ClutchInfoBean>> continuation) {
    final String _sql = "SELECT * FROM clutch_info";
    // The query has zero bound arguments. It comes from a pool, so it is released in the finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without wrapping it in a transaction. The continuation receives
    // the list built by call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClutchInfoBean>>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public List<ClutchInfoBean> call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // The false flag skips copying the cursor into memory, so rows are read directly from the
        // open cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<ClutchInfoBean> _result;
        try {
          // Columns are looked up by name once, before the loop. A missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          // getCount sizes the list up front. An empty table yields an empty list, not null.
          _result = new ArrayList<ClutchInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClutchInfoBean _item;
            _item = new ClutchInfoBean();
            final String _tmpNickName;
            // A NULL cell stays null instead of going through getString. The schema's NOT NULL
            // means stored rows take the getString branch.
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            _item.setNickName(_tmpNickName);
            final String _tmpIpAddress;
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _tmpIpAddress = null;
            } else {
              _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            _item.setIpAddress(_tmpIpAddress);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            // Any non-zero value reads as true: 1 or 2 both give true, and only 0 gives false.
            _tmpIsDefault = _tmp != 0;
            _item.setDefault(_tmpIsDefault);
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
    // No type converters are needed because every bean field maps directly to a plain SQLite type.
    return Collections.emptyList();
  }
}
