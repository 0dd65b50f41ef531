/*
 * Profile of a message user: avatar, nick and userType can be reassigned, the other fields cannot.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity

data class MessageMataUser (
        val userId: String,
        var avatar: String,
        var nick: String,
        val gender: Int,
        var userType: String,
        val registerTime: Long
)
