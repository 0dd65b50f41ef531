/*
 * Turns a protobuf request message into string parameters, chosen by a global switch: either one
 * Base64 field holding the serialized bytes, or flat pairs built from the fields that are set.
 */
package com.quavedex.modulecommon.net

import android.util.Base64
import com.google.protobuf.GeneratedMessageV3
import com.googlecode.protobuf.format.JsonFormat
import com.quavedex.modulecommon.utils.CommonSupport

interface KReqToPb<T : GeneratedMessageV3> {

    fun getPb(): T

    /**
     * 用于是否是 pb 格式参数 的判断条件
     */
    fun pbParamsOpen(): Boolean {
        return CommonSupport.isOpenPbParam()
    }

    fun toJson(): String {
        return JsonFormat().printToString(getPb())
    }

    fun toPb(): String {
        // NO_WRAP keeps the encoded bytes on one line with no newlines.
        return Base64.encodeToString(getPb().toByteArray(), Base64.NO_WRAP)
    }

    private fun getQueryMap(message: GeneratedMessageV3, queryMap: MutableMap<String, String>) {
        val allFields = message.allFields
        for ((key, value) in allFields) {
            // Nested messages are flattened into the same map, so a name used at two depths keeps
            // only the last value; a repeated field is a List and turns into text such as "[1,
            // 2]".
            if (value is GeneratedMessageV3) {
                getQueryMap(value, queryMap)
            } else {
                val name = key.toProto().name
                queryMap[name] = value.toString()
            }
        }
    }

    /**
     * Rebuilt on every read, so getPb runs each time.
     */
    val options: Map<String, String>
        get() {
            val map = HashMap<String, String>()
            if (pbParamsOpen()) {
                map["bbValue"] = toPb()
            } else {
                getQueryMap(getPb(), map)
            }
            return map
        }
}
