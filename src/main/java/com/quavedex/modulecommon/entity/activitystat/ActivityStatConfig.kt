/*
 * Holds task-name string constants for activity statistics.
 */
package com.quavedex.modulecommon.entity.activitystat

object ActivityStatConfig {
    /*浏览页面任务*/
    const val taskBrowserPage = "tsk_browser_page"
    /*社区浏览任务*/
    const val taskCommunityBrowse = "tsk_community_browse"
}
