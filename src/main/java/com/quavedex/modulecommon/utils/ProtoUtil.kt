/*
 * Turns server payloads holding a type URL and a Base64 value into a protobuf Any or a concrete
 * message. It also builds request bodies, which carry a JSON copy in dev builds.
 */
package com.quavedex.modulecommon.utils

import android.util.Base64
import com.google.protobuf.Any
import com.google.protobuf.ByteString
import com.google.protobuf.Message
import com.quavedex.modulecommon.entity.request.PbPostReq
import com.quavedex.modulecommon.entity.response.PbResultEntity

object ProtoUtil {

    fun pb2Any(it: PbResultEntity): Any {
        val bs = Base64.decode(it.value, Base64.DEFAULT)
        val any = com.google.protobuf.Any.newBuilder().setTypeUrl(it.type_url)
                .setValue(ByteString.copyFrom(bs)).build()
        return any
    }

    fun <T : Message> pb2T(it: PbResultEntity, clazz: Class<T>): T {
        val bs = Base64.decode(it.value, Base64.DEFAULT)
        val any = com.google.protobuf.Any.newBuilder().setTypeUrl(it.type_url)
                .setValue(ByteString.copyFrom(bs)).build()
        // unpack checks the type URL against clazz and throws InvalidProtocolBufferException on a
        // mismatch.
        return any.unpack(clazz)
    }

    fun getParams(value: String, json: String): MutableMap<String, String> {
        val params: MutableMap<String, String> = hashMapOf("value" to value)
        // Only dev builds add the data field, so other builds send just the encoded value.
        if (AppUtils.isDev()) {
            params["data"] = json
        }
        return params
    }

    fun getPbPostReq(value: String, json: String): PbPostReq {
        val pbPostReq = PbPostReq(value)
        if (AppUtils.isDev()) {
            pbPostReq.data = json
        }
        return pbPostReq
    }
}
