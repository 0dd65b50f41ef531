/*
 * Adapts a WCDB SQLiteDatabase to the SQLiteDB interface used by the file manager's SQLite view.
 * Each write-type call (delete, execSQL, insert, update) picks a path at runtime: it goes through
 * NBSSQLiteInstrumentation when the held object is a platform
 * android.database.sqlite.SQLiteDatabase, and straight to the WCDB method otherwise. rawQuery,
 * isOpen, close and getVersion always call the WCDB database directly.
 */
package com.didichuxing.doraemonkit.kit.filemanager.sqlite.dao

import android.content.ContentValues
import android.database.Cursor

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation
import com.tencent.wcdb.database.SQLiteDatabase

/**
 * Calls on a platform SQLiteDatabase are routed through the NBS instrumentation.
 */
@NBSInstrumented
class EncryptSQLiteDB(private val database: SQLiteDatabase) : SQLiteDB {

    override fun delete(table: String, whereClause: String, whereArgs: Array<String>): Int {
        // The field is re-read as Any because its declared type is the WCDB class, so the compiler
        // accepts a check against the platform class here.
        val db: Any = database
        // The smart cast of db to the platform type is what allows it to be handed to
        // NBSSQLiteInstrumentation in the else branch.
        return if (db !is android.database.sqlite.SQLiteDatabase) database.delete(table, whereClause, whereArgs)
        else NBSSQLiteInstrumentation.delete(db, table, whereClause, whereArgs)
    }

    override fun isOpen(): Boolean {
        return database.isOpen
    }

    override fun close() {
        database.close()
    }

    override fun rawQuery(sql: String, selectionArgs: Array<String>?): Cursor? {
        // rawQuery never takes the instrumentation path. The WCDB cursor is returned through a
        // cast to the platform Cursor type, and null passes through unchanged.
        return database.rawQuery(sql, selectionArgs) as Cursor?
    }

    override fun execSQL(sql: String) {
        val db: Any = database
        if (db !is android.database.sqlite.SQLiteDatabase) {
            database.execSQL(sql)
        } else {
            NBSSQLiteInstrumentation.execSQL(db, sql)
        }
    }

    override fun insert(table: String, nullColumnHack: String?, values: ContentValues): Long {
        val db: Any = database
        return if (db !is android.database.sqlite.SQLiteDatabase) database.insert(table, nullColumnHack, values)
        else NBSSQLiteInstrumentation.insert(db, table, nullColumnHack, values)
    }

    override fun update(table: String, values: ContentValues, whereClause: String, whereArgs: Array<String>): Int {
        val db: Any = database
        return if (db !is android.database.sqlite.SQLiteDatabase) database.update(table, values, whereClause, whereArgs)
        else NBSSQLiteInstrumentation.update(db, table, values, whereClause, whereArgs)
    }

    override fun getVersion(): Int {
        return database.version
    }
}
