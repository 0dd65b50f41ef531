/*
 * Pairs an image URL with its position in a preview list.
 */
package com.quavedex.baiping.community.page.media.preview

data class PreviewEntity(
    val imgUrl: String,
    val index: Int
)
