/*
 * Moshi adapter that reads a JSON number as an Int and turns a JSON null into 0.
 */
package com.quavedex.modulecommon.net.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

class SafeIntAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): Int {
        val any = when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull<Int>()
            else -> {
                // Throws for fractions such as 1.5 or for values outside the Int range.
                reader.nextInt()
            }
        }
        return any ?: 0
    }
}
