/*
 * Lets Room store a string-to-string map column as JSON text and read it back, using one Gson
 * instance shared by all converter instances.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * <p>Description : MapConverter</p>
 */

class MapConverter {

    companion object {
        private val gson = Gson()
    }

    @TypeConverter
    fun mapToString(map: Map<String, String>?): String {
        if (map == null) return ""
        return gson.toJson(map)
    }

    @TypeConverter
    fun stringToMap(s: String): Map<String, String> {
        // The anonymous TypeToken keeps the generic Map<String, String> type, which erasure would
        // otherwise drop.
        return gson.fromJson<Map<String, String>>(s,
            object: TypeToken<Map<String, String>>() {}.type)
    }
}
