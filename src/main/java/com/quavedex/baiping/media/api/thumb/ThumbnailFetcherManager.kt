/*
 * Implements ThumbnailFetcherApi by forwarding every call, with its arguments unchanged, to a
 * single Aliyun thumbnail fetcher. Return codes, thumbnail callbacks and the total duration all
 * come straight from that fetcher, so this class adds no state or checks of its own. Each manager
 * instance owns exactly one fetcher for its whole lifetime.
 */
package com.quavedex.baiping.media.api.thumb

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher
import com.aliyun.svideo.sdk.external.thumbnail.AliyunThumbnailFetcherFactory

class ThumbnailFetcherManager : ThumbnailFetcherApi {
    /**
     * Created eagerly by the SDK factory when the manager is constructed, and shared by every
     * method below; nothing here replaces or recreates it.
     */
    private val thumbnailFetcher: AliyunIThumbnailFetcher =
        AliyunThumbnailFetcherFactory.createThumbnailFetcher()

    override fun addVideoSource(
        path: String,
        startTimeMills: Long,
        endTimeMills: Long,
        overlapDurationMills: Long
    ): Int {
        return thumbnailFetcher.addVideoSource(
            path,
            startTimeMills,
            endTimeMills,
            overlapDurationMills
        )
    }

    override fun addImageSource(path: String, durationMills: Long, overlapDurationMills: Long): Int {
        return thumbnailFetcher.addImageSource(path, durationMills, overlapDurationMills)
    }

    override fun fromConfigJson(path: String) {
        thumbnailFetcher.fromConfigJson(path)
    }

    override fun setParameters(
        width: Int,
        height: Int,
        mode: AliyunIThumbnailFetcher.CropMode,
        scaleMode: VideoDisplayMode,
        cacheSize: Int
    ): Int {
        return thumbnailFetcher.setParameters(width, height, mode, scaleMode, cacheSize)
    }

    override fun requestThumbnailImage(
        time: LongArray,
        callback: AliyunIThumbnailFetcher.OnThumbnailCompletion
    ): Int {
        return thumbnailFetcher.requestThumbnailImage(time, callback)
    }

    /**
     * Read from the fetcher on every access rather than cached, so it always matches what the
     * fetcher currently reports.
     */
    override val totalDuration: Long get() {
        return thumbnailFetcher.totalDuration
    }

    /**
     * Releases the shared fetcher, but the field is not reassigned, so the manager is not reset
     * for reuse.
     */
    override fun release() {
        thumbnailFetcher.release()
    }
}
