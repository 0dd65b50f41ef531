/*
 * Builds the bind-phone request. The phone and code are Base64-encoded once at construction. Each
 * read of pb then builds a message from them, the area code and WeChat profile data taken from
 * UserManager. toPbReq passes ProtoUtil both a Base64 copy of the text format and a JSON copy,
 * while toRequestBody sends the JSON alone.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64
import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.library_common.pb.api.upms.member.request.BBindPhoneRequest
import com.quavedex.library_common.pb.constant.BApplicationType
import com.quavedex.library_common.pb.constant.BClientType
import com.quavedex.library_common.pb.constant.BGender
import com.quavedex.library_common.pb.model.member.BWechatInfo
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.entity.user.NewUserInfo
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil
import okhttp3.RequestBody

class UserBindPhoneReq(var phone: String, var code: String, var areaCode: String) {
    init {
        // Kotlin encodes the string as UTF-8 and NO_WRAP keeps the result on one line, so code
        // "1234" becomes "MTIzNA=="; from here on both fields hold the encoded form, and a later
        // assignment is not encoded.
        phone = Base64.encodeToString(phone.toByteArray(), Base64.NO_WRAP)
        code = Base64.encodeToString(code.toByteArray(), Base64.NO_WRAP)
    }

    // protobuf 对象
    private val pb: BBindPhoneRequest
        get() {

            // When UserManager reports a bound phone the stored user info is used, otherwise the
            // WeChat login info; a null result leaves every WeChat field below at its fallback.
            val info: NewUserInfo? = if (UserManager.isBindPhone()) {
                UserManager.getNewUserInfo()
            } else {
                UserManager.getWxLoginInfo()
            }

            // Missing strings become empty and a missing gender falls back to
            // BGender.forNumber(0); the info's nation fills the country field.
            return BBindPhoneRequest.newBuilder()
                .setApplicationType(BApplicationType.B_APPLICATION_TYPE_BILLION_BOTTLE_APP)
                .setPhone(phone)
                .setCode(code)
                .setAreaCode(areaCode)
                .setWechatInfo(
                    BWechatInfo.newBuilder()
                        .setOpenId(info?.openId ?: "")
                        .setNickName(info?.nickName ?: "")
                        .setSex(info?.gender?.let { BGender.forNumber(it) } ?: BGender.forNumber(0))
                        .setCity(info?.city ?: "")
                        .setProvince(info?.province ?: "")
                        .setCountry(info?.nation ?: "")
                        .setUnionId(info?.unionId ?: "")
                        .build()
                )
                .setClientType(BClientType.B_CLIENT_TYPE_ANDROID)
                .build()
        }

    private fun toPb64(): String {
        // pb.toString() gives protobuf text format rather than binary, and Base64.DEFAULT wraps
        // long output and ends it with a newline, unlike the NO_WRAP used for the fields.
        return Base64.encodeToString(pb.toString().toByteArray(), Base64.DEFAULT)
    }

    private fun toJson(): String {
        return JsonFormat().printToString(pb)
    }

    /**
     * pb is rebuilt once for each encoding, and each build reads UserManager afresh.
     */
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
