// Stands in for DiDi DoKit's file-manager database interface (com.didichuxing.doraemonkit.kit.filemanager.sqlite.dao.SQLiteDB), which no registry serves.
package com.didichuxing.doraemonkit.kit.filemanager.sqlite.dao

import android.content.ContentValues
import android.database.Cursor

/** One open database, plain (NormalSQLiteDB) or WCDB-encrypted (EncryptSQLiteDB). */
interface SQLiteDB {
    fun delete(table: String, whereClause: String, whereArgs: Array<String>): Int
    fun isOpen(): Boolean
    fun close()
    fun rawQuery(sql: String, selectionArgs: Array<String>?): Cursor?
    fun execSQL(sql: String)
    fun insert(table: String, nullColumnHack: String?, values: ContentValues): Long
    fun update(table: String, values: ContentValues, whereClause: String, whereArgs: Array<String>): Int
    fun getVersion(): Int
}
