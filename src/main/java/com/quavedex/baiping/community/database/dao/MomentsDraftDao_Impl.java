/*
 * Stores, reads and deletes draft moments in the moments_draft table of a Room database, mapping
 * each row to a MomentsDraftEntity and back. The constructor builds one insert, one delete and one
 * update adapter, plus two reusable statements, all tied to the same RoomDatabase. Each blocking
 * write opens its own transaction, runs one statement and commits. Reads select every column, then
 * copy each one into the entity through setters. The two list columns are stored as strings, and
 * one shared StringListConverter turns them into text on write and back into lists on read.
 * getAllDraftList runs its query through a coroutine; findLastDraft and findLastDraftByTopicId
 * block the calling thread and return at most one row.
 */
package com.quavedex.baiping.community.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.quavedex.baiping.community.database.draft.StringListConverter;
import com.quavedex.baiping.community.database.entity.MomentsDraftEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of MomentsDraftDao over the moments_draft table. Writes run
 * synchronously in their own transaction, and getAllDraftList runs through a coroutine.
 */
@SuppressWarnings({"unchecked", "deprecation"}) public final class MomentsDraftDao_Impl implements MomentsDraftDao {
 // Database that every adapter, statement and query in this class runs against, and whose
 // transactions the write methods open and close.
 private final RoomDatabase __db;

 // Used by insert; its statement writes all sixteen columns and replaces any row that has the same
 // id.
 private final EntityInsertionAdapter<MomentsDraftEntity> __insertionAdapterOfMomentsDraftEntity;

 // Used by delete; matches a row by id alone.
 private final EntityDeletionOrUpdateAdapter<MomentsDraftEntity> __deletionAdapterOfMomentsDraftEntity;

 // Used by update; rewrites all sixteen columns of the row whose id equals the entity's id.
 private final EntityDeletionOrUpdateAdapter<MomentsDraftEntity> __updateAdapterOfMomentsDraftEntity;

 // Reusable compiled statement for deleteById; it is acquired before each call and released after
 // it, so one instance serves every call.
 private final SharedSQLiteStatement __preparedStmtOfDeleteById;

 // Reusable compiled statement for clearDraftUploadState; it takes no arguments.
 private final SharedSQLiteStatement __preparedStmtOfClearDraftUploadState;

 // One converter instance, shared by the insert and update binders and by every read path, so
 // lists go out and come back in the same text form.
 private final StringListConverter __stringListConverter = new StringListConverter();

 @SuppressWarnings("deprecation")
 public MomentsDraftDao_Impl(RoomDatabase __db) {
  this.__db = __db;
  // Placeholder positions 1 to 16 in bind follow the column order in this INSERT, so adding or
  // reordering a column means changing both together.
  this.__insertionAdapterOfMomentsDraftEntity = new EntityInsertionAdapter<MomentsDraftEntity>(__db) {
   @Override
   public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 does not overwrite row 0,
    // and SQLite can pick the key if id is the integer primary key. Any other id is written as
    // given, and OR REPLACE then swaps out an existing row with that id. For example, id 5 on an
    // existing row 5 replaces that row instead of failing.
    return "INSERT OR REPLACE INTO `moments_draft` (`id`,`contentId`,`content`,`keyFrame`,`topicId`,`topicName`,`circleId`,`coverPath`,`coverUrl`,`videoPath`,`videoId`,`imagePathList`,`imageUrlList`,`updateTime`,`is_upload`,`configJsonPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, MomentsDraftEntity value) {
    // The id is bound as it is, and the nullif in the SQL does the zero check.
    stmt.bindLong(1, value.getId());
    // Each nullable string column is bound as SQL NULL when its getter returns null, and as text
    // otherwise; the same pattern repeats through column 11 and for column 16.
    if (value.getContentId() == null) {
     stmt.bindNull(2);
    } else {
     stmt.bindString(2, value.getContentId());
    }
    if (value.getContent() == null) {
     stmt.bindNull(3);
    } else {
     stmt.bindString(3, value.getContent());
    }
    if (value.getKeyFrame() == null) {
     stmt.bindNull(4);
    } else {
     stmt.bindString(4, value.getKeyFrame());
    }
    if (value.getTopicId() == null) {
     stmt.bindNull(5);
    } else {
     stmt.bindString(5, value.getTopicId());
    }
    if (value.getTopicName() == null) {
     stmt.bindNull(6);
    } else {
     stmt.bindString(6, value.getTopicName());
    }
    if (value.getCircleId() == null) {
     stmt.bindNull(7);
    } else {
     stmt.bindString(7, value.getCircleId());
    }
    if (value.getCoverPath() == null) {
     stmt.bindNull(8);
    } else {
     stmt.bindString(8, value.getCoverPath());
    }
    if (value.getCoverUrl() == null) {
     stmt.bindNull(9);
    } else {
     stmt.bindString(9, value.getCoverUrl());
    }
    if (value.getVideoPath() == null) {
     stmt.bindNull(10);
    } else {
     stmt.bindString(10, value.getVideoPath());
    }
    if (value.getVideoId() == null) {
     stmt.bindNull(11);
    } else {
     stmt.bindString(11, value.getVideoId());
    }
    // The image path list is stored as one text value produced by the converter; a null result
    // from the converter is stored as NULL.
    final String _tmp = __stringListConverter.object2string(value.getImagePathList());
    if (_tmp == null) {
     stmt.bindNull(12);
    } else {
     stmt.bindString(12, _tmp);
    }
    final String _tmp_1 = __stringListConverter.object2string(value.getImageUrlList());
    if (_tmp_1 == null) {
     stmt.bindNull(13);
    } else {
     stmt.bindString(13, _tmp_1);
    }
    // updateTime is a primitive long, so it is always bound and never NULL.
    stmt.bindLong(14, value.getUpdateTime());
    // The boolean is stored as 1 for true and 0 for false, which is the form the
    // clearDraftUploadState and findLastDraft queries compare against.
    final int _tmp_2 = value.isUpload() ? 1 : 0;
    stmt.bindLong(15, _tmp_2);
    if (value.getConfigJsonPath() == null) {
     stmt.bindNull(16);
    } else {
     stmt.bindString(16, value.getConfigJsonPath());
    }
   }
  };
  // Deletes by primary key only, so any other field of the passed entity has no effect on which
  // row is removed.
  this.__deletionAdapterOfMomentsDraftEntity = new EntityDeletionOrUpdateAdapter<MomentsDraftEntity>(__db) {
   @Override
   public String createQuery() {
    return "DELETE FROM `moments_draft` WHERE `id` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, MomentsDraftEntity value) {
    stmt.bindLong(1, value.getId());
   }
  };
  this.__updateAdapterOfMomentsDraftEntity = new EntityDeletionOrUpdateAdapter<MomentsDraftEntity>(__db) {
   @Override
   public String createQuery() {
    // OR ABORT makes a constraint failure abort the statement. A WHERE that matches no row changes
    // nothing and raises no error.
    return "UPDATE OR ABORT `moments_draft` SET `id` = ?,`contentId` = ?,`content` = ?,`keyFrame` = ?,`topicId` = ?,`topicName` = ?,`circleId` = ?,`coverPath` = ?,`coverUrl` = ?,`videoPath` = ?,`videoId` = ?,`imagePathList` = ?,`imageUrlList` = ?,`updateTime` = ?,`is_upload` = ?,`configJsonPath` = ? WHERE `id` = ?";
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, MomentsDraftEntity value) {
    // The id is written back into itself; the row to change is chosen by the WHERE placeholder at
    // position 17.
    stmt.bindLong(1, value.getId());
    if (value.getContentId() == null) {
     stmt.bindNull(2);
    } else {
     stmt.bindString(2, value.getContentId());
    }
    if (value.getContent() == null) {
     stmt.bindNull(3);
    } else {
     stmt.bindString(3, value.getContent());
    }
    if (value.getKeyFrame() == null) {
     stmt.bindNull(4);
    } else {
     stmt.bindString(4, value.getKeyFrame());
    }
    if (value.getTopicId() == null) {
     stmt.bindNull(5);
    } else {
     stmt.bindString(5, value.getTopicId());
    }
    if (value.getTopicName() == null) {
     stmt.bindNull(6);
    } else {
     stmt.bindString(6, value.getTopicName());
    }
    if (value.getCircleId() == null) {
     stmt.bindNull(7);
    } else {
     stmt.bindString(7, value.getCircleId());
    }
    if (value.getCoverPath() == null) {
     stmt.bindNull(8);
    } else {
     stmt.bindString(8, value.getCoverPath());
    }
    if (value.getCoverUrl() == null) {
     stmt.bindNull(9);
    } else {
     stmt.bindString(9, value.getCoverUrl());
    }
    if (value.getVideoPath() == null) {
     stmt.bindNull(10);
    } else {
     stmt.bindString(10, value.getVideoPath());
    }
    if (value.getVideoId() == null) {
     stmt.bindNull(11);
    } else {
     stmt.bindString(11, value.getVideoId());
    }
    final String _tmp = __stringListConverter.object2string(value.getImagePathList());
    if (_tmp == null) {
     stmt.bindNull(12);
    } else {
     stmt.bindString(12, _tmp);
    }
    final String _tmp_1 = __stringListConverter.object2string(value.getImageUrlList());
    if (_tmp_1 == null) {
     stmt.bindNull(13);
    } else {
     stmt.bindString(13, _tmp_1);
    }
    stmt.bindLong(14, value.getUpdateTime());
    final int _tmp_2 = value.isUpload() ? 1 : 0;
    stmt.bindLong(15, _tmp_2);
    if (value.getConfigJsonPath() == null) {
     stmt.bindNull(16);
    } else {
     stmt.bindString(16, value.getConfigJsonPath());
    }
    // Position 17 is the WHERE id = ? placeholder; it uses the same id as position 1, so the key
    // of the row never changes.
    stmt.bindLong(17, value.getId());
   }
  };
  // Plain single-argument delete; deleteById binds the argument on each call.
  this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
   @Override
   public String createQuery() {
    final String _query = "DELETE FROM moments_draft WHERE id = ?";
    return _query;
   }
  };
  this.__preparedStmtOfClearDraftUploadState = new SharedSQLiteStatement(__db) {
   @Override
   public String createQuery() {
    // Resets every row marked uploaded back to 0 in one statement; rows already at 0 are left
    // alone.
    final String _query = "UPDATE moments_draft SET is_upload = 0 WHERE is_upload = 1";
    return _query;
   }
  };
 }

 @Override
 public long insert(final MomentsDraftEntity draftEntity) {
  // Fails fast if called inside a coroutine-based transaction, where this blocking call must not
  // run.
  __db.assertNotSuspendingTransaction();
  __db.beginTransaction();
  try {
   // Returns the rowid that SQLite reports for the written row. With an id of 0, that is the key
   // SQLite picked, so callers can learn the new id from it.
   long _result = __insertionAdapterOfMomentsDraftEntity.insertAndReturnId(draftEntity);
   __db.setTransactionSuccessful();
   return _result;
  } finally {
   // If insertAndReturnId throws, setTransactionSuccessful is skipped, so endTransaction rolls the
   // write back and the exception reaches the caller.
   __db.endTransaction();
  }
 }

 @Override
 public void delete(final MomentsDraftEntity draftEntity) {
  __db.assertNotSuspendingTransaction();
  __db.beginTransaction();
  try {
   // handle runs the DELETE for this entity; its count of removed rows is dropped, so deleting a
   // missing id passes silently.
   __deletionAdapterOfMomentsDraftEntity.handle(draftEntity);
   __db.setTransactionSuccessful();
  } finally {
   __db.endTransaction();
  }
 }

 @Override
 public void update(final MomentsDraftEntity draftEntity) {
  __db.assertNotSuspendingTransaction();
  __db.beginTransaction();
  try {
   // Like delete, this drops the affected-row count, so updating an entity whose id is not in the
   // table changes nothing and reports nothing.
   __updateAdapterOfMomentsDraftEntity.handle(draftEntity);
   __db.setTransactionSuccessful();
  } finally {
   __db.endTransaction();
  }
 }

 @Override
 public void deleteById(final int id) {
  __db.assertNotSuspendingTransaction();
  // Acquire hands out the shared compiled statement. It must be matched by the release in the
  // finally block, or later calls cannot reuse it.
  final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
  int _argIndex = 1;
  // The int id widens to a long for binding; the statement stays bound until release, so the value
  // must be set again before each run.
  _stmt.bindLong(_argIndex, id);
  __db.beginTransaction();
  try {
   _stmt.executeUpdateDelete();
   __db.setTransactionSuccessful();
  } finally {
   __db.endTransaction();
   // Released after endTransaction, whether the delete succeeded or threw.
   __preparedStmtOfDeleteById.release(_stmt);
  }
 }

 @Override
 public void clearDraftUploadState() {
  __db.assertNotSuspendingTransaction();
  final SupportSQLiteStatement _stmt = __preparedStmtOfClearDraftUploadState.acquire();
  __db.beginTransaction();
  try {
   // Affects any number of rows, from none upward, in a single transaction.
   _stmt.executeUpdateDelete();
   __db.setTransactionSuccessful();
  } finally {
   __db.endTransaction();
   __preparedStmtOfClearDraftUploadState.release(_stmt);
  }
 }

 @Override
 public Object getAllDraftList(final Continuation<? super List<MomentsDraftEntity>> p0) {
  // Newest first by updateTime. Rows with an equal updateTime come back in no fixed order.
  final String _sql = "SELECT * FROM moments_draft ORDER BY updateTime DESC";
  // The second argument is the number of bind arguments; this query has none.
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
  final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
  // The false flag runs the query outside a transaction. The cancellation signal lets a cancelled
  // coroutine stop the query, and the list reaches the caller through the continuation p0.
  return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MomentsDraftEntity>>() {
   public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

   @Override
   public List<MomentsDraftEntity> call() throws Exception {
    // Instrumentation hooks surround the body. sufRunMethod is reached only when the cursor work
    // finishes without an exception.
    NBSRunnableInstrumentation.preRunMethod(this);
    // Runs the query on the worker that CoroutinesRoom picks, not on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<MomentsDraftEntity> _result;
    try {
     // Columns are looked up by name once per query. getColumnIndexOrThrow throws if a column is
     // missing, so a renamed column fails here, not with a silent default.
     final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
     final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
     final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
     final int _cursorIndexOfKeyFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "keyFrame");
     final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
     final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
     final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
     final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
     final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
     final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
     final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
     final int _cursorIndexOfImagePathList = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePathList");
     final int _cursorIndexOfImageUrlList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
     final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
     final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
     final int _cursorIndexOfConfigJsonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "configJsonPath");
     // The list is sized to the row count up front. An empty table gives an empty list, never
     // null.
     _result = new ArrayList<MomentsDraftEntity>(_cursor.getCount());
     while (_cursor.moveToNext()) {
      final MomentsDraftEntity _item;
      _item = new MomentsDraftEntity();
      final int _tmpId;
      // id is read with getInt, so a stored key above the int range would not fit into the entity.
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId);
      final String _tmpContentId;
      // Each nullable text column is checked with isNull first, so a NULL column reaches the
      // entity as null and not as an empty string.
      if (_cursor.isNull(_cursorIndexOfContentId)) {
       _tmpContentId = null;
      } else {
       _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
      }
      _item.setContentId(_tmpContentId);
      final String _tmpContent;
      if (_cursor.isNull(_cursorIndexOfContent)) {
       _tmpContent = null;
      } else {
       _tmpContent = _cursor.getString(_cursorIndexOfContent);
      }
      _item.setContent(_tmpContent);
      final String _tmpKeyFrame;
      if (_cursor.isNull(_cursorIndexOfKeyFrame)) {
       _tmpKeyFrame = null;
      } else {
       _tmpKeyFrame = _cursor.getString(_cursorIndexOfKeyFrame);
      }
      _item.setKeyFrame(_tmpKeyFrame);
      final String _tmpTopicId;
      if (_cursor.isNull(_cursorIndexOfTopicId)) {
       _tmpTopicId = null;
      } else {
       _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
      }
      _item.setTopicId(_tmpTopicId);
      final String _tmpTopicName;
      if (_cursor.isNull(_cursorIndexOfTopicName)) {
       _tmpTopicName = null;
      } else {
       _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
      }
      _item.setTopicName(_tmpTopicName);
      final String _tmpCircleId;
      if (_cursor.isNull(_cursorIndexOfCircleId)) {
       _tmpCircleId = null;
      } else {
       _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
      }
      _item.setCircleId(_tmpCircleId);
      final String _tmpCoverPath;
      if (_cursor.isNull(_cursorIndexOfCoverPath)) {
       _tmpCoverPath = null;
      } else {
       _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
      }
      _item.setCoverPath(_tmpCoverPath);
      final String _tmpCoverUrl;
      if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
       _tmpCoverUrl = null;
      } else {
       _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
      }
      _item.setCoverUrl(_tmpCoverUrl);
      final String _tmpVideoPath;
      if (_cursor.isNull(_cursorIndexOfVideoPath)) {
       _tmpVideoPath = null;
      } else {
       _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
      }
      _item.setVideoPath(_tmpVideoPath);
      final String _tmpVideoId;
      if (_cursor.isNull(_cursorIndexOfVideoId)) {
       _tmpVideoId = null;
      } else {
       _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
      }
      _item.setVideoId(_tmpVideoId);
      final String _tmp;
      if (_cursor.isNull(_cursorIndexOfImagePathList)) {
       _tmp = null;
      } else {
       _tmp = _cursor.getString(_cursorIndexOfImagePathList);
      }
      final List<String> _tmpImagePathList;
      // The converter gets the raw stored text, or null when the column was NULL. Whatever it
      // returns, null included, goes straight into the entity.
      _tmpImagePathList = __stringListConverter.string2object(_tmp);
      _item.setImagePathList(_tmpImagePathList);
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfImageUrlList)) {
       _tmp_1 = null;
      } else {
       _tmp_1 = _cursor.getString(_cursorIndexOfImageUrlList);
      }
      final List<String> _tmpImageUrlList;
      _tmpImageUrlList = __stringListConverter.string2object(_tmp_1);
      _item.setImageUrlList(_tmpImageUrlList);
      final long _tmpUpdateTime;
      _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
      _item.setUpdateTime(_tmpUpdateTime);
      final boolean _tmpIsUpload;
      final int _tmp_2;
      _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpload);
      // Any nonzero stored value reads as true, so the 1 that the binders write becomes true
      // again.
      _tmpIsUpload = _tmp_2 != 0;
      _item.setUpload(_tmpIsUpload);
      final String _tmpConfigJsonPath;
      if (_cursor.isNull(_cursorIndexOfConfigJsonPath)) {
       _tmpConfigJsonPath = null;
      } else {
       _tmpConfigJsonPath = _cursor.getString(_cursorIndexOfConfigJsonPath);
      }
      _item.setConfigJsonPath(_tmpConfigJsonPath);
      _result.add(_item);
     }
    } finally {
     // Cursor and query are both released in finally, so they are freed even if mapping a row
     // throws.
     _cursor.close();
     _statement.release();
    }
    NBSRunnableInstrumentation.sufRunMethod(this);
    return _result;
   }
  }, p0);
 }

 @Override
 public MomentsDraftEntity findLastDraft(final boolean isUpload) {
  // Keeps rows whose is_upload differs from the flag passed in, then returns the newest one. For
  // example, isUpload = true binds 1, so only rows with is_upload = 0 qualify. isUpload = false
  // binds 0 and returns the newest row marked uploaded.
  final String _sql = "SELECT * FROM moments_draft WHERE is_upload != ? ORDER BY updateTime DESC LIMIT 1";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
  int _argIndex = 1;
  // The flag is bound as 1 or 0, the same encoding the write paths use.
  final int _tmp = isUpload ? 1 : 0;
  _statement.bindLong(_argIndex, _tmp);
  __db.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
  try {
   final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
   final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
   final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
   final int _cursorIndexOfKeyFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "keyFrame");
   final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
   final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
   final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
   final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
   final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
   final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
   final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
   final int _cursorIndexOfImagePathList = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePathList");
   final int _cursorIndexOfImageUrlList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
   final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
   final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
   final int _cursorIndexOfConfigJsonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "configJsonPath");
   final MomentsDraftEntity _result;
   // With LIMIT 1 there is at most one row. An empty result returns null, so callers must handle a
   // missing draft.
   if(_cursor.moveToFirst()) {
    _result = new MomentsDraftEntity();
    final int _tmpId;
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    _result.setId(_tmpId);
    final String _tmpContentId;
    if (_cursor.isNull(_cursorIndexOfContentId)) {
     _tmpContentId = null;
    } else {
     _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
    }
    _result.setContentId(_tmpContentId);
    final String _tmpContent;
    if (_cursor.isNull(_cursorIndexOfContent)) {
     _tmpContent = null;
    } else {
     _tmpContent = _cursor.getString(_cursorIndexOfContent);
    }
    _result.setContent(_tmpContent);
    final String _tmpKeyFrame;
    if (_cursor.isNull(_cursorIndexOfKeyFrame)) {
     _tmpKeyFrame = null;
    } else {
     _tmpKeyFrame = _cursor.getString(_cursorIndexOfKeyFrame);
    }
    _result.setKeyFrame(_tmpKeyFrame);
    final String _tmpTopicId;
    if (_cursor.isNull(_cursorIndexOfTopicId)) {
     _tmpTopicId = null;
    } else {
     _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
    }
    _result.setTopicId(_tmpTopicId);
    final String _tmpTopicName;
    if (_cursor.isNull(_cursorIndexOfTopicName)) {
     _tmpTopicName = null;
    } else {
     _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
    }
    _result.setTopicName(_tmpTopicName);
    final String _tmpCircleId;
    if (_cursor.isNull(_cursorIndexOfCircleId)) {
     _tmpCircleId = null;
    } else {
     _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
    }
    _result.setCircleId(_tmpCircleId);
    final String _tmpCoverPath;
    if (_cursor.isNull(_cursorIndexOfCoverPath)) {
     _tmpCoverPath = null;
    } else {
     _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
    }
    _result.setCoverPath(_tmpCoverPath);
    final String _tmpCoverUrl;
    if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
     _tmpCoverUrl = null;
    } else {
     _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
    }
    _result.setCoverUrl(_tmpCoverUrl);
    final String _tmpVideoPath;
    if (_cursor.isNull(_cursorIndexOfVideoPath)) {
     _tmpVideoPath = null;
    } else {
     _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
    }
    _result.setVideoPath(_tmpVideoPath);
    final String _tmpVideoId;
    if (_cursor.isNull(_cursorIndexOfVideoId)) {
     _tmpVideoId = null;
    } else {
     _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
    }
    _result.setVideoId(_tmpVideoId);
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfImagePathList)) {
     _tmp_1 = null;
    } else {
     _tmp_1 = _cursor.getString(_cursorIndexOfImagePathList);
    }
    final List<String> _tmpImagePathList;
    _tmpImagePathList = __stringListConverter.string2object(_tmp_1);
    _result.setImagePathList(_tmpImagePathList);
    final String _tmp_2;
    if (_cursor.isNull(_cursorIndexOfImageUrlList)) {
     _tmp_2 = null;
    } else {
     _tmp_2 = _cursor.getString(_cursorIndexOfImageUrlList);
    }
    final List<String> _tmpImageUrlList;
    _tmpImageUrlList = __stringListConverter.string2object(_tmp_2);
    _result.setImageUrlList(_tmpImageUrlList);
    final long _tmpUpdateTime;
    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
    _result.setUpdateTime(_tmpUpdateTime);
    final boolean _tmpIsUpload;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpload);
    _tmpIsUpload = _tmp_3 != 0;
    _result.setUpload(_tmpIsUpload);
    final String _tmpConfigJsonPath;
    if (_cursor.isNull(_cursorIndexOfConfigJsonPath)) {
     _tmpConfigJsonPath = null;
    } else {
     _tmpConfigJsonPath = _cursor.getString(_cursorIndexOfConfigJsonPath);
    }
    _result.setConfigJsonPath(_tmpConfigJsonPath);
   } else {
    _result = null;
   }
   return _result;
  } finally {
   _cursor.close();
   _statement.release();
  }
 }

 @Override
 public MomentsDraftEntity findLastDraftByTopicId(final String topicId, final boolean isUpload) {
  // Same newest-first LIMIT 1 pattern as findLastDraft, and the same is_upload != ? filter, with
  // an extra match on topic.
  final String _sql = "SELECT * FROM moments_draft WHERE ( topicId LIKE ? OR topicName = ? ) AND is_upload != ? ORDER BY updateTime DESC LIMIT 1";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
  int _argIndex = 1;
  // topicId is bound to both placeholders. A row matches when its topicId is LIKE that string, or
  // its topicName equals it exactly.
  if (topicId == null) {
   _statement.bindNull(_argIndex);
  } else {
   // No wildcards are added, so LIKE here acts as an equality check that ignores ASCII letter
   // case. Any % or _ inside topicId still acts as a wildcard.
   _statement.bindString(_argIndex, topicId);
  }
  _argIndex = 2;
  // A null topicId is bound as NULL in both places. Neither comparison is true against NULL, so
  // the method then returns null.
  if (topicId == null) {
   _statement.bindNull(_argIndex);
  } else {
   _statement.bindString(_argIndex, topicId);
  }
  _argIndex = 3;
  // Same encoding as findLastDraft: true binds 1 and keeps only rows with is_upload other than 1.
  final int _tmp = isUpload ? 1 : 0;
  _statement.bindLong(_argIndex, _tmp);
  __db.assertNotSuspendingTransaction();
  final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
  try {
   final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
   final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
   final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
   final int _cursorIndexOfKeyFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "keyFrame");
   final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
   final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
   final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
   final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
   final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
   final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
   final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
   final int _cursorIndexOfImagePathList = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePathList");
   final int _cursorIndexOfImageUrlList = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
   final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
   final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
   final int _cursorIndexOfConfigJsonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "configJsonPath");
   final MomentsDraftEntity _result;
   // The row is mapped column by column, exactly as in findLastDraft. When nothing matches, the
   // result is null.
   if(_cursor.moveToFirst()) {
    _result = new MomentsDraftEntity();
    final int _tmpId;
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    _result.setId(_tmpId);
    final String _tmpContentId;
    if (_cursor.isNull(_cursorIndexOfContentId)) {
     _tmpContentId = null;
    } else {
     _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
    }
    _result.setContentId(_tmpContentId);
    final String _tmpContent;
    if (_cursor.isNull(_cursorIndexOfContent)) {
     _tmpContent = null;
    } else {
     _tmpContent = _cursor.getString(_cursorIndexOfContent);
    }
    _result.setContent(_tmpContent);
    final String _tmpKeyFrame;
    if (_cursor.isNull(_cursorIndexOfKeyFrame)) {
     _tmpKeyFrame = null;
    } else {
     _tmpKeyFrame = _cursor.getString(_cursorIndexOfKeyFrame);
    }
    _result.setKeyFrame(_tmpKeyFrame);
    final String _tmpTopicId;
    if (_cursor.isNull(_cursorIndexOfTopicId)) {
     _tmpTopicId = null;
    } else {
     _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
    }
    _result.setTopicId(_tmpTopicId);
    final String _tmpTopicName;
    if (_cursor.isNull(_cursorIndexOfTopicName)) {
     _tmpTopicName = null;
    } else {
     _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
    }
    _result.setTopicName(_tmpTopicName);
    final String _tmpCircleId;
    if (_cursor.isNull(_cursorIndexOfCircleId)) {
     _tmpCircleId = null;
    } else {
     _tmpCircleId = _cursor.getString(_cursorIndexOfCircleId);
    }
    _result.setCircleId(_tmpCircleId);
    final String _tmpCoverPath;
    if (_cursor.isNull(_cursorIndexOfCoverPath)) {
     _tmpCoverPath = null;
    } else {
     _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
    }
    _result.setCoverPath(_tmpCoverPath);
    final String _tmpCoverUrl;
    if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
     _tmpCoverUrl = null;
    } else {
     _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
    }
    _result.setCoverUrl(_tmpCoverUrl);
    final String _tmpVideoPath;
    if (_cursor.isNull(_cursorIndexOfVideoPath)) {
     _tmpVideoPath = null;
    } else {
     _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
    }
    _result.setVideoPath(_tmpVideoPath);
    final String _tmpVideoId;
    if (_cursor.isNull(_cursorIndexOfVideoId)) {
     _tmpVideoId = null;
    } else {
     _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
    }
    _result.setVideoId(_tmpVideoId);
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfImagePathList)) {
     _tmp_1 = null;
    } else {
     _tmp_1 = _cursor.getString(_cursorIndexOfImagePathList);
    }
    final List<String> _tmpImagePathList;
    _tmpImagePathList = __stringListConverter.string2object(_tmp_1);
    _result.setImagePathList(_tmpImagePathList);
    final String _tmp_2;
    if (_cursor.isNull(_cursorIndexOfImageUrlList)) {
     _tmp_2 = null;
    } else {
     _tmp_2 = _cursor.getString(_cursorIndexOfImageUrlList);
    }
    final List<String> _tmpImageUrlList;
    _tmpImageUrlList = __stringListConverter.string2object(_tmp_2);
    _result.setImageUrlList(_tmpImageUrlList);
    final long _tmpUpdateTime;
    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
    _result.setUpdateTime(_tmpUpdateTime);
    final boolean _tmpIsUpload;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfIsUpload);
    _tmpIsUpload = _tmp_3 != 0;
    _result.setUpload(_tmpIsUpload);
    final String _tmpConfigJsonPath;
    if (_cursor.isNull(_cursorIndexOfConfigJsonPath)) {
     _tmpConfigJsonPath = null;
    } else {
     _tmpConfigJsonPath = _cursor.getString(_cursorIndexOfConfigJsonPath);
    }
    _result.setConfigJsonPath(_tmpConfigJsonPath);
   } else {
    _result = null;
   }
   return _result;
  } finally {
   _cursor.close();
   _statement.release();
  }
 }

 // The list is empty because this class builds its own StringListConverter in a field initializer,
 // so no converter has to be supplied from outside.
 public static List<Class<?>> getRequiredConverters() {
  return Collections.emptyList();
 }
}
