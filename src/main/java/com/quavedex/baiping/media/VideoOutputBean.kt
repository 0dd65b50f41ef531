/*
 * Parcelable result carrying the video, cover and key frame paths, plus an optional config JSON
 * path.
 */
package com.quavedex.baiping.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoOutputBean(
    val videoPath: String,
    val coverPath: String,
    val keyFrame: String,
    val configJsonPath: String? = null,

    ) : Parcelable
