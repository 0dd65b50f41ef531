/*
 * Copies the type and the extra info from an NFC auth response into the app's model unchanged.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueNfcAuthResponse
import com.quavedex.modulecommon.entity.response.Mapper

class BC2cGlueNfcAuthResponseMapper : Mapper<BC2cGlueNfcAuthResponse, C2cGlueNfcAuthResponse> {
    override fun map(input: BC2cGlueNfcAuthResponse): C2cGlueNfcAuthResponse {
        return C2cGlueNfcAuthResponse(
            type = input.type,
            extraInfo = input.extraInfo
        )
    }
}
