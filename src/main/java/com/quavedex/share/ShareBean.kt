/*
 * Share content where only title and text are required; every other field defaults to null, so
 * callers set just what their share kind uses.
 */
package com.quavedex.share

import android.graphics.Bitmap

data class ShareBean(
    val title: String,
    val text: String,
    val url: String? = null,
    val musicUrl: String? = null,
    val videoUrl: String? = null,
    val filePath: String? = null,
    val imageUrl: String? = null,
    val imageData: Bitmap? = null,
    val imagePath: String? = null,
    val imageBase64: String? = null,
    val wxUserName: String? = null,
    val wxPath: String? = null
)
