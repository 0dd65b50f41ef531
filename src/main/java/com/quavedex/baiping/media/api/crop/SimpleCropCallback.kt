/*
 * Adapter that gives every CropCallback method an empty body, so subclasses override only the
 * events they need.
 */
package com.quavedex.baiping.media.api.crop

import com.aliyun.crop.supply.CropCallback

abstract class SimpleCropCallback :CropCallback {
    override fun onProgress(percent: Int) {}
    override fun onComplete(duration: Long) {}
    override fun onError(code: Int) {}
    override fun onCancelComplete() {}
}
