/*
 * Gives empty bodies to nine RecordCallback methods and stays abstract, so a subclass passed to
 * setRecordCallback overrides only the events it needs and ignores the rest.
 */
package com.quavedex.baiping.media.api.record

import android.graphics.Bitmap

import com.aliyun.recorder.supply.RecordCallback

abstract class SimpleRecordCallback : RecordCallback {
    override fun onFinish(outputPath: String?) {
    }

    override fun onProgress(duration: Long) {
    }

    override fun onMaxDuration() {
    }

    override fun onError(errorCode: Int) {
    }

    override fun onInitReady() {
    }

    override fun onDrawReady() {
    }

    override fun onComplete(validClip: Boolean, clipDuration: Long) {
    }

    override fun onPictureBack(bitmap: Bitmap?) {
    }

    override fun onPictureDataBack(data: ByteArray) {
    }
}
