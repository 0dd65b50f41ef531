/*
 * Keeps the community section's analytics event names as private string constants and offers one
 * method per tracked action, whose parameters are that action's properties. Every method body is
 * empty, so a call has no effect, returns Unit, needs no setup and may come in any order. The
 * object holds no state, and because the constants are private, event names can be changed only
 * inside this object.
 */
package com.quavedex.baiping.community.entity.tracker

object CommunityTrackerHelper {
    /**
     * Each value is the constant's name in lower case, so a logged event string leads straight
     * back to its constant; BRAND_DETAIL_PAGE_VIEW is the one exception, since its value writes
     * "pageview" without an underscore.
     */
    private const val HOME_CHECK_IN_CLICK = "home_check_in_click" //首頁簽到按鈕點擊
    private const val JINGXUAN_NEWS_CLICK = "jingxuan_news_click" //精選頁資訊進入
    private const val CONTENT_OPERATION = "content_operation" //社區文章互動
    private const val COMMUNITY_TAB_CLICK = "community_tab_click" //社區頁面tab點擊
    private const val SEARCH_REQUEST = "search_request" //搜索請求
    private const val SEARCH_RESULT_CLICK = "search_result_click" //搜索結果點擊
    private const val BANNER_CLICK = "banner_click" //社區banner點擊
    private const val COMMUNITY_SELECT_PAGE_TAB_CLICK = "community_select_page_tab_click" //社區精選頁tab點擊
    private const val COMMUNITY_SELECT_PAGE_ARTICLE_CLICK = "community_select_page_article_click" //社區精選頁文章點擊
    private const val COMMUNITY_TOPIC_CLICK = "community_topic_click" //社區精選頁主題點擊
    private const val COMMUNITY_BANNER_CLICK = "community_banner_click" //社區精選页banner点击
    private const val COMMUNITY_ALL_TOPIC_PAGE_DYNAMIC_SEARCH = "community_all_topic_page_dynamic_search" //所有主題頁動態搜索
    private const val COMMUNITY_INTO_FOUND_PAGE = "community_into_found_page" //社區進入發現頁人數流量
    private const val COMMUNITY_ALL_TOPIC_PAGE_DYNAMIC_CLICK = "community_all_topic_page_dynamic_click" //所有主題頁動態點擊
    private const val COMMUNITY_CONTENT_PAGE_CLICK = "community_content_page_click" //社區文章內容頁點擊
    private const val COMMUNITY_CONTENT_PAGE_SHARE_TYPE_CLICK = "community_content_page_share_type_click" //社區文章內容頁分享類型點擊
    private const val COMMUNITY_INTO_CONTENT_PAGE = "community_into_content_page" //社區文章內容頁入口人數及流量
    private const val COMMUNITY_FOCUS_PAGE_DYNAMIC_CLICK = "community_focus_page_dynamic_click" //社區關註頁文章點擊
    private const val COMMUNITY_FOCUS_CLICK = "community_focus_click" //社區關註點擊
    private const val FOLLOW_CLICK = "follow_click" //社區關註按鈕點擊
    private const val COMMUNITY_FOUND_PAGE_DYNAMIC_CLICK = "community_found_page_dynamic_click" //發現頁文章點擊
    private const val COMMUNITY_TOPIC_PAGE_TAB_CLICK = "community_topic_page_tab_click" //主題頁tab點擊
    private const val COMMUNITY_TOPIC_PAGE_DYNAMIC_CLICK = "community_topic_page_dynamic_click" //主題頁動態點擊
    private const val COMMUNITY_TOPIC_PAGE_RIGHTON_CLICK = "community_topic_page_righton_click" //主題頁圖文評測點擊
    private const val PUBLISH_CANCEL = "publish_cancel" //文章發佈頁取消
    private const val COMMUNITY_INTO_TOPIC_PAGE = "community_into_topic_page" //社區主題頁入口人數及流量
    private const val COMMUNITY_TOPIC_PAGE_SHARE_TYPE_CLICK = "community_topic_page_share_type_click" //主題頁分享類型點擊
    private const val PULL_TO_REFRESH_COMMUNITY = "pull_to_refresh_community" //刷新社區頁
    private const val BRAND_DETAIL_PAGE_VIEW = "brand_detail_pageview" //品牌頁面加載

    /**
     * Ids are not typed the same way across methods: topic ids are Int in communityTopicClick and
     * communityTopicPageDynamicClick but String in communityTopicPageTabClick. Article ids are Int
     * in the found and topic page methods but String elsewhere. Callers must therefore convert per
     * method.
     */
    fun bannerClick(content_id: Int) {

    }

    fun homeCheckInClick(button_name: String) {

    }

    fun jingxuanNewsClick(news_entrance_name: String) {

    }

    fun contentOperation(content_id: Int, operation_type: String) {
    }

    fun communityTabClick(tab_name: String) {

    }

    /**
     * The result count arrives as a String rather than a number, and the two Boolean flags are
     * independent, so one request may set both.
     */
    fun searchRequest(key_word: String, is_history_word_used: Boolean, is_recommend_word_used: Boolean, result_number: String) {

    }

    fun searchResultClick(key_word: String, position_number: String, result_type: String) {

    }

    /**
     * The tab position is an Int here, whereas communityFocusPageDynamicClick, communityFocusClick
     * and communityTopicPageShareTypeClick take their location numbers as Strings.
     */
    fun communitySelectPageTabClick(community_select_tab_name: String, community_select_tab_location_number: Int) {

    }

    fun communitySelectPageArticleClick(community_article_id: String, community_article_title: String, community_article_location_number: Int, community_select_tab_name: String) {

    }

    fun communityTopicClick(community_topic_id: Int, community_topic_name: String, community_topic_tag: String, community_topic_location_number: Int) {

    }

    fun communityAllTopicPageDynamicSearch(keywords: String) {

    }

    fun communityIntoFoundPage(entrance_name: String) {

    }

    fun communityAllTopicPageDynamicClick(community_topic_id: String, community_topic_name: String, community_topic_location_number: Int) {

    }

    /**
     * The article title is the only nullable parameter in this object, so a missing title can be
     * passed here. Before calling any other method that takes a title, it must be replaced with a
     * string.
     */
    fun communityIntoContentPage(community_article_id: String, community_article_title: String?, community_article_class: String, community_entrance_page_name: String) {

    }

    fun communityFocusPageDynamicClick(community_article_id: String, community_article_title: String, community_article_location_number: String, community_article_class: String, community_is_focus: Boolean) {

    }

    fun communityFocusClick(community_user_id: String, community_user_location_number: String) {

    }

    fun followClick(source_page: String, operation_type: String) {
    }

    fun communityFoundPageDynamicClick(community_article_id: Int, community_article_title: String, community_article_class: String, community_dynamic_location_number: Int) {
    }

    fun communityTopicPageTabClick(community_topic_id: String, community_topic_name: String, community_topic_tab_name: String) {

    }

    /**
     * Three Int arguments (topic id, article id and position) and three String arguments sit in
     * one list. Swapping two of the same type still compiles, so argument order must be checked by
     * hand.
     */
    fun communityTopicPageDynamicClick(community_topic_id: Int, community_topic_name: String, community_article_id: Int, community_article_title: String, community_article_location_number: Int, community_topic_tab_name: String) {

    }

    fun communityTopicPageRightonClick(community_topic_id: String, community_topic_name: String, community_location_name: String) {

    }

    fun communityTopicPageShareTypeClick(community_topic_id: String, community_topic_name: String, community_share_type_location_number: String, community_share_type: String) {

    }

    fun publishCancel(is_edit_save: Boolean, content_type: String) {

    }

    fun communityIntoTopicPage(community_topic_id: String, community_topic_name: String, community_entrance_page_name: String) {

    }

    fun communityBannerClick(community_banner_id: Int, community_banner_location_number: Int) {

    }

    /**
     * intervalTime is the only Long parameter in the object, so a Long value can be passed here
     * without narrowing.
     */
    fun pullToRefreshCommunity(intervalTime: Long, tabName: String) {

    }

    fun brandDetailPageView(content_id: Int) {

    }
}
