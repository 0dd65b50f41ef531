/*
 * Holds a page of main comments, with the count and load-more flag.
 */
package com.quavedex.baiping.comment.entity.livedata

import app.comment.item.MainCommentItem

data class GetMainCommentLiveDataEntity(
    val commentCount: Int,
    val commentList: List<MainCommentItem>,
    val lastId: String = "",
    val isLoadMore: Boolean,
) {
    /**
     * False only when lastId is "-1".
     */
    fun hasMoreData(): Boolean = lastId != "-1"
}
