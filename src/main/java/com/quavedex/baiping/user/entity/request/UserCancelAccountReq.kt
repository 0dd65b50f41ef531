/*
 * Carries an account-cancellation request. The phone and code are Base64-encoded at construction,
 * while the area code and reason are kept as given. Each read of pb builds a new message from the
 * current fields. toPbReq hands ProtoUtil a Base64 text-format copy and a JSON copy; toRequestBody
 * uses the JSON alone.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64
import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.library_common.pb.api.upms.member.request.BCancelAccountRequest
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil
import okhttp3.RequestBody

class UserCancelAccountReq(
    var phone: String,
    var code: String,
    var areaCode: String, // 区号
    var reason: String // 注销理由
) {

    init {
        // NO_WRAP keeps the encoding on one line, so "abc" is stored as "YWJj".
        phone = Base64.encodeToString(phone.toByteArray(), Base64.NO_WRAP)
        code = Base64.encodeToString(code.toByteArray(), Base64.NO_WRAP)
    }

    // protobuf 对象
    private val pb: BCancelAccountRequest
        get() {
            return BCancelAccountRequest.newBuilder()
                .setPhone(phone)
                .setCode(code)
                .setAreaCode(areaCode)
                .setReason(reason)
                .build()
        }

    private fun toPb64(): String {
        // Encodes the text format of pb, not its binary form, and Base64.DEFAULT may wrap lines.
        return Base64.encodeToString(pb.toString().toByteArray(), Base64.DEFAULT)
    }

    private fun toJson(): String {
        return JsonFormat().printToString(pb)
    }

    fun toPbReq(): PbPostReq {
        return ProtoUtil.getPbPostReq(
            value = toPb64(),
            json = toJson()
        )
    }

    fun toRequestBody(): RequestBody {
        return toJson().toRequestBody()
    }
}
