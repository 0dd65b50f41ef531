/*
 * Builds a password set or change request on BResetPasswordRequest, encrypting both passwords in
 * the property initializers when the object is constructed. An empty old password selects the
 * branch in getPb that leaves oldPassword unset. The new password fills both new-password fields
 * in either branch.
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

/**
 * Both parameters default to empty strings. newPw is encrypted even when it is empty, while oldPw
 * is encrypted only when it is non-empty.
 */
class UserSetPwReq(oldPw: String = "", newPw: String = "") {

    /**
     * 旧密码
     */
    var oldPw: String = if (oldPw.isNotEmpty()) {
        // 密码 MD5 后拼接时间戳，DES 加密，再两次 Base64 编码
        Base64.encodeToString(Base64.encodeToString(EncryptUtils.encryptDes("${EncryptUtils.encryptMd5(oldPw)}:${System.currentTimeMillis()}".toByteArray(), "DES_KEY_PLACEHOLDER"), Base64.NO_WRAP).toByteArray(), Base64.NO_WRAP)
    } else {
        // An empty old password stays empty so that getPb can tell a first-time set apart from a
        // change.
        oldPw
    }

    /**
     * 新密码
     */
    var newPw: String = Base64.encodeToString(Base64.encodeToString(EncryptUtils.encryptDes("${EncryptUtils.encryptMd5(newPw)}:${System.currentTimeMillis()}".toByteArray(), "DES_KEY_PLACEHOLDER"), Base64.NO_WRAP).toByteArray(), Base64.NO_WRAP)

    private fun getPb(): BResetPasswordRequest {
        // The test runs on the stored value, so a caller who later assigns an empty oldPw also
        // gets the message without oldPassword.
        return if (oldPw.isEmpty()) {
            BResetPasswordRequest.newBuilder()
                .setNewPasswordOne(newPw)
                .setNewPasswordTwo(newPw)
                .build()
        } else {
            BResetPasswordRequest.newBuilder()
                .setOldPassword(oldPw)
                .setNewPasswordOne(newPw)
                .setNewPasswordTwo(newPw)
                .build()
        }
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
