/*
 * Pairs a color Int with an isStroke flag as an immutable value.
 */
package com.quavedex.baiping.media.bean

data class ColorBean(
    val isStroke: Boolean,
    val color:Int
)
