/*
 * Provides two ways to upload a list of images. One runs ImageUploadBatchTask on the caller's
 * thread and reports ordered server paths through TaskResponse. The other queues a single
 * MultiImageUploadRunnable, which reports through UploadListener and compresses by default.
 */
package com.quavedex.picture.pictureupload

import com.quavedex.picture.pictureupload.entity.ImageFileEntity

object ImageUploadFactory {

    /**
     * 多并发
     */
    fun uploadBatchImageWithFileName(imageFiles:List<ImageFileEntity>,response: TaskResponse<List<String>>){
        ImageUploadBatchTask(imageFiles,  response).doTask()
    }

    /**
     * 多并发，多文件
     */
    fun uploadImagesAsync(imageFiles:List<ImageFileEntity>, listener:UploadListener,compress:Boolean = true) {
        val multiImageUploadRunnable = MultiImageUploadRunnable(imageFiles, listener,compress)
        ThreadPoolManager.get().enqueues(multiImageUploadRunnable)
    }







}
