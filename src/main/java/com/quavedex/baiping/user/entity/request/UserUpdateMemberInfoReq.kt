/*
 * Wraps a member record in an update request. It is exposed as a PbPostReq with Base64 and JSON
 * forms, or as a JSON-only request body.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64
import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.library_common.pb.api.upms.member.request.BUpdateMemberInfoRequest
import com.quavedex.library_common.pb.model.member.BMemberInfo
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil
import okhttp3.RequestBody

class UserUpdateMemberInfoReq(var member: BMemberInfo) {

    /**
     * Read on every call, so reassigning member changes what later conversions send.
     */
    private val pb: BUpdateMemberInfoRequest
        get() = BUpdateMemberInfoRequest.newBuilder().setMember(member).build()

    private fun toPb64(): String {
        // Base64 (flag 0, Base64.DEFAULT) of the message's toString() text, not of its binary
        // serialization.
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
