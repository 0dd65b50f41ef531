/*
 * Carries a code login request. The phone and code are Base64-encoded at construction, while the
 * area code and client info are passed through unchanged. Each read of pb builds a new message
 * from them. toPbReq gives ProtoUtil a Base64 text-format copy and a JSON copy; toRequestBody
 * sends the JSON only.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64
import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.library_common.pb.api.upms.member.request.BCodeLoginRequest
import com.quavedex.library_common.pb.model.member.BLoginClientInfo
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil
import okhttp3.RequestBody

class UserCodeLoginReq(
    var phone: String,
    var code: String,
    var areaCode: String, // 区号
    private val clientInfo: BLoginClientInfo,
) {
    init {
        // NO_WRAP keeps each value on one line, so "abc" is stored as "YWJj".
        phone = Base64.encodeToString(phone.toByteArray(), Base64.NO_WRAP)
        code = Base64.encodeToString(code.toByteArray(), Base64.NO_WRAP)
    }

    // protobuf 对象
    private val pb: BCodeLoginRequest
        get() {
            // clientInfo is set as the prebuilt message it is.
            return BCodeLoginRequest.newBuilder().setPhone(phone).setCode(code).setAreaCode(areaCode)
                .setClientInfo(clientInfo).build()
        }

    private fun toPb64(): String {
        // pb.toString() is protobuf text format, which Base64.DEFAULT then wraps.
        return Base64.encodeToString(pb.toString().toByteArray(), Base64.DEFAULT)
    }

    private fun toJson(): String {
        return JsonFormat().printToString(pb)
    }

    fun toPbReq(): PbPostReq {
        return ProtoUtil.getPbPostReq(
            value = toPb64(),
            json = toJson(),
        )
    }

    fun toRequestBody(): RequestBody {
        return toJson().toRequestBody()
    }

}
