/*
 * Builds a WeChat login request from an authorization code and client info. It goes to the network
 * layer either as a PbPostReq holding Base64 and JSON forms or as a JSON request body.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64
import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.library_common.pb.api.upms.member.request.BWechatLoginRequest
import com.quavedex.library_common.pb.model.member.BLoginClientInfo
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil
import okhttp3.RequestBody

class UserWxLoginReq(var code: String, private val clientInfo: BLoginClientInfo) {

    /**
     * Rebuilt on each read, so a code assigned after construction is picked up.
     */
    private val pb: BWechatLoginRequest
        get() = BWechatLoginRequest.newBuilder()
            .setCode(code)
            .setClientInfo(clientInfo)
            .build()

    private fun toPb64(): String {
        return Base64.encodeToString(pb.toString().toByteArray(), 0)
    }

    private fun toJson(): String {
        return JsonFormat().printToString(pb)
    }

    fun toPbReq(): PbPostReq {
        return ProtoUtil.getPbPostReq(toPb64(), toJson())
    }

    fun toRequestBody(): RequestBody {
        return toJson().toRequestBody()
    }
}
