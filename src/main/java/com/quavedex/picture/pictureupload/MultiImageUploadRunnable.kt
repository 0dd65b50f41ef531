/*
 * Runs on the pool thread. If every path is a network link according to isNetWorkPrefix, the
 * listener gets the paths back unchanged and in order. Otherwise, local files are compressed when
 * isCompress is true, and the whole list, including any remote entries, is handed to
 * UploadHelper.uploadAsync.
 */
package com.quavedex.picture.pictureupload

import com.quavedex.picture.PictureProvider
import com.quavedex.picture.picturecompress.PictureCompressUtils
import com.quavedex.picture.pictureupload.aliyunupload.UploadHelper
import com.quavedex.picture.pictureupload.entity.ImageFileEntity

class MultiImageUploadRunnable(private val imageList: List<ImageFileEntity>, private val listener: UploadListener, private val isCompress: Boolean = true) : Runnable{
    override fun run() {
        // 如果都是网络链接，就不需要压缩 和上传
        var isAllNetWorkImages = true

        // With an empty list the flag stays true, so onSucceed receives an empty list.
        for (image in imageList) {
            if (!image.filePath.isNetWorkPrefix()) {
                isAllNetWorkImages = false
            }
        }
        if (isAllNetWorkImages) {
            val imageRealResults = ArrayList<String>(imageList.size)
            imageList.forEach {


                imageRealResults.add(it.filePath)
            }
            listener.onSucceed(imageRealResults)
        } else {
            if(isCompress){
                //压缩该张图片  相对图片大小
                imageList.forEach {

                    if(!it.filePath.startsWith("http") && !it.filePath.startsWith("https")) {
                        // The value returned by compress is not used here.
                        PictureCompressUtils.compress(PictureProvider.autoContext!!, it)
                    }
                }
            }


            UploadHelper.uploadAsync(this.imageList, listener)
        }
    }
}
