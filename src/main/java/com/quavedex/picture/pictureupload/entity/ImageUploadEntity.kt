/*
 * Pairs an image's local path with its server path.
 */
package com.quavedex.picture.pictureupload.entity

data class ImageUploadEntity(
        val localPath:String,
        val serverPath:String,
)
