/*
 * Runs one unpaged search for a keyword and returns the combined Colligate result through
 * executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.Colligate
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getTotalSearch(keyWord: String): BaseResult<Colligate> =
    executeResponse(contentService.getTotalSearch(keyWord))
