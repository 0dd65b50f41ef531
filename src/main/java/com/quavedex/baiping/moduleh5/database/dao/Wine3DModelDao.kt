/*
 * Room queries on wine_model keyed by wine_id; a lookup with no match yields null, and update and
 * delete match rows by that key.
 */
package com.quavedex.baiping.moduleh5.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavedex.baiping.moduleh5.database.entity.Wine3dModelEntity

@Dao
interface Wine3DModelDao {

    @Query("SELECT * FROM wine_model WHERE wine_id = :wineId")
    fun findModelByWineId(wineId: String): Wine3dModelEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wineModel: Wine3dModelEntity)

    @Update
    fun update(wineModel: Wine3dModelEntity)

    @Delete
    fun delete(wineModel: Wine3dModelEntity)

    /**
     * Deleting a wineId with no row removes nothing and does not fail.
     */
    @Query("DELETE FROM wine_model WHERE wine_id = :wineId")
    fun deleteById(wineId: String)
}
