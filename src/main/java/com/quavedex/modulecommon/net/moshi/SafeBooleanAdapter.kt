/*
 * Moshi adapter that reads a JSON boolean and turns a JSON null into false instead of failing.
 */
package com.quavedex.modulecommon.net.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

class SafeBooleanAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Boolean {
        val any = when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull<Boolean>()
            else -> {
                // Any token other than a boolean still throws.
                reader.nextBoolean()
            }
        }
        return any ?: false
    }
}
