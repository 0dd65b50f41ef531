/*
 * Moshi adapter that reads a JSON string and turns a JSON null into an empty string.
 */
package com.quavedex.modulecommon.net.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

class SafeStringAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): String {
        val any = when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull<String>()
            else -> {
                // A numeric token comes back in its string form.
                reader.nextString()
            }
        }
        return any ?: ""
    }
}
