package com.quavedex.module_library.entity.tracker

/**
 * Wine library related transaction data point tracker
 */
object LibraryTrackerHelper {

    /**
     * This object holds no state. Every event property is passed as a String, except content_id in
     * contentOperation, which is an Int.
     */
    private const val FOLLOW_CLICK = "follow_click"


    /**
     * Click on the follow
     *
     * @param source_page Source page
     * @param operation_type Operating type
     */
    fun followClick(source_page: String, operation_type: String) {
    }


    private const val COMMUNITY_INTO_CONTENT_PAGE = "community_into_content_page"


    /**
     * The tracking point data of the enter content page
     * @param community_article_id ID for the community component
     * @param community_article_title Community component title
     * @param community_article_class Community component classification
     * @param 	community_entrance_page_name Entry module
     */
    fun communityIntoContentPage(
        community_article_id: String,
        community_article_title: String,
        community_article_class: String,
        community_entrance_page_name: String
    ) {
    }


    private const val CONTENT_OPERATION = "content_operation"


    /**
     * Content operation
     * @param content_id  content id
     * @param operation_type operation type
     */
    fun contentOperation(content_id: Int, operation_type: String) {
    }


    /**
     * The result count is a String, so callers format the number themselves. For example, 12
     * results are passed as "12".
     */
    private const val ACL_SEARCH_REQUEST = "acl_search_request"


    /**
     * Search for wine data bury
     * @param acl_search_source Search source
     * @param acl_key_word Key word
     * @param acl_result_number The number of search results
     */
    fun aclSearchRequest(acl_search_source: String, acl_key_word: String, acl_result_number: String) {
    }


    /**
     * The position is also a String, for example "3" for the third result.
     */
    private const val ACL_SEARCH_RESULT_CLICK = "acl_search_result_click"


    /**
     * Click on the search wine list data to point
     * @param acl_search_source Search source
     * @param acl_key_word Key word
     * @param acl_position_number Location bit in the search results
     * @param acl_wine_id Wine brand ID
     * @param acl_wine_name Wine brand name
     */
    fun aclSearchResultClick(acl_search_source: String, acl_key_word: String, acl_position_number: String, acl_wine_id: String, acl_wine_name: String) {
    }
}
