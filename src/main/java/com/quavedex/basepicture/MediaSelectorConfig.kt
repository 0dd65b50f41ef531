package com.quavedex.basepicture

import com.quavedex.basepicture.loader.ImageLoaderEngine

/**
 * Settings of the album picker, shared by MediaSelector (which writes them) and
 * PictureSelectorFragment (which reads them).
 */
object MediaSelectorConfig {

    /** Loads the thumbnails; set through MediaSelector.setImageLoader. */
    var imageLoader: ImageLoaderEngine? = null

    var selectType: SelectType = SelectType.ALL

    /** Most pictures one selection may hold; a video is always selected alone. */
    var maxSelectCount: Int = 9

    /** PictureSelectorActivity finishes as soon as a selection is delivered. */
    var autoClose: Boolean = true
}
