/*
 * Wrapper over MomentsDraftDao that fetches the DAO from ContentDataBase.getInstance with the
 * current user id on every call. Insert stamps updateTime first so the draft sorts newest for
 * findLastDraft; logout resets upload flags in the background, then closes the database.
 */
package com.quavedex.baiping.community.database.draft

import com.quavedex.BaseApp
import com.quavedex.baiping.community.database.ContentDataBase
import com.quavedex.baiping.community.database.entity.MomentsDraftEntity
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 草稿箱 只提供大致操作，对应dao请查看：MomentsDraftDao
 */
object MomentsDraftBox {

    // 查询草稿 isUpload 默认不查询代表删除中的草稿
    fun findLastDraft(isUpload: Boolean = false): MomentsDraftEntity? {
        return getDraftDao().findLastDraft(isUpload)
    }

    fun insert(draft: MomentsDraftEntity): Long {
        draft.updateTime = System.currentTimeMillis()
        return getDraftDao().insert(draft)
    }

    // 根据id删除草稿
    fun deleteById(id: Int) {
        getDraftDao().deleteById(id)
    }

    // 清理草稿 退出登录时的 正在上传的草稿状态
    fun logout() {
        // Fire-and-forget on the IO dispatcher; the reset runs before close because it needs the
        // open database, and failures are only printed.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                getDraftDao().clearDraftUploadState()
                ContentDataBase.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun getDraftDao() =
        ContentDataBase.getInstance(BaseApp.INSTANCE, CommonSupport.getUserId()).draftDao()

}
