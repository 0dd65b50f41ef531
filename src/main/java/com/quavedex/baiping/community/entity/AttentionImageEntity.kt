/*
 * Holds an image path together with a count, with no JSON name annotations.
 */
package com.quavedex.baiping.community.entity

data class AttentionImageEntity (
    var imagePath: String,
    var imageCount: Int
        )
