package com.quavedex.baseui.image.preview.longimage

import android.content.Context
import android.util.AttributeSet

/**
 * Tiled viewer for very tall pictures: the subsampling-scale-image-view library's view under the name
 * the layouts use. [ImageSource] and [ImageViewState] are the library's types.
 */
open class SubsamplingScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView(context, attrs)

typealias ImageSource = com.davemorrissey.labs.subscaleview.ImageSource

typealias ImageViewState = com.davemorrissey.labs.subscaleview.ImageViewState
