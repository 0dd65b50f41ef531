/*
 * Defines tracking entry points for content operations and for leaving an article detail view;
 * both take the content id, and content operations also take an operation type.
 */
package com.quavedex.modulecommon.entity.tracker

object CommonTrackerHelper {

    /**
     * Action：内容操作
     */
    private const val CONTENT_OPERATION = "content_operation"

    /**
     * Action：退出文章详情
     */
    private const val QUIT_CONTENT_DETAIL = "quit_content_detail"

    /**
     * Action：内容操作埋点
     */
    fun contentOperation(
            content_id: Int,
            operation_type: String
    ) {


    }

    /**
     * Action：退出文章详情埋点
     */
    fun quitContentDetail(
            content_id: Int
    ) {

    }

}
