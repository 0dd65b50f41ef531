/*
 * Holds the four string values returned together for an image upload authorization.
 */
package com.quavedex.baiping.community.entity

data class VodImageUploadAuthBean(
    val uploadAddress: String,
    val uploadAuth: String,
    val imageId: String,
    val imageURL: String
)
