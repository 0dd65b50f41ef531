/*
 * Carries a phone-code check. The phone and code are Base64-encoded at construction, and the area
 * code is kept as given. Each read of pb builds a fresh message. toPbReq sends a Base64
 * text-format copy plus JSON through ProtoUtil, and toRequestBody sends only JSON.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64
import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.library_common.pb.api.upms.member.request.BCheckPhoneCodeRequest
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil
import okhttp3.RequestBody

class UserCheckCodeReq(var phone: String, var code: String, var areaCode: String) {
    init {
        // UTF-8 bytes are encoded without line breaks, so "1234" is stored as "MTIzNA==".
        phone = Base64.encodeToString(phone.toByteArray(), Base64.NO_WRAP)
        code = Base64.encodeToString(code.toByteArray(), Base64.NO_WRAP)
    }

    // protobuf 对象
    private val pb: BCheckPhoneCodeRequest
        get() {
            return BCheckPhoneCodeRequest.newBuilder()
                .setPhone(phone)
                .setCode(code)
                .setAreaCode(areaCode)
                .build()
        }

    private fun toPb64(): String {
        // Text format of pb, Base64-encoded with DEFAULT flags, which add line breaks.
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
