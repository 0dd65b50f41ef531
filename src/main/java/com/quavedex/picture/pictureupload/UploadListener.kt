package com.quavedex.picture.pictureupload

/**
 * Result of ImageUploadFactory.uploadImagesAsync: the server paths in input order, progress in
 * percent, or the failure.
 */
interface UploadListener {
    fun onSucceed(imageUrlList: MutableList<String>)

    fun onProgress(progress: Int)

    fun onFailed(e: Exception)
}
