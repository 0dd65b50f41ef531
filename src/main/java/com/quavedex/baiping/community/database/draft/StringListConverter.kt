/*
 * Room converter storing string lists as Gson JSON.
 */
package com.quavedex.baiping.community.database.draft

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {
    companion object {
        private val gson = Gson()
    }

    @TypeConverter
    fun string2object(json: String): List<String> {
        return if (json.isEmpty()) emptyList()
        else gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    /**
     * Null is stored as an empty string and read back by string2object as an empty list, so it
     * comes back non-null.
     */
    @TypeConverter
    fun object2string(list: List<String>?): String {
        return if (list == null) "" else gson.toJson(list)
    }
}
