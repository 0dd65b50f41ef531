/*
 * Converts a JSON object string into a HashMap, handling nested objects by serialising them and
 * parsing them again recursively.
 */
package com.quavedex.baseutils.utils

import org.json.JSONException
import org.json.JSONObject

/**
 * ================================================
 * Usage:json 数据处理工具类
 * ================================================
 */

object JsonUtils {
    fun json2Map(json: String): HashMap<String, Any> {
        try {
            val jsonObject = JSONObject(json)
            val keys = jsonObject.keys()
            val map = HashMap<String, Any>()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject.get(key)
                // Nested objects become nested maps. Arrays and all other values, including
                // JSONObject.NULL, are stored as the org.json values themselves.
                if (value is JSONObject) {
                    map[key] = json2Map(value.toString())
                } else {
                    map[key] = value
                }
            }
            return map
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return HashMap()
    }

}
