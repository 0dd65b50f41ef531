/*
 * Stores and reads app-wide local values through MMKVUtils, under the key constants declared here.
 * The plain put, get and remove methods pass straight through to MMKVUtils. The search helpers
 * keep four separate histories. Each history is saved as one pipe-joined string, newest first, and
 * a type number from 0 to 3 selects which one. The activity-task and proxy helpers group the
 * reads, writes and removals for their own keys.
 */
package com.quavedex.bbutils

import com.quavedex.baseutils.utils.MMKVUtils

object BBLocalUtils {

    /**
     * 保存搜索内容
     */
    private const val SEARCH = "search"
    /**
     * Each search key holds one history string such as "newest|older|oldest". In every search
     * method below, type 0 maps to SEARCH, 1 to SEARCH_WINE, 2 to SEARCH_WIKIPEDIA and 3 to
     * SEARCH_MALL.
     */
    private const val SEARCH_WIKIPEDIA = "search_wikipedia"
    private const val SEARCH_WINE = "search_wine"
    private const val SEARCH_MALL = "search_mall"

    const val HTTP_WEB = "HTTP_WEB"
    const val HTTP_H5 = "HTTP_H5"
    const val HTTP_IP = "HTTP_IP"
    const val HTTP_SOCKET = "HTTP_SOCKET"
    const val HTTP_PROXY = "HTTP_PROXY"
    const val HTTP_PROXY_CONFIG_ID = "HTTP_PROXY_CONFIG_ID"
    const val ACTIVITY_TASK_DATA = "activity_task_data"

    const val UUID = "uuid"
    const val B_COOKIE_ID = "b-cookie-id"
    const val CHANNELSTAT = "channelStat"
    const val SCAN_TARGET = "SCAN_TARGET"

    /**
     * The stored key string differs from the constant name. Values already saved are found only
     * under the string, so changing it would lose them.
     */
    const val TEAM_ACTIVITIES_TIME = "TEAM_ACTIVITIES_TIME_NEW"

    // 检测更新逻辑缓存
    const val APP_BROWSE_TIME = "APP_BROWSE_TIME" // 剩余浏览时间
    const val APP_START_TIME = "APP_START_TIME" // app进入前台的时间
    const val APP_VERSION_UPDATE_FLAG = "APP_VERSION_UPDATE_FLAG"

    //  闪验登录captchaid
    const val SHANYANCODE = "shanyanCode"

    // 好酒开声/趣品酒个人页刷新时间
    const val WINE_CRITIC_DETAIL_START_TIME = "WINE_CRITIC_DETAIL_START_TIME"
    const val WINE_CRITIC_DETAIL_BROWSE_TIME = "WINE_CRITIC_DETAIL_BROWSE_TIME"

    // 测试用 是否显示4g提示
    const val IS_4G_SHOW = "IS_4G_SHOW"

    // Env
    const val Env = "env"

    // 论坛刷新时间
    const val COMMUNITY_FIND_REFRESH_TIME = "COMMUNITY_FIND_REFRESH_TIME"
    const val COMMUNITY_SELECTED_REFRESH_TIME = "COMMUNITY_SELECTED_REFRESH_TIME"
    const val COMMUNITY_WINE_COMMENT_REFRESH_TIME = "COMMUNITY_WINE_COMMENT_REFRESH_TIME"
    const val COMMUNITY_INTERLOCUTION_REFRESH_TIME = "COMMUNITY_INTERLOCUTION_REFRESH_TIME"
    /**
     * The stored string is spelled CONSUL_TATION. Existing refresh times are saved under this
     * exact key, so it must stay as it is.
     */
    const val COMMUNITY_CONSULTATION_REFRESH_TIME = "COMMUNITY_CONSUL_TATION_REFRESH_TIME"
    const val COMMUNITY_ATTENTION_REFRESH_TIME = "COMMUNITY_ATTENTION_REFRESH_TIME"

    // bugly 自定义标签
    const val BUG_TAGS = "BUG_TAGS"

    // 是否已弹出显示过新品独享指引
    const val IS_SHOW_WINE_NEW_EXCLUSIVE_GUIDE = "IS_SHOW_WINE_NEW_EXCLUSIVE_GUIDE"

    /**
     * 普通存储方法 String
     */
    fun putString(key: String, value: String) {
        MMKVUtils.putString(key, value)
    }

    /**
     * 带有默认值的空安全读取方法
     */
    fun getString(key: String, defaultValue: String = ""): String {
        // A null from MMKVUtils becomes an empty string, not defaultValue, so callers always get a
        // non-null String.
        return MMKVUtils.getString(key, defaultValue) ?: ""
    }

    /**
     * 保存整形
     */
    fun putInt(key: String, value: Int) {
        MMKVUtils.putInt(key, value)
    }

    /**
     * 获取整形
     */
    fun getInt(key: String) = MMKVUtils.getInt(key)


    /**
     * 存储长整形（Long）
     */
    fun putLong(key: String, value: Long) {
        MMKVUtils.putLong(key, value)
    }

    /**
     * 读取含有默认值的长整形（Long）
     */
    fun getLong(key: String) = MMKVUtils.getLong(key, 0L)

    fun removeString(key: String) {
        MMKVUtils.removeString(key)
    }

    /**
     * 保存boolean
     */
    fun putBoolean(key: String, value: Boolean) {
        MMKVUtils.putBoolean(key, value)
    }

    /**
     * 获取boolean
     */
    fun getBoolean(key: String): Boolean {
        return MMKVUtils.getBoolean(key)
    }


    /**
     * 保存搜索记录
     */
    fun putSearchContent(value: String, type: Int) {
        // A type outside 0..3 starts from an empty history. The final when has no else branch, so
        // nothing is written for that type.
        var searchHistory = when (type) {
            0 -> MMKVUtils.getString(SEARCH) as String
            1 -> MMKVUtils.getString(SEARCH_WINE) as String
            2 -> MMKVUtils.getString(SEARCH_WIKIPEDIA) as String
            3 -> MMKVUtils.getString(SEARCH_MALL) as String
            else -> ""
        }

        if (searchHistory.isNotEmpty()) {
            if (!searchHistory.split("|").contains(value)) {
                searchHistory = "$value|$searchHistory"
                // Adding an eleventh entry drops the oldest one. With ten items stored, prepending
                // the new value gives eleven pieces, and cutting at the last pipe removes the
                // final piece.
                if (searchHistory.split("|").size > 10) {
                    searchHistory =
                        searchHistory.substring(0, searchHistory.lastIndexOf("|"))
                }
            } else {
                // A value already present moves to the front and the count stays the same. For
                // example, "a|b|c" with "b" becomes "b|a|c".
                val split = searchHistory.split("|").toMutableList()
                split.remove(value)
                split.add(0, value)
                searchHistory = split.joinToString("|")
            }

        } else {
            searchHistory = value
        }
        when (type) {
            0 -> MMKVUtils.putString(SEARCH, searchHistory)
            1 -> MMKVUtils.putString(SEARCH_WINE, searchHistory)
            2 -> MMKVUtils.putString(SEARCH_WIKIPEDIA, searchHistory)
            3 -> MMKVUtils.putString(SEARCH_MALL, searchHistory)
        }
    }

    /**
     * 获取搜索记录
     */
    fun getSearchContent(type: Int): List<String> {
        var split = listOf<String>()
        val searchHistory = when (type) {
            0 -> MMKVUtils.getString(SEARCH)
            1 -> MMKVUtils.getString(SEARCH_WINE)
            2 -> MMKVUtils.getString(SEARCH_WIKIPEDIA)
            3 -> MMKVUtils.getString(SEARCH_MALL)
            else -> ""
        }

        if (!searchHistory.isNullOrEmpty()) {
            split = searchHistory.split("|")
        }

        // At most the first ten entries are returned, newest first. An empty or missing history,
        // or an unknown type, gives an empty list.
        return split.filterIndexed { index, _ -> index < 10 }
    }

    /**
     * 清空搜索记录
     */
    fun clearSearchContent(type: Int) {
        when (type) {
            // Clearing writes an empty string instead of removing the key, and getSearchContent
            // treats that the same as no history.
            0 -> MMKVUtils.putString(SEARCH, "")
            1 -> MMKVUtils.putString(SEARCH_WINE, "")
            2 -> MMKVUtils.putString(SEARCH_WIKIPEDIA, "")
            3 -> MMKVUtils.putString(SEARCH_MALL, "")
        }
    }

    fun clearProxyConfig() {
        // Both proxy keys are dropped together, so neither the proxy value nor its config id
        // remains.
        MMKVUtils.removeValueForKey(HTTP_PROXY)
        MMKVUtils.removeValueForKey(HTTP_PROXY_CONFIG_ID)
    }

    /**
     * 清除活动任务数据
     */
    fun cleanActivityTaskData() {
        // The key is deleted rather than set to empty, and getActivityTaskData then reads it as an
        // empty string through getString's fallback.
        removeString(ACTIVITY_TASK_DATA)
    }

    fun putActivityTaskData(data: String) {
        putString(ACTIVITY_TASK_DATA, data)
    }

    fun getActivityTaskData(): String {
        return getString(ACTIVITY_TASK_DATA)
    }
}
