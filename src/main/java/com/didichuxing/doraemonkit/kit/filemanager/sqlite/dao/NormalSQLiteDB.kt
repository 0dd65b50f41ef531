/*
 * Adapts a platform SQLiteDatabase to the SQLiteDB interface. delete, rawQuery, execSQL, insert
 * and update call NBSSQLiteInstrumentation when the database is a platform SQLiteDatabase, and
 * otherwise call the database itself. Unlike the WCDB adapter, rawQuery is also routed through the
 * instrumentation. isOpen, close and getVersion read or act on the database directly.
 */
package com.didichuxing.doraemonkit.kit.filemanager.sqlite.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation

/**
 * Calls on a platform SQLiteDatabase are routed through the NBS instrumentation.
 */
@NBSInstrumented
class NormalSQLiteDB(private val database: SQLiteDatabase) : SQLiteDB {

    override fun delete(table: String, whereClause: String, whereArgs: Array<String>): Int {
        // The check is done on the field itself, with no Any copy, because its declared type is
        // already the platform class that NBSSQLiteInstrumentation accepts.
        return if (database !is SQLiteDatabase) database.delete(table, whereClause, whereArgs)
        else NBSSQLiteInstrumentation.delete(database, table, whereClause, whereArgs)
    }

    override fun isOpen(): Boolean {
        return database.isOpen
    }

    override fun close() {
        database.close()
    }

    override fun rawQuery(sql: String, selectionArgs: Array<String>?): Cursor? {
        // The Cursor from either branch is returned as is, so callers must close it.
        return if (database !is SQLiteDatabase) database.rawQuery(sql, selectionArgs)
        else NBSSQLiteInstrumentation.rawQuery(database, sql, selectionArgs)
    }

    override fun execSQL(sql: String) {
        if (database !is SQLiteDatabase) {
            database.execSQL(sql)
        } else {
            NBSSQLiteInstrumentation.execSQL(database, sql)
        }
    }

    override fun insert(table: String, nullColumnHack: String?, values: ContentValues): Long {
        return if (database !is SQLiteDatabase) database.insert(table, nullColumnHack, values)
        else NBSSQLiteInstrumentation.insert(database, table, nullColumnHack, values)
    }

    override fun update(table: String, values: ContentValues, whereClause: String, whereArgs: Array<String>): Int {
        return if (database !is SQLiteDatabase) database.update(table, values, whereClause, whereArgs)
        else NBSSQLiteInstrumentation.update(database, table, values, whereClause, whereArgs)
    }

    override fun getVersion(): Int {
        return database.version
    }
}
