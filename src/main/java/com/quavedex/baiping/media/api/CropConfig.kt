/*
 * Holds fixed crop and encode settings as a single object with no state or methods, mixing SDK
 * enum values with plain integer modes.
 */
package com.quavedex.baiping.media.api

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs

/**
 * maxDuration set to Int.MAX_VALUE leaves minDuration of 3000 as the only real bound, and
 * ratioMode reuses the shared RATIO_ORIGINAL value instead of its own literal.
 */
object CropConfig {
    /**
     * 编码视频帧率
     */
    const val frameRate = 30

    /**
     * 编码关键帧间隔
     */
    const val gop = 30

    /**
     * 裁剪的最大时长
     */
    const val maxDuration = Int.MAX_VALUE

    /**
     * 裁剪的最小时长
     */
    const val minDuration = 3000

    /**
     * 比例（原始）
     */
    const val ratioMode = RATIO_ORIGINAL

    /**
     * 输出视频分辨率类型
     */
    const val resolutionMode = 3

    /**
     * 视频编码类型
     */
    val videoCodeC = VideoCodecs.H264_HARDWARE

    /**
     * 视频质量
     */
    val quality = VideoQuality.HD

    /**
     * 裁剪填充模式
     */
    val cropMode = VideoDisplayMode.FILL
}
