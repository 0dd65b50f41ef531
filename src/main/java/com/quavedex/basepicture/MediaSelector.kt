package com.quavedex.basepicture

import com.quavedex.basepicture.bean.MediaEntity
import com.quavedex.basepicture.loader.ImageLoaderEngine
import com.quavedex.basepicture.selector.PictureSelectorFragment

/**
 * Builder of the album picker:
 * `MediaSelector().setImageLoader(engine).setSelectType(type).setMaxSelectCount(n).getFragment(onNext, bottomOffset)`.
 */
class MediaSelector {

    fun setImageLoader(imageLoader: ImageLoaderEngine): MediaSelector {
        MediaSelectorConfig.imageLoader = imageLoader
        return this
    }

    fun setSelectType(selectType: SelectType): MediaSelector {
        MediaSelectorConfig.selectType = selectType
        return this
    }

    fun setMaxSelectCount(maxSelectCount: Int): MediaSelector {
        MediaSelectorConfig.maxSelectCount = maxSelectCount
        return this
    }

    /**
     * The album fragment; [onNext] gets the selection when "下一步" is tapped. [bottomOffset] (px) is
     * kept free at the bottom of the grid for a bar the host lays over it (its tab layout).
     */
    fun getFragment(onNext: (List<MediaEntity>) -> Unit, bottomOffset: Int): PictureSelectorFragment {
        return PictureSelectorFragment.newInstance(bottomOffset).apply {
            setMediaSelectListener(onNext)
        }
    }
}
