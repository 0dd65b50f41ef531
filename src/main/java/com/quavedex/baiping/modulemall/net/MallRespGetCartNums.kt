/*
 * Fetches cart numbers from mallService with no arguments, via executeResponse.
 */
package com.quavedex.baiping.modulemall.net

suspend fun MallResp.getCartNumsBlock() = executeResponse(mallService.getCartNums())
