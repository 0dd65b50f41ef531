/*
 * Queries a member's identity inspect status from mallService, passing memberId inside a
 * StringRequest.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.modulecommon.entity.request.StringRequest

/**
 * Unlike most calls here, the id is wrapped in StringRequest rather than passed bare.
 */
suspend fun MallResp.getMemberIdentityInspectStatusBlock(memberId: String) =
    executeResponse(
        mallService.getMemberIdentityInspectStatus(
            StringRequest(
                memberId
            )
        )
    )
