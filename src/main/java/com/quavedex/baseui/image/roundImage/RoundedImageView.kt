package com.quavedex.baseui.image.roundImage

import android.content.Context
import android.util.AttributeSet

/**
 * Rounded / oval ImageView: makeramen's RoundedImageView under the name the layouts use; its XML
 * attributes are the library's (app:riv_corner_radius, riv_oval, riv_border_width, riv_border_color...).
 */
open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.makeramen.roundedimageview.RoundedImageView(context, attrs, defStyle)
