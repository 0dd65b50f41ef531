/*
 * Room access to the brand table: LIKE search by English or Chinese name, plus bulk delete and
 * replace-on-conflict insert.
 */
package com.quavedex.baiping.community.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.quavedex.baiping.community.database.entity.BrandEntity

@Dao
interface SearchDao {
    /**
     * The key is bound as-is, so callers add any % wildcards.
     */
    @Query("SELECT * FROM brand WHERE enBrand LIKE :key")
    suspend fun selectByEnKey(key: String): List<BrandEntity>

    @Query("SELECT * FROM brand WHERE cnBrand LIKE :key")
    suspend fun selectByCnKey(key: String): List<BrandEntity>

    @Query("DELETE FROM brand")
    suspend fun deleteAll()

    @Insert(onConflict = REPLACE)
    suspend fun insertAll(list: List<BrandEntity>)
}
