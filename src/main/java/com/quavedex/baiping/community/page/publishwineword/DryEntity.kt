/*
 * Serializable holder for a post's text, circle, topic, wine tags and pictures.
 */
package com.quavedex.baiping.community.page.publishwineword

import com.quavedex.baiping.community.entity.Label

import java.io.Serializable

class DryEntity : Serializable {
    lateinit var content : String
    lateinit var circleId : String
    lateinit var topicId : String
    lateinit var topicStr : String
    var wineTag :  List<Label>? = null
    var pictureList : ArrayList<String>? = null
    fun isEmpty() : Boolean{
        // Only content, wineTag and pictureList count here; circleId and the topic fields are
        // ignored.
        return !this::content.isInitialized && wineTag == null && pictureList == null
    }
}
