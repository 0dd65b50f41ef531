package com.quavedex.baiping.modulemessage.messagecenter.newland.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataObject

/**
 * <p>Description : MessageMataObjectConverter</p>
 */

class MessageMataObjectConverter {

    /**
     * One Gson instance is shared by every converter instance Room creates.
     */
    companion object {
        private val gson = Gson()
    }

    @TypeConverter
    fun objectToString(`object`: MessageMataObject?): String {
        // A null object is stored as an empty string, not as the JSON text "null".
        if (`object` == null) return ""
        return gson.toJson(`object`)
    }

    @TypeConverter
    fun stringToObject(s: String?): MessageMataObject? {
        // The empty string stored for a null object (or a null column) reads back as null.
        return gson.fromJson(s, MessageMataObject::class.java)
    }
}
