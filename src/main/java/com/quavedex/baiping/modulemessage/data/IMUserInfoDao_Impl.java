/*
 * Room DAO implementation that stores and reads user profiles in the im_user_info table. All
 * writes go through one shared insertion adapter, which binds an entity's eight columns into an
 * INSERT OR REPLACE statement, so a row that conflicts on a unique key replaces the old one. Each
 * write method wraps the adapter call in its own transaction. getAll reads every row back by
 * column name into new entities. Each method first checks that it is not called inside a
 * suspending transaction.
 */
package com.quavedex.baiping.modulemessage.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavedex.baiping.modulemessage.entity.IMUserInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IMUserInfoDao_Impl implements IMUserInfoDao {
  /**
   * This database runs every statement and owns the transactions that the write methods begin and
   * end.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by all three insert methods.
   */
  private final EntityInsertionAdapter<IMUserInfoEntity> __insertionAdapterOfIMUserInfoEntity;

  public IMUserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIMUserInfoEntity = new EntityInsertionAdapter<IMUserInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below, from 1 for username to 8 for
        // sign; adding or reordering a column means changing both places.
        return "INSERT OR REPLACE INTO `im_user_info` (`username`,`nickname`,`avatar`,`email`,`birth`,`gender`,`ext`,`sign`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMUserInfoEntity value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString is not given
        // null.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getBirth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirth());
        }
        // Gender is a primitive int, so it is always bound as a number; gender 1 is stored as
        // integer 1.
        stmt.bindLong(6, value.getGender());
        if (value.getExt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExt());
        }
        if (value.getSign() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSign());
        }
      }
    };
  }

  @Override
  public void insertAll(IMUserInfoEntity... notice) {
    // Throws before any work begins if the calling thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction in finally rolls back every row of the call.
      __insertionAdapterOfIMUserInfoEntity.insert(notice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<IMUserInfoEntity> notice) {
    // Same as the varargs form; an empty list runs a transaction that writes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMUserInfoEntity.insert(notice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(IMUserInfoEntity userInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single row gets its own transaction, so a failure leaves the table unchanged.
      __insertionAdapterOfIMUserInfoEntity.insert(userInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IMUserInfoEntity> getAll() {
    final String _sql = "SELECT * FROM im_user_info";
    // The second argument is 0 because the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction and without a cancellation signal; false asks for no cursor
    // copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of SELECT * does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<IMUserInfoEntity> _result = new ArrayList<IMUserInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMUserInfoEntity _item;
        final String _tmpUsername;
        // The isNull checks keep SQL NULL as a Java null in the entity for each string column.
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpBirth;
        if (_cursor.isNull(_cursorIndexOfBirth)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
        }
        final int _tmpGender;
        // There is no null check here because the entity holds gender as a primitive int.
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        // The arguments follow the entity constructor's order. Swapping two string columns would
        // still compile but would mix up fields.
        _item = new IMUserInfoEntity(_tmpUsername,_tmpNickname,_tmpAvatar,_tmpEmail,_tmpBirth,_tmpGender,_tmpExt,_tmpSign);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks which type converters this DAO needs; none are needed, because every column is a
   * string or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
