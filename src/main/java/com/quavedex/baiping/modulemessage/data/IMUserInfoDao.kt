/*
 * Room DAO for the im_user_info table: one query reads every row, and three inserts take one
 * entity, a vararg or a list, each replacing rows on key conflict.
 */
package com.quavedex.baiping.modulemessage.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavedex.baiping.modulemessage.entity.IMUserInfoEntity

@Dao
interface IMUserInfoDao {
    @Query("SELECT * FROM im_user_info")
    fun getAll(): List<IMUserInfoEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: IMUserInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: IMUserInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<IMUserInfoEntity>)
}
