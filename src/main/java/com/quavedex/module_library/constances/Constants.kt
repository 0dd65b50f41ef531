/*
 * View-type ids for the answers home list and the search result list.
 */
package com.quavedex.module_library.constances

/**
 * The two groups reuse numbers, such as 1 for both banner and spirit room, so an id is unique only
 * within its own list; the answers ids skip 3.
 */
object Constants {
    /**
     * 精灵首页轮播图
     */
    const val ANSWERS_VIEW_ITEM_TYPE_BANNER = 1
    /**
     * 精灵首页问题展示
     */
    const val ANSWERS_VIEW_ITEM_TYPE_QUESTION = 2
    /**
     * 首页高质量回答
     */
    const val ANSWERS_VIEW_ITEM_TYPE_HEIGHT_QUALITY = 4
    /**
     * 搜索精灵房
     */
    const val SEARCH_VIEW_ITEM_TYPE_SPIRIT_ROOM = 1
    /**
     * 搜索问答
     */
    const val SEARCH_VIEW_ITEM_TYPE_CONTENT = 2
    /**
     * 搜索动态
     */
    const val SEARCH_VIEW_ITEM_TYPE_DYNAMIC = 3
    /**
     * 搜索用户
     */
    const val SEARCH_VIEW_ITEM_TYPE_USER = 4
    /**
     * 回答
     */
    const val SEARCH_VIEW_ITEM_TYPE_ANSWERS = 5
    /**
     * 更多被折叠的item
     */
    const val SEARCH_VIEW_ITEM_TYPE_MORE = 6
    /**
     * 搜索的头部
     */
    const val SEARCH_VIEW_ITEM_TYPE_HEADER = 7
}
