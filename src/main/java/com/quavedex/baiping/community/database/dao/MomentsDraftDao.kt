/*
 * Room access to the moments_draft table: drafts are inserted with replace-on-conflict, updated,
 * deleted by id or entity, and read newest-first by updateTime, with the is_upload flag filtering
 * the find queries.
 */
package com.quavedex.baiping.community.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavedex.baiping.community.database.entity.MomentsDraftEntity

/**
 * The find queries keep rows whose is_upload differs from the argument, so the default false
 * returns only flagged rows; a null topicWineId matches nothing.
 */
@Dao
interface MomentsDraftDao {

    // 清除草稿的上传状态
    @Query("UPDATE moments_draft SET is_upload = 0 WHERE is_upload = 1")
    fun clearDraftUploadState()

    //根据id删除草稿
    @Query("DELETE FROM moments_draft WHERE id = :draftId")
    fun deleteById(draftId: Int)

    // 查询草稿 isUpload 默认不查询代表删除中的草稿
    @Query("SELECT * FROM moments_draft WHERE is_upload != :isUpload ORDER BY updateTime DESC LIMIT 1")
    fun findLastDraft(isUpload: Boolean = false): MomentsDraftEntity?
    // 根据topicWineId查询草稿 isUpload 默认为false进行判断，查询的草稿不能为删除中
    @Query("SELECT * FROM moments_draft WHERE ( topicId LIKE :topicWineId OR topicName = :topicWineId ) AND is_upload != :isUpload ORDER BY updateTime DESC LIMIT 1")
    fun findLastDraftByTopicId(topicWineId: String?, isUpload: Boolean = false): MomentsDraftEntity?

    //删除草稿
    @Delete
    fun delete(draft: MomentsDraftEntity)

    // 插入草稿
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(draft: MomentsDraftEntity): Long

    //更新草稿
    @Update
    fun update(draft: MomentsDraftEntity)

    /**
     * Ignores is_upload and returns every draft, newest first.
     */
    @Query("SELECT * FROM moments_draft ORDER BY updateTime DESC")
    suspend fun getAllDraftList():List<MomentsDraftEntity>

}
