/*
 * Carries a verification-code request. Only the phone is Base64-encoded, at construction. Each
 * read of pb builds a message with the area code and template flag. toPbReq sends both a Base64
 * text-format copy and JSON through ProtoUtil, and toRequestBody sends JSON alone.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64
import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.library_common.pb.api.upms.member.request.BGetCodeRequest
import com.quavedex.library_common.pb.constant.BMessageTemplate
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil
import okhttp3.RequestBody

data class UserGetCodeReq(
    var phone: String, val flag: BMessageTemplate,
    val areaCode: String
) {
    init {
        // areaCode and flag stay as given, and the encoded phone is what equals and hashCode
        // compare.
        phone = Base64.encodeToString(phone.toByteArray(), Base64.NO_WRAP)
    }

    // protobuf 对象
    private val pb: BGetCodeRequest
        get() {
            return BGetCodeRequest.newBuilder().setPhone(phone).setAreaCode(areaCode).setFlag(
                flag
            ).build()
        }

    private fun toPb64(): String {
        // The text format of pb is encoded with DEFAULT flags, so long output gains line breaks.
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
