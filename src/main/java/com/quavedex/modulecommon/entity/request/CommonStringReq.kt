/*
 * Wraps a string in a BString protobuf and offers it as Base64 text plus JSON, either as a
 * PbPostReq or as a request body.
 */
package com.quavedex.modulecommon.entity.request

import android.util.Base64
import com.google.protobuf.Message
import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.library_common.pb.constant.BString
import com.quavedex.modulecommon.ext.toRequestBody
import com.quavedex.modulecommon.utils.ProtoUtil
import okhttp3.RequestBody

/**
 * 包含常用的字符或字符串
 */
class CommonStringReq(val content: String) {

    private fun getPb(): BString {
        return BString.newBuilder().setContent(content).build()
    }

    private fun toPb64(): String {
        // Encodes the message's toString() text, not its binary form; DEFAULT inserts line breaks.
        return Base64.encodeToString(getPb().toString().toByteArray(), Base64.DEFAULT)
    }

    private fun toJson() = JsonFormat().printToString(getPb() as Message)
    fun toPbReq(): PbPostReq {
        return ProtoUtil.getPbPostReq(toPb64(), toJson())
    }

    fun toRequestBody(): RequestBody = toJson().toRequestBody()


}
