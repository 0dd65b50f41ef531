/*
 * Declares the thumbnail operations the app relies on. Each one matches a method of the Aliyun
 * AliyunIThumbnailFetcher and returns that method's Int result, so callers can depend on this
 * interface instead of the SDK fetcher.
 */
package com.quavedex.baiping.media.api.thumb

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher

interface ThumbnailFetcherApi {
    fun addVideoSource(path: String, startTimeMills: Long, endTimeMills: Long, overlapDurationMills: Long): Int

    fun addImageSource(path: String, durationMills: Long, overlapDurationMills: Long): Int

    fun fromConfigJson(path: String)

    fun setParameters(width: Int, height: Int, mode: AliyunIThumbnailFetcher.CropMode,
                      scaleMode: VideoDisplayMode, cacheSize: Int): Int

    fun requestThumbnailImage(time: LongArray, callback: AliyunIThumbnailFetcher.OnThumbnailCompletion): Int

    val totalDuration: Long

    fun release()
}
