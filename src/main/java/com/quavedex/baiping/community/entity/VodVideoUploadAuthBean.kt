/*
 * Holds a video id together with its upload address and upload auth strings.
 */
package com.quavedex.baiping.community.entity

data class VodVideoUploadAuthBean (
    val videoId: String,
    val uploadAddress: String,
    val uploadAuth: String
)
