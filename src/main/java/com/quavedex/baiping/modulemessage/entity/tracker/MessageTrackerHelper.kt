package com.quavedex.baiping.modulemessage.entity.tracker

/**
 *  消息中心埋点
 */
object MessageTrackerHelper {
    private const val PUSH_CLICK = "push_click"

    /**
     * push点击
     */
    fun pushClick(
        pushTitle: String,
        pushResourceId: String,
        pushContent: String,
        pushType: String,
        linkUrl: String,
    ) {}

}
