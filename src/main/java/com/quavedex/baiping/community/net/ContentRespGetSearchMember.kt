/*
 * Fetches one page of member search results for a keyword, always requesting 20 per page through
 * executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.Member
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getSearchMember(keyWord: String, currentPage: Int): BaseResult<Member> =
    executeResponse(contentService.getSearchMember(keyWord, currentPage, 20))
