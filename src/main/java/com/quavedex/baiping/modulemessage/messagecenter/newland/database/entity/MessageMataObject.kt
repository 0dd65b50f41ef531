/*
 * Value nested in messages as a source or target object, holding its id, type, text, media,
 * extension fields and string parameters.
 */
package com.quavedex.baiping.modulemessage.messagecenter.newland.database.entity

data class MessageMataObject constructor(
    val objectId: String,
    val objectType: String,
    val subject: String,
    val body: String,
    val image: String,
    val video: String,
    val audio: String,
    val extInfo: String,
    val extType: String,
    val extBool: Boolean,
    val params: Map<String, String>
)
