/*
 * Crop contract that lets callers set parameters and a callback, start a video or audio crop,
 * cancel or dispose, query a video's duration and choose hardware decoding.
 */
package com.quavedex.baiping.media.api.crop

import com.aliyun.crop.struct.CropParam
import com.aliyun.crop.supply.CropCallback

/**
 * 阿里视频裁剪API
 */
interface VideoCropApi {

    // 裁剪方法
    fun setCropParam(param: CropParam): Int

    fun startCrop(): Int

    fun startCropAudio(inputPath: String, outputPath: String, startTimeUs: Long, endTimeUs: Long): Int

    // 设置回调、取消和销毁

    fun setCropCallback(callback: CropCallback)

    fun cancel()

    fun dispose()

    /**
     * 获取视频的时长
     */
    fun getVideoDuration(videoPath: String): Long

    fun setUseHW(hwDecoder: Boolean)
}
