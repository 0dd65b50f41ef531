/*
 * Moshi adapter that reads a JSON number as a Double and turns a JSON null into 0.0.
 */
package com.quavedex.modulecommon.net.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

class SafeDoubleAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Double {
        val any = when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull<Double>()
            else -> {
                // Numeric strings also parse here; any other token throws.
                reader.nextDouble()
            }
        }
        return any ?: 0.0
    }
}
