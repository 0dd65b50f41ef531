/*
 * Implements the crop contract by forwarding each call to one SDK crop instance created when the
 * manager is built. Return codes pass through unchanged, except for the duration lookup, which
 * turns any exception into 0.
 */
package com.quavedex.baiping.media.api.crop

import android.content.Context
import com.aliyun.crop.AliyunCropCreator
import com.aliyun.crop.struct.CropParam
import com.aliyun.crop.supply.AliyunICrop
import com.aliyun.crop.supply.CropCallback

class VideoCropManager(context: Context) : VideoCropApi {

    /**
     * Created once per manager from the given Context; every call, including dispose, acts on this
     * same instance.
     */
    private val mALiyunCrop: AliyunICrop = AliyunCropCreator.createCropInstance(context)


    override fun setCropParam(param: CropParam): Int {
        return mALiyunCrop.setCropParam(param)
    }

    override fun startCrop(): Int {
        return mALiyunCrop.startCrop()
    }

    override fun startCropAudio(
        inputPath: String,
        outputPath: String,
        startTimeUs: Long,
        endTimeUs: Long
    ): Int {
        return mALiyunCrop.startCropAudio(inputPath, outputPath, startTimeUs, endTimeUs)
    }

    override fun setCropCallback(callback: CropCallback) {

        mALiyunCrop.setCropCallback(callback)
    }

    override fun cancel() {
        mALiyunCrop.cancel()
    }

    override fun dispose() {
        mALiyunCrop.dispose()
    }

    override fun getVideoDuration(videoPath: String): Long {
        var duration: Long = 0
        // Starts at 0 and stays 0 if the SDK throws, so a result of 0 stands for both a
        // zero-length video and a failed lookup.
        try {
            duration = mALiyunCrop.getVideoDuration(videoPath)
        } catch (e: Exception) {
        }
        return duration
    }

    override fun setUseHW(hwDecoder: Boolean) {

        mALiyunCrop.setUseHW(hwDecoder)
    }
}
