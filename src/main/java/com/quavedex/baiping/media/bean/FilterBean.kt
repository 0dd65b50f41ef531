/*
 * Immutable holder of images, fragment and name; toString leaves out fragment and ends with a
 * newline.
 */
package com.quavedex.baiping.media.bean

data class FilterBean(
    val images:List<String>,
    val fragment:String,
    val name:String
){
    override fun toString(): String {
        return "FilterBean(images=$images, name='$name')\n"
    }
}
