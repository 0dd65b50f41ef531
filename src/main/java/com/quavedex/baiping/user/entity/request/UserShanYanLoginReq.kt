/*
 * Builds a BShanYanLoginRequest from a login token plus client details that are gathered when the
 * request is sent, not when it is constructed. The constructor stores only the token and two
 * numeric enum codes. getPb looks up the IP address, registration ID and channel on every call, so
 * toPbReq and toRequestBody each read them again, and their values can differ between the two
 * calls.
 */
package com.quavedex.baiping.user.entity.request

import android.util.Base64

import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baseutils.utils.NetworkUtils
import com.quavedex.library_common.pb.api.upms.member.request.BShanYanLoginRequest
import com.quavedex.library_common.pb.constant.BClientType
import com.quavedex.library_common.pb.constant.BLoginType
import com.quavedex.library_common.pb.model.member.BLoginClientInfo
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.ProtoUtil

import okhttp3.RequestBody

class UserShanYanLoginReq {

    var token: String

    private val clientType: Int //客户端类型

    private val loginType: Int //登录类型

    constructor(token: String, clientType: Int, loginType: Int) {
        this.token = token
        this.clientType = clientType
        this.loginType = loginType
    }

    private fun getPb(): BShanYanLoginRequest {
        val builder = BShanYanLoginRequest.newBuilder()
            .setToken(token)

        // For a number with no matching constant, BClientType.forNumber and BLoginType.forNumber
        // return null, and the protobuf setters throw NullPointerException. clientType and
        // loginType must therefore be valid enum numbers. A null registration ID is sent as an
        // empty string.
        return builder.setClientInfo(BLoginClientInfo.newBuilder()
            .setClientType(BClientType.forNumber(clientType))
            .setLoginType(BLoginType.forNumber(loginType))
            .setLoginIp(NetworkUtils.getAddressIp(BaseApp.INSTANCE))
            .setRegistrationId(UserManager.getRegistrationID() ?: "")
            .setChannel(AppUtils.getChineseChannel())
            .build())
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
