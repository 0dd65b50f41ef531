/*
 * Assembles a password reset by verification code. The constructor Base64-encodes the phone and
 * code and encrypts the new password, and getPb writes that one value into both new-password
 * fields of a BResetPasswordRequest, together with the area code. Each render call rebuilds the
 * message from the current properties.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64

import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.baseutils.utils.EncryptUtils
import com.quavedex.library_common.pb.api.upms.member.request.BResetPasswordRequest
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil

import okhttp3.RequestBody

class UserResetPwReq {

    /**
     * 手机号码
     */
    var phone: String

    /**
     * 验证码
     */
    var code: String

    /**
     * 区号
     */
    var areaCode: String

    /**
     * 密码
     */
    var pw: String

    constructor(phone: String, code: String, areaCode: String, pw: String) {
        this.phone = Base64.encodeToString(phone.toByteArray(), Base64.NO_WRAP)
        // The code is Base64-encoded the same way as the phone, while the area code on the next
        // line is stored as given.
        this.code = Base64.encodeToString(code.toByteArray(), Base64.NO_WRAP)
        this.areaCode = areaCode
        // 密码 MD5 后拼接时间戳，DES 加密，再两次 Base64 编码
        this.pw = Base64.encodeToString(Base64.encodeToString(EncryptUtils.encryptDes("${EncryptUtils.encryptMd5(pw)}:${System.currentTimeMillis()}".toByteArray(), "DES_KEY_PLACEHOLDER"), Base64.NO_WRAP).toByteArray(), Base64.NO_WRAP)
    }

    private fun getPb(): BResetPasswordRequest {
        return BResetPasswordRequest.newBuilder()
            .setPhone(phone)
            .setCode(code)
            .setAreaCode(areaCode)
            .setNewPasswordOne(pw)
            .setNewPasswordTwo(pw)
            .build()
    }

    /**
     * A message's toString() gives protobuf text format. Base64.DEFAULT breaks the output into
     * lines of 76 characters and ends it with a newline, unlike the NO_WRAP fields.
     */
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
