package com.quavedex.baiping.community.page.search

/**
 * Type codes are not consecutive; compare by these names, not by position.
 */
object  ConstantKey{
      //      社区 搜索类型
      const val SEARCH_COMMUNITY_TYPE = 0
    //      问答 搜索类型
      const val SEARCH_ASK_TYPE = 4
}
