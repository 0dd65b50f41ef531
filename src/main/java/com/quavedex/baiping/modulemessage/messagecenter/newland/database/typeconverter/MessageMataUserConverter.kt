package com.quavedex.baiping.modulemessage.messagecenter.newland.database.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity.MessageMataUser

/**
 * <p>Description : MessageMataUserConverter</p>
 */
class MessageMataUserConverter {

    /**
     * One Gson instance is shared by every converter instance Room creates.
     */
    companion object {
        private val gson = Gson()
    }

    @TypeConverter
    fun userToString(user: MessageMataUser?): String {
        // A null user is stored as an empty string, not as the JSON text "null".
        if (user == null) return ""
        return gson.toJson(user)
    }

    @TypeConverter
    fun stringToUser(s: String?): MessageMataUser? {
        // The empty string stored for a null user (or a null column) reads back as null.
        return gson.fromJson(s, MessageMataUser::class.java)
    }
}
