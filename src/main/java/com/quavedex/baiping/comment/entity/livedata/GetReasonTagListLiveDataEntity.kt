package com.quavedex.baiping.comment.entity.livedata

import app.comment.item.BaseCommentItem
import com.quavedex.modulecommon.entity.ReportTagEntity

/**
 * <pre>
 *     desc   : 举报标签livedata entity
 * </pre>
 */
data class GetReasonTagListLiveDataEntity(
    val tagList: List<ReportTagEntity>,
    val comment: BaseCommentItem,
)
