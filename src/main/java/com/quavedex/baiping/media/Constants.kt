/*
 * Shared codes for media type, activity request codes and selection mode, plus the result key.
 * MediaSelector writes the CHOOSE_ values into MediaSelectorConfig.
 */
package com.quavedex.baiping.media

internal object Constants {

    /** 音视频类型 */
    const val TYPE_VIDEO = 23

    /** 图片类型 */
    const val TYPE_IMAGE = 24

    const val REQUEST_IMAGE_CODE = 89
    const val REQUEST_VIDEO_CODE = 90

    /**
     * 选择视频
     */
    const val CHOOSE_VIDEO = 1

    /**
     * 选择图片
     */
    const val CHOOSE_PICTURE = 2

    /**
     * 显示视频和图片
     */
    const val CHOOSE_ALL = 3

    /** 图片选择的结果返回 */
    const val RESULT_KEY = "media_selector_result"
}
