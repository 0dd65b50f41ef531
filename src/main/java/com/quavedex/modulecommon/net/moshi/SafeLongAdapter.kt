/*
 * Moshi adapter that reads a JSON number as a Long and turns a JSON null into 0L.
 */
package com.quavedex.modulecommon.net.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

class SafeLongAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Long {
        val any = when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull<Long>()
            else -> {
                // Throws for fractions or for values outside the Long range.
                reader.nextLong()
            }
        }
        return any ?: 0L
    }
}
