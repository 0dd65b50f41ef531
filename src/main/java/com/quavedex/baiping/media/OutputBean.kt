/*
 * A Parcelable result sent back in an Intent extra, with a type and optional outputs.
 */
package com.quavedex.baiping.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutputBean(
        val type: Int,
        val videoOutput: VideoOutputBean? = null,
        val imageOutput: ImageOutputBean? = null
) : Parcelable
