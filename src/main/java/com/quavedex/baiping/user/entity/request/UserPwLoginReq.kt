/*
 * Prepares a phone-and-password login request, encoding the phone and password once in the
 * constructor. getPb packs them with the area code and the caller's client info into a
 * BPhonePasswordLoginRequest. toPbReq gives ProtoUtil both a Base64 form of the message text and
 * its JSON, while toRequestBody sends only the JSON.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64

import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.baseutils.utils.EncryptUtils
import com.quavedex.library_common.pb.api.upms.member.request.BPhonePasswordLoginRequest
import com.quavedex.library_common.pb.model.member.BLoginClientInfo
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil

import okhttp3.RequestBody

class UserPwLoginReq {

    /**
     * 手机号码
     */
    var phone: String

    /**
     * 密码
     */
    var password: String

    /**
     * 区号
     */
    var areaCode: String

    /**
     * 登陆客户端信息
     */
    private val clientInfo: BLoginClientInfo

    /**
     * Encoding happens only here, so setting phone or password afterwards sends the new value
     * unencoded. The password embeds System.currentTimeMillis() taken at construction, so two
     * instances built from the same password give different strings, and each instance keeps its
     * own string.
     */
    constructor(phone: String, password: String, areaCode: String, clientInfo: BLoginClientInfo) {
        this.phone = Base64.encodeToString(phone.toByteArray(), Base64.NO_WRAP)
        // 密码 MD5 后拼接时间戳，DES 加密，再两次 Base64 编码
        this.password = Base64.encodeToString(Base64.encodeToString(EncryptUtils.encryptDes("${EncryptUtils.encryptMd5(password)}:${System.currentTimeMillis()}".toByteArray(), "DES_KEY_PLACEHOLDER"), Base64.NO_WRAP).toByteArray(), Base64.NO_WRAP)
        this.areaCode = areaCode
        this.clientInfo = clientInfo
    }

    private fun getPb(): BPhonePasswordLoginRequest {
        return BPhonePasswordLoginRequest.newBuilder()
            .setPhone(phone)
            .setPassword(password)
            .setAreaCode(areaCode)
            .setClientInfo(clientInfo)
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
