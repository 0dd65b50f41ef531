/*
 * Pairs an upload address with its upload authorization string; both are required and non-null.
 */
package com.quavedex.baiping.community.entity

data class RefreshVodVideoUploadAuthBean(
    val uploadAddress: String,
    val uploadAuth: String
)
