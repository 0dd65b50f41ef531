/*
 * Stores and reads official messages in the `bb_official_message` table through Room, with one
 * class serving writes, read-state updates and queries. Inserts go through an insertion adapter
 * that turns the sender and object fields into strings with two converters; reads turn those
 * strings back into objects with the same converter instances. The three read-marking updates
 * reuse compiled statements that are acquired, bound, run inside a transaction and then released.
 * Queries fill entities or `NewestOfficialMessage` summaries from a cursor, then close the cursor
 * and release the query in a finally block.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBOfficialMessage;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataUser;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.NewestOfficialMessage;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.typeconverter.MessageMataObjectConverter;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.typeconverter.MessageMataUserConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BBOfficialMessageDao_Impl implements BBOfficialMessageDao {
  /**
   * Database that every method runs against; it supplies transactions, the query helper and the
   * thread check done before each call.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that builds the insert statement once and binds a `BBOfficialMessage` to its twelve
   * placeholders on each insert.
   */
  private final EntityInsertionAdapter<BBOfficialMessage> __insertionAdapterOfBBOfficialMessage;

  /**
   * Shared by insert and read so that a sender written as a string is read back by the same
   * converter logic; the two converter fields are created here rather than supplied from outside,
   * which is why `getRequiredConverters` returns an empty list.
   */
  private final MessageMataUserConverter __messageMataUserConverter = new MessageMataUserConverter();

  private final MessageMataObjectConverter __messageMataObjectConverter = new MessageMataObjectConverter();

  /**
   * These three shared statements are compiled lazily by Room and reused; each caller must
   * `acquire` one and `release` it afterwards, or later callers cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfMakeMessageRead;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllMessageReadByUserType;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllMessageRead;

  /**
   * Builds the adapter and the update statements from their SQL; no database work happens until a
   * DAO method is called.
   */
  public BBOfficialMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBBOfficialMessage = new EntityInsertionAdapter<BBOfficialMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row on a unique key delete
        // that row and write the new one, so inserting the same message twice keeps a single,
        // updated row.
        return "INSERT OR REPLACE INTO `bb_official_message` (`messageId`,`sender`,`userType`,`_objectId`,`_object`,`extInfo`,`createTime`,`type`,`_targetObjectId`,`_targetObject`,`historical`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BBOfficialMessage value) {
        // Placeholders are numbered from 1 in the column order of the INSERT above; changing that
        // column list means renumbering every bind below.
        stmt.bindLong(1, value.getMessageId());
        // The sender is stored as the converter's string form; when the converter returns null,
        // the column is set to SQL NULL instead of a string.
        final String _tmp = __messageMataUserConverter.userToString(value.getSender());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getUserType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserType());
        }
        if (value.get_objectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.get_objectId());
        }
        final String _tmp_1 = __messageMataObjectConverter.objectToString(value.get_object());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getExtInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtInfo());
        }
        // Time and type are primitives, so they are bound directly with no null branch.
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getType());
        if (value.get_targetObjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_targetObjectId());
        }
        final String _tmp_2 = __messageMataObjectConverter.objectToString(value.get_targetObject());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the read
        // paths treat any nonzero value as true.
        final int _tmp_3 = value.getHistorical() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4 = value.isRead() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
      }
    };
    // Marks a single message as read; the id arrives as a String and is bound as text against
    // `messageId`.
    this.__preparedStmtOfMakeMessageRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bb_official_message SET isRead = 1 WHERE messageId = ?";
        return _query;
      }
    };
    // Marks every message with the given `userType` as read; rows of other types are left as they
    // were.
    this.__preparedStmtOfMakeAllMessageReadByUserType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bb_official_message set isRead = 1 WHERE userType = ?";
        return _query;
      }
    };
    // No placeholders: every row in the table is set to read.
    this.__preparedStmtOfMakeAllMessageRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bb_official_message set isRead = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BBOfficialMessage message) {
    // Room throws here if the call runs inside a coroutine-suspending transaction, because this
    // blocking call cannot join one.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if the adapter throws, `setTransactionSuccessful` is
    // skipped and `endTransaction` rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBBOfficialMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void makeMessageRead(final String messageId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is bound and then returned to the shared slot in the finally block,
    // even when the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeMessageRead.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and `messageId = NULL` never matches in SQL, so a null argument
    // updates no rows.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    // Binding is done before the transaction starts; only the UPDATE itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after `endTransaction`, so the statement is not handed to another caller
      // while this transaction is still open.
      __preparedStmtOfMakeMessageRead.release(_stmt);
    }
  }

  @Override
  public void makeAllMessageReadByUserType(final String userType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeAllMessageReadByUserType.acquire();
    int _argIndex = 1;
    // As in `makeMessageRead`, a null type matches no rows because SQL equality with NULL is never
    // true.
    if (userType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeAllMessageReadByUserType.release(_stmt);
    }
  }

  @Override
  public void makeAllMessageRead() {
    __db.assertNotSuspendingTransaction();
    // With nothing to bind, the statement is run as soon as it is acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeAllMessageRead.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeAllMessageRead.release(_stmt);
    }
  }

  @Override
  public List<NewestOfficialMessage> getNewestMessageAndCount() {
    // Gives one row per `userType`; SQLite fills the bare columns beside `max(createTime)` from
    // the row holding that maximum, so each group shows its newest message. The correlated
    // subquery counts unread rows for the same `userType` as the outer row `c`. For example, a
    // type with three messages, two of them unread, gives its newest message with `unReadNum` 2.
    final String _sql = "SELECT messageId,type,userType, sender, _objectId, _object, extInfo,_targetObjectId,_targetObject, historical, isRead, max(createTime) createTime, (SELECT COUNT(*) FROM bb_official_message WHERE isRead = 0 and userType = c.userType) as unReadNum from bb_official_message c GROUP BY userType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reading plain rows needs no transaction, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count, which equals the number of distinct `userType` values,
      // a NULL type included.
      final List<NewestOfficialMessage> _result = new ArrayList<NewestOfficialMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewestOfficialMessage _item;
        final String _tmpMessageId;
        // Columns here are read by fixed position in the SELECT list (0 messageId, 2 userType, 3
        // sender, 5 _object, 6 extInfo, 11 createTime, 12 unReadNum) rather than by name, so
        // reordering that list changes which value lands where. `messageId` is read as a string
        // even though the insert binds it as a long.
        if (_cursor.isNull(0)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(0);
        }
        final String _tmpUserType;
        if (_cursor.isNull(2)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(2);
        }
        final MessageMataUser _tmpSender;
        final String _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(3);
        }
        // The converter receives null when the column is NULL and decides what a missing sender
        // becomes.
        _tmpSender = __messageMataUserConverter.stringToUser(_tmp);
        final MessageMataObject _tmp_object;
        final String _tmp_1;
        if (_cursor.isNull(5)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(5);
        }
        _tmp_object = __messageMataObjectConverter.stringToObject(_tmp_1);
        final String _tmpExtInfo;
        if (_cursor.isNull(6)) {
          _tmpExtInfo = null;
        } else {
          _tmpExtInfo = _cursor.getString(6);
        }
        final long _tmpCreateTime;
        // Position 11 holds the aliased `max(createTime)`, which is the newest time in the group.
        _tmpCreateTime = _cursor.getLong(11);
        final long _tmpUnReadNum;
        // Position 12 is the subquery's count, which is 0 for a type with no unread rows.
        _tmpUnReadNum = _cursor.getLong(12);
        // Only seven of the selected columns reach the summary; `type`, `_objectId`, the target
        // columns and the flags are selected but not read.
        _item = new NewestOfficialMessage(_tmpMessageId,_tmpSender,_tmpUserType,_tmp_object,_tmpExtInfo,_tmpCreateTime,_tmpUnReadNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BBOfficialMessage> getOfficialMessagesByType(final String userType, final int page,
      final int size) {
    // Newest first, with paging by page number: OFFSET is page times size. With page 2 and size
    // 20, rows 41 to 60 are returned, and page 0 is the first page.
    final String _sql = "SELECT * FROM bb_official_message WHERE userType = ? ORDER BY createTime DESC LIMIT ? OFFSET ? * ?";
    // Four placeholders in order: userType, LIMIT, and the two factors of the OFFSET product.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    _argIndex = 2;
    // `size` is bound twice, once as the LIMIT and once as the OFFSET multiplier, with `page`
    // between them.
    _statement.bindLong(_argIndex, size);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    // A page past the end gives an empty list, not an error.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns here are looked up by name, since `SELECT *` does not fix their order; a missing
      // column throws instead of reading the wrong one.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "_objectId");
      final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "_object");
      final int _cursorIndexOfExtInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTargetObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetObjectId");
      final int _cursorIndexOfTargetObject = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetObject");
      final int _cursorIndexOfHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "historical");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      // The loop creates one entity per row and keeps the cursor's order, so newest messages come
      // first.
      final List<BBOfficialMessage> _result = new ArrayList<BBOfficialMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BBOfficialMessage _item;
        final long _tmpMessageId;
        // `messageId` is a primitive long, so a NULL id would be read as 0.
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final MessageMataUser _tmpSender;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __messageMataUserConverter.stringToUser(_tmp);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final MessageMataObject _tmp_object;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfObject)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfObject);
        }
        _tmp_object = __messageMataObjectConverter.stringToObject(_tmp_1);
        final String _tmpExtInfo;
        if (_cursor.isNull(_cursorIndexOfExtInfo)) {
          _tmpExtInfo = null;
        } else {
          _tmpExtInfo = _cursor.getString(_cursorIndexOfExtInfo);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTargetObjectId;
        if (_cursor.isNull(_cursorIndexOfTargetObjectId)) {
          _tmpTargetObjectId = null;
        } else {
          _tmpTargetObjectId = _cursor.getString(_cursorIndexOfTargetObjectId);
        }
        final MessageMataObject _tmpTargetObject;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTargetObject)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTargetObject);
        }
        _tmpTargetObject = __messageMataObjectConverter.stringToObject(_tmp_2);
        final boolean _tmpHistorical;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHistorical);
        // Any nonzero stored value counts as true, which matches the 1/0 written by the insert.
        _tmpHistorical = _tmp_3 != 0;
        final boolean _tmpRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_4 != 0;
        // The constructor gets the same twelve fields in the same order as the insert binds them,
        // so a row read here can be written back unchanged.
        _item = new BBOfficialMessage(_tmpMessageId,_tmpSender,_tmpUserType,_tmpObjectId,_tmp_object,_tmpExtInfo,_tmpCreateTime,_tmpType,_tmpTargetObjectId,_tmpTargetObject,_tmpHistorical,_tmpRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnReadCount() {
    // COUNT always returns one row, even on an empty table, so the result is 0 when there are no
    // unread messages.
    final String _sql = "SELECT COUNT(*) FROM bb_official_message WHERE isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The zero fallback applies only if the cursor has no first row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BBOfficialMessage> getUnReadMessages() {
    // Selects unread rows with no ORDER BY, so the order of the list is whatever SQLite returns.
    final String _sql = "SELECT * FROM bb_official_message WHERE isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "_objectId");
      final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "_object");
      final int _cursorIndexOfExtInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTargetObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetObjectId");
      final int _cursorIndexOfTargetObject = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetObject");
      final int _cursorIndexOfHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "historical");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      // Mapping matches `getOfficialMessagesByType`; a change to the entity's columns must be made
      // in both loops.
      final List<BBOfficialMessage> _result = new ArrayList<BBOfficialMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BBOfficialMessage _item;
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final MessageMataUser _tmpSender;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __messageMataUserConverter.stringToUser(_tmp);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final MessageMataObject _tmp_object;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfObject)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfObject);
        }
        _tmp_object = __messageMataObjectConverter.stringToObject(_tmp_1);
        final String _tmpExtInfo;
        if (_cursor.isNull(_cursorIndexOfExtInfo)) {
          _tmpExtInfo = null;
        } else {
          _tmpExtInfo = _cursor.getString(_cursorIndexOfExtInfo);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTargetObjectId;
        if (_cursor.isNull(_cursorIndexOfTargetObjectId)) {
          _tmpTargetObjectId = null;
        } else {
          _tmpTargetObjectId = _cursor.getString(_cursorIndexOfTargetObjectId);
        }
        final MessageMataObject _tmpTargetObject;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTargetObject)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTargetObject);
        }
        _tmpTargetObject = __messageMataObjectConverter.stringToObject(_tmp_2);
        final boolean _tmpHistorical;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHistorical);
        _tmpHistorical = _tmp_3 != 0;
        final boolean _tmpRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_4 != 0;
        _item = new BBOfficialMessage(_tmpMessageId,_tmpSender,_tmpUserType,_tmpObjectId,_tmp_object,_tmpExtInfo,_tmpCreateTime,_tmpType,_tmpTargetObjectId,_tmpTargetObject,_tmpHistorical,_tmpRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because both converters are created by this class rather than supplied to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
