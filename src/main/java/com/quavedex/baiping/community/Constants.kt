/*
 * Holds the item view-type codes used by the home list and by the search list. The two groups
 * reuse the same numbers, so a code only means something within its own list.
 */
package com.quavedex.baiping.community

/**
 * The home codes are 1, 2 and 4. The search codes run from 1 to 7, so search codes 1 and 2 are the
 * same numbers as the home banner and question codes.
 */
object Constants {
    /**
     * 首页viewholder类型：广告
     */
    const val ANSWERS_VIEW_ITEM_TYPE_BANNER = 1
    /**
     * 首页viewholder类型：文章
     */
    const val ANSWERS_VIEW_ITEM_TYPE_QUESTION = 2

    /**
     * 首页viewholder类型：优质高度内容
     */
    const val ANSWERS_VIEW_ITEM_TYPE_HEIGHT_QUALITY = 4

    /**
     * 搜索viewholder类型：圈子
     */
    const val SEARCH_VIEW_ITEM_TYPE_SPIRIT_ROOM = 1

    /**
     * 搜索viewholder类型：白瓶内容
     */
    const val SEARCH_VIEW_ITEM_TYPE_CONTENT = 2

    /**
     * 搜索viewholder类型：动态
     */
    const val SEARCH_VIEW_ITEM_TYPE_DYNAMIC = 3

    /**
     * 搜索viewholder类型：用户
     */
    const val SEARCH_VIEW_ITEM_TYPE_USER = 4

    /**
     * 搜索viewholder类型：优质高度内容
     */
    const val SEARCH_VIEW_ITEM_TYPE_ANSWERS = 5

    /**
     * 搜索viewholder类型：更多
     */
    const val SEARCH_VIEW_ITEM_TYPE_MORE = 6

    /**
     * 搜索viewholder类型：header
     */
    const val SEARCH_VIEW_ITEM_TYPE_HEADER = 7
}
