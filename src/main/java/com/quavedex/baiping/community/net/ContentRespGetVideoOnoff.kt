/*
 * Fetches the getVideoOnOff value with no arguments, typed as a String result.
 */
package com.quavedex.baiping.community.net

import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getVideoOnoff(): BaseResult<String> =
    executeResponse(contentService.getVideoOnOff())
