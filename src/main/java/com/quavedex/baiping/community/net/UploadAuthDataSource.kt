/*
 * Contract for getting upload authorization, with one call for images and two for videos.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.RefreshVodVideoUploadAuthBean
import com.quavedex.baiping.community.entity.VodImageUploadAuthBean
import com.quavedex.baiping.community.entity.VodVideoUploadAuthBean
import com.quavedex.modulecommon.net.BaseResult

interface UploadAuthDataSource {
    /**
     * Implementations inherit the "png" default, since Kotlin forbids overrides from redeclaring
     * it.
     */
    suspend fun getImageUploadAuth(imageType: String = "png"): BaseResult<VodImageUploadAuthBean>

    suspend fun refreshVideoUploadAuth(videoId: String): BaseResult<RefreshVodVideoUploadAuthBean>

    /**
     * title, fileName and coverUrl have no defaults, so every caller supplies all three.
     */
    suspend fun getVideoUploadAuth(
        title: String,
        fileName: String,
        coverUrl: String
    ): BaseResult<VodVideoUploadAuthBean>
}
