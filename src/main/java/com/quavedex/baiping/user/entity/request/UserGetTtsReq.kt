/*
 * Builds a request for a template-based phone code from a phone number, a BTtsTemplate flag and an
 * area code, and stores the phone already Base64-encoded. Both toPbReq and toRequestBody rebuild a
 * BGetTtsCodeRequest from the current property values on every call and then render it.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64

import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.library_common.pb.api.upms.member.request.BGetTtsCodeRequest
import com.quavedex.library_common.pb.constant.BTtsTemplate
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil

import okhttp3.RequestBody

data class UserGetTtsReq(
    /**
     * 手机号码
     */
    var phone: String,

    /**
     * 验证码模板
     */
    val flag: BTtsTemplate,

    /**
     * 区号
     */
    val areaCode: String
) {

    init {
        // The phone is replaced by its UTF-8 bytes in Base64 (NO_WRAP, so no newline). A later
        // assignment is stored as given, and copy() runs this block again, which encodes the
        // stored value a second time.
        this.phone = Base64.encodeToString(phone.toByteArray(), Base64.NO_WRAP)
    }

    private fun getPb(): BGetTtsCodeRequest {
        return BGetTtsCodeRequest.newBuilder()
            .setPhone(phone)
            .setAreaCode(areaCode)
            .setFlag(flag)
            .build()
    }

    private fun toPb64(): String {
        return Base64.encodeToString(getPb().toString().toByteArray(), Base64.DEFAULT)
    }

    private fun toJson(): String {
        return JsonFormat().printToString(getPb())
    }

    fun toPbReq(): PbPostReq {
        return ProtoUtil.getPbPostReq(toPb64(), toJson())
    }

    fun toRequestBody(): RequestBody {
        return toJson().toRequestBody()
    }

}
