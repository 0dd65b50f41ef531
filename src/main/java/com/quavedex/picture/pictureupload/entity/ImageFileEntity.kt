/*
 * Holds a local image file's paths and key; path returns the compressed path whenever one has been
 * set.
 */
package com.quavedex.picture.pictureupload.entity

data class ImageFileEntity(
        var filePath:String,
        val fileName:String,
        var compressPath:String = "",
        var objectKey:String = ""
){
    val path:String get()  {
        return  if (compressPath.isNotEmpty()){
            compressPath
        }else{
            filePath
        }

    }
}
