/*
 * Fluent builder that writes each setting straight into the global MediaSelectorConfig and then
 * launches MediaSelectorActivity for a result. Settings left unset keep earlier values, except
 * isNeedEditImage.
 */
package com.quavedex.baiping.media

import android.content.Intent

class MediaSelectorModel(
        private val mediaSelector: MediaSelector
) {

    /**
     * isNeedEditImage is reset on each new model, so editing stays off unless it is asked for
     * again.
     */
    init {
        MediaSelectorConfig.isNeedEditImage = false
    }

    fun minSelectCount(count: Int): MediaSelectorModel{
        MediaSelectorConfig.minSelectPictureCount = count
        return this
    }

    fun maxSelectCount(count: Int): MediaSelectorModel {
        MediaSelectorConfig.maxSelectPictureCount = count
        return this
    }

    fun minSelectVideoCount(count: Int): MediaSelectorModel{
        MediaSelectorConfig.minSelectVideoCount = count
        return this
    }

    fun maxSelectVideoCount(count: Int): MediaSelectorModel {
        MediaSelectorConfig.maxSelectVideoCount = count
        return this
    }

    // 是否需要对图片进行编辑
    @Suppress("MemberVisibilityCanBePrivate")
    fun isNeedEditImage(needEditImage: Boolean): MediaSelectorModel{
        MediaSelectorConfig.isNeedEditImage = needEditImage
        return this
    }

    // 是否为纯净模式
    fun isPureMode(isPureMode: Boolean): MediaSelectorModel {
        MediaSelectorConfig.isPureMode = isPureMode
        return this
    }

    /**
     * If getActivity() returns null, nothing is launched and no result will come back.
     */
    fun forResult(requestCode: Int){
        mediaSelector.getActivity()?.let {
            val intent = Intent(it, MediaSelectorActivity::class.java)
            it.startActivityForResult(intent, requestCode)
        }
    }
}
