/*
 * Stores, updates and reads remind messages in the SQLite table bb_remind_message through Room.
 * The constructor builds one insertion adapter and four reusable UPDATE statements over the shared
 * RoomDatabase. Each write method acquires its statement, binds arguments, runs it inside a
 * transaction and releases it in a finally block. Each read method builds a RoomSQLiteQuery, opens
 * a cursor, maps rows into BBRemindMessage or NewestRemindMessage, then closes the cursor and
 * releases the query. The two converter fields are shared by the insert path and every row mapper,
 * so text written to the sender and object columns is parsed back by the same code.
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

import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.BBRemindMessage;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.NewestRemindMessage;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.typeconverter.MessageMataObjectConverter;
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.typeconverter.MessageMataUserConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BBRemindMessageDao with hand-bound SQL; every method runs synchronously on the
 * calling thread and returns only after the database call finishes.
 */
public final class BBRemindMessageDao_Impl implements BBRemindMessageDao {
  private final RoomDatabase __db;

  /**
   * Writes one BBRemindMessage per call, binding the twelve columns in the order listed in its
   * INSERT query.
   */
  private final EntityInsertionAdapter<BBRemindMessage> __insertionAdapterOfBBRemindMessage;

  /**
   * Turns MessageMataUser to and from the text kept in the sender column.
   */
  private final MessageMataUserConverter __messageMataUserConverter = new MessageMataUserConverter();

  /**
   * Serves both _object and _targetObject, so the two columns hold text in the same format.
   */
  private final MessageMataObjectConverter __messageMataObjectConverter = new MessageMataObjectConverter();

  /**
   * Each SharedSQLiteStatement hands out one compiled UPDATE through acquire and release, so
   * repeated calls reuse it instead of recompiling the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfMakeMessageRead;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllMessageReadByType;

  private final SharedSQLiteStatement __preparedStmtOfMakeAllMessageRead;

  private final SharedSQLiteStatement __preparedStmtOfMakeMessageDeleted;

  /**
   * Builds the adapter and statements over the given database; their SQL is compiled later, when
   * first acquired.
   */
  public BBRemindMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBBRemindMessage = new EntityInsertionAdapter<BBRemindMessage>(__db) {
      @Override
      public String createQuery() {
        // With the REPLACE conflict rule, inserting a message whose key matches an existing row
        // removes the old row and writes the new one, so re-inserting overwrites the stored read
        // and deleted flags with whatever the object carries.
        return "INSERT OR REPLACE INTO `bb_remind_message` (`messageId`,`sender`,`_objectId`,`_object`,`type`,`extInfo`,`createTime`,`_targetObjectId`,`_targetObject`,`historical`,`isRead`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BBRemindMessage value) {
        // Placeholder indexes are 1-based and must follow the column order in the query above;
        // shifting one would store values in the wrong columns.
        stmt.bindLong(1, value.getMessageId());
        // Nullable values are checked first and bound with bindNull, since bindString is only
        // given non-null text.
        final String _tmp = __messageMataUserConverter.userToString(value.getSender());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.get_objectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.get_objectId());
        }
        final String _tmp_1 = __messageMataObjectConverter.objectToString(value.get_object());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getType());
        if (value.getExtInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtInfo());
        }
        stmt.bindLong(7, value.getCreateTime());
        if (value.get_targetObjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_targetObjectId());
        }
        final String _tmp_2 = __messageMataObjectConverter.objectToString(value.get_targetObject());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Booleans are stored as 1 for true and 0 for false; the readers below treat any non-zero
        // value as true.
        final int _tmp_3 = value.getHistorical() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
      }
    };
    this.__preparedStmtOfMakeMessageRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only rows whose messageId matches; an id with no row updates nothing and raises
        // no error.
        final String _query = "UPDATE bb_remind_message SET isRead = 1 WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAllMessageReadByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every message of the given type as read, including rows already flagged deleted.
        final String _query = "UPDATE bb_remind_message SET isRead = 1 WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMakeAllMessageRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is marked read.
        final String _query = "UPDATE bb_remind_message SET isRead = 1";
        return _query;
      }
    };
    this.__preparedStmtOfMakeMessageDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on _objectId, not messageId, so every message about the same object is flagged
        // at once; the rows stay in the table and are hidden only where a query filters on
        // isDeleted = 0.
        final String _query = "UPDATE bb_remind_message SET isDeleted = 1 WHERE _objectId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one message inside its own transaction.
   */
  @Override
  public void insert(final BBRemindMessage remindMessage) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
    // leaving the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBBRemindMessage.insert(remindMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks a single message read by its messageId.
   */
  @Override
  public void makeMessageRead(final long messageId) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after the transaction ends, so it is returned for reuse
    // even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeMessageRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeMessageRead.release(_stmt);
    }
  }

  /**
   * Marks all messages of one type read in a single UPDATE.
   */
  @Override
  public void makeAllMessageReadByType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeAllMessageReadByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeAllMessageReadByType.release(_stmt);
    }
  }

  /**
   * Marks all messages read; no arguments are bound because the query has no placeholders.
   */
  @Override
  public void makeAllMessageRead() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Soft-deletes messages by setting isDeleted on every row that shares the given _objectId.
   */
  @Override
  public void makeMessageDeleted(final String objectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeMessageDeleted.acquire();
    int _argIndex = 1;
    // A null objectId binds SQL NULL; since NULL = NULL is never true in SQLite, such a call
    // updates no rows at all, not the rows whose _objectId is null.
    if (objectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeMessageDeleted.release(_stmt);
    }
  }

  /**
   * Returns one summary per message type: the newest message of that type plus how many of its
   * rows are unread.
   */
  @Override
  public List<NewestRemindMessage> getNewestMessageAndCount() {
    // Groups rows by type and relies on SQLite taking bare columns beside max() from the row that
    // holds the maximum, so each result row is the newest message of its type. The correlated
    // subquery counts unread rows of the same type, deleted ones included. Types 2, 3 and 4 are
    // left out. Example: type 1 with rows at createTime 100 (unread) and 200 (read) yields the row
    // at 200 with unReadNum 1.
    final String _sql = "SELECT messageId, type, sender, _objectId, _object, extInfo,_targetObjectId, _targetObject, historical, isRead, isDeleted, max(createTime) createTime, (SELECT COUNT(*) FROM bb_remind_message WHERE isRead = 0 and type = c.type and type != 2 and type != 3 and type != 4) as unReadNum  from bb_remind_message c where type not In (2,3,4) GROUP BY type";
    // Zero bind arguments, as this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<NewestRemindMessage> _result = new ArrayList<NewestRemindMessage>(_cursor.getCount());
      // Columns are read by fixed position in the SELECT list (0 messageId, 1 type, 2 sender, 4
      // _object, 5 extInfo, 11 createTime, 12 unReadNum); reordering the SELECT means updating
      // these indexes.
      while(_cursor.moveToNext()) {
        final NewestRemindMessage _item;
        final String _tmpMessageId;
        if (_cursor.isNull(0)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(0);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(1);
        final com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataUser _tmpSender;
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        _tmpSender = __messageMataUserConverter.stringToUser(_tmp);
        final com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject _tmpObj;
        final String _tmp_1;
        if (_cursor.isNull(4)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(4);
        }
        _tmpObj = __messageMataObjectConverter.stringToObject(_tmp_1);
        final String _tmpExtInfo;
        if (_cursor.isNull(5)) {
          _tmpExtInfo = null;
        } else {
          _tmpExtInfo = _cursor.getString(5);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(11);
        final long _tmpUnReadNum;
        _tmpUnReadNum = _cursor.getLong(12);
        // The summary carries id, type, sender, object, extInfo, the newest createTime and the
        // unread count.
        _item = new NewestRemindMessage(_tmpMessageId,_tmpType,_tmpSender,_tmpObj,_tmpExtInfo,_tmpCreateTime,_tmpUnReadNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally also runs when a converter
      // throws while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of a type's non-deleted messages, newest first.
   */
  @Override
  public List<BBRemindMessage> getRemindMessagesByType(final int type, final int page,
      final int pageSize) {
    // Pages are zero-based because OFFSET is page * pageSize. Example: page 2 with pageSize 20
    // binds LIMIT 20 OFFSET 40, returning rows 41 to 60 in createTime descending order.
    final String _sql = "SELECT * FROM bb_remind_message WHERE type = ? AND isDeleted = 0 ORDER BY createTime DESC LIMIT ? OFFSET ? * ?";
    // Four arguments because pageSize appears twice, once for LIMIT and once in the OFFSET
    // product.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // Binding order follows the placeholders: LIMIT, then the two factors of OFFSET.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * fixes no order; a missing column throws
      // instead of yielding wrong data.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "_objectId");
      final int _cursorIndexOfObj = CursorUtil.getColumnIndexOrThrow(_cursor, "_object");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExtInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTargetObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetObjectId");
      final int _cursorIndexOfTargetObj = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetObject");
      final int _cursorIndexOfHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "historical");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<BBRemindMessage> _result = new ArrayList<BBRemindMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BBRemindMessage _item;
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataUser _tmpSender;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __messageMataUserConverter.stringToUser(_tmp);
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject _tmpObj;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfObj)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfObj);
        }
        _tmpObj = __messageMataObjectConverter.stringToObject(_tmp_1);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpExtInfo;
        if (_cursor.isNull(_cursorIndexOfExtInfo)) {
          _tmpExtInfo = null;
        } else {
          _tmpExtInfo = _cursor.getString(_cursorIndexOfExtInfo);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpTargetObjectId;
        if (_cursor.isNull(_cursorIndexOfTargetObjectId)) {
          _tmpTargetObjectId = null;
        } else {
          _tmpTargetObjectId = _cursor.getString(_cursorIndexOfTargetObjectId);
        }
        final com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject _tmpTargetObj;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTargetObj)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTargetObj);
        }
        _tmpTargetObj = __messageMataObjectConverter.stringToObject(_tmp_2);
        final boolean _tmpHistorical;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHistorical);
        // Any non-zero integer reads as true, matching the 1 and 0 written by the insertion
        // adapter.
        _tmpHistorical = _tmp_3 != 0;
        final boolean _tmpIsRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_4 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        // Argument order must match the BBRemindMessage constructor, which differs from the
        // cursor's column order.
        _item = new BBRemindMessage(_tmpMessageId,_tmpSender,_tmpObjectId,_tmpObj,_tmpType,_tmpExtInfo,_tmpCreateTime,_tmpTargetObjectId,_tmpTargetObj,_tmpHistorical,_tmpIsRead,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts unread messages across all types.
   */
  @Override
  public int getUnReadCount() {
    // Counts every row with isRead = 0, deleted rows and types 2, 3 and 4 included, so the result
    // can exceed the sum of unReadNum from getNewestMessageAndCount.
    final String _sql = "SELECT COUNT(*) FROM bb_remind_message WHERE isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields a row even on an empty table, so the 0 fallback only covers a cursor that
      // returns no row.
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

  /**
   * Returns every unread message as a full BBRemindMessage.
   */
  @Override
  public List<BBRemindMessage> getUnReadMessages() {
    // Includes rows flagged deleted and rows of every type; without ORDER BY the row order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM bb_remind_message WHERE isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "_objectId");
      final int _cursorIndexOfObj = CursorUtil.getColumnIndexOrThrow(_cursor, "_object");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExtInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTargetObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetObjectId");
      final int _cursorIndexOfTargetObj = CursorUtil.getColumnIndexOrThrow(_cursor, "_targetObject");
      final int _cursorIndexOfHistorical = CursorUtil.getColumnIndexOrThrow(_cursor, "historical");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<BBRemindMessage> _result = new ArrayList<BBRemindMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BBRemindMessage _item;
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataUser _tmpSender;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSender);
        }
        _tmpSender = __messageMataUserConverter.stringToUser(_tmp);
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject _tmpObj;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfObj)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfObj);
        }
        _tmpObj = __messageMataObjectConverter.stringToObject(_tmp_1);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpExtInfo;
        if (_cursor.isNull(_cursorIndexOfExtInfo)) {
          _tmpExtInfo = null;
        } else {
          _tmpExtInfo = _cursor.getString(_cursorIndexOfExtInfo);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpTargetObjectId;
        if (_cursor.isNull(_cursorIndexOfTargetObjectId)) {
          _tmpTargetObjectId = null;
        } else {
          _tmpTargetObjectId = _cursor.getString(_cursorIndexOfTargetObjectId);
        }
        final com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject _tmpTargetObj;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTargetObj)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTargetObj);
        }
        _tmpTargetObj = __messageMataObjectConverter.stringToObject(_tmp_2);
        final boolean _tmpHistorical;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHistorical);
        _tmpHistorical = _tmp_3 != 0;
        final boolean _tmpIsRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_4 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _item = new BBRemindMessage(_tmpMessageId,_tmpSender,_tmpObjectId,_tmpObj,_tmpType,_tmpExtInfo,_tmpCreateTime,_tmpTargetObjectId,_tmpTargetObj,_tmpHistorical,_tmpIsRead,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both converters are created directly as fields above, so no converter has to be supplied from
   * elsewhere and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
