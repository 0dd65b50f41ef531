/*
 * Names a group of media items; an empty list gives a count of zero and a null first path.
 */
package com.quavedex.basepicture.bean

data class MediaFolderEntity(
    val name: String,
    val mediaList: MutableList<MediaEntity>,
    val isCheck: Boolean = false
) {
    fun getMediaCount(): Int{
        return mediaList.size
    }

    fun getFirstImagePath(): String?{
        return mediaList.firstOrNull()?.path
    }
}
