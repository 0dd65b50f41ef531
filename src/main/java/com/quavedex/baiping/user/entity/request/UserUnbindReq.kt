/*
 * Builds an unbind request that carries only a fixed application type. It is offered either as a
 * PbPostReq holding Base64 and JSON forms, or as a JSON request body.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64
import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.library_common.pb.api.upms.member.request.BUnBindRequest
import com.quavedex.library_common.pb.constant.BApplicationType
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil
import okhttp3.RequestBody

class UserUnbindReq {

    /**
     * This is a getter, not a stored value. Each read rebuilds the message, so toPb64 and toJson
     * work on separate copies.
     */
    private val pb: BUnBindRequest
        get() = BUnBindRequest.newBuilder()
            .setApplicationType(BApplicationType.B_APPLICATION_TYPE_BILLION_BOTTLE_APP)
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
