/*
 * Copies the random value and the auth type from an NFC auth init response into the app's model
 * unchanged.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueNfcAuthInitResponse
import com.quavedex.modulecommon.entity.response.Mapper

class BC2cGlueNfcAuthInitResponseMapper : Mapper<BC2cGlueNfcAuthInitResponse, C2cGlueNfcAuthInitResponse> {
    override fun map(input: BC2cGlueNfcAuthInitResponse): C2cGlueNfcAuthInitResponse {
        return C2cGlueNfcAuthInitResponse(
            random = input.random,
            authType = input.authType
        )
    }
}
