/*
 * Handles one image for ImageUploadBatchTask. A path starting with "http" is reported back
 * directly on the pool thread, with any query string removed from the server path. A local path is
 * first compressed, then its size is measured, it is uploaded through the blocking
 * UploadHelper.upload, and the result is posted to the main thread.
 */
package com.quavedex.picture.pictureupload

import com.quavedex.picture.PictureProvider
import com.quavedex.picture.picturecompress.PictureCompressUtils
import com.quavedex.picture.pictureupload.aliyunupload.UploadHelper
import com.quavedex.picture.pictureupload.entity.ImageFileEntity
import com.quavedex.picture.pictureupload.entity.ImageUploadEntity

class TaskImageRunnable(private val imageFileEntity: ImageFileEntity,private val response: TaskResponse<ImageUploadEntity>) : Runnable{
    override fun run() {
        if (imageFileEntity.filePath.startsWith("http")){
            doTask(imageFileEntity)
        }else{

        //压缩该张图片  相对图片大小
            doTask(PictureCompressUtils.compress(PictureProvider.autoContext!!, imageFileEntity))
        }


    }

    private fun doTask(imageFileEntity:ImageFileEntity){



        val filePath = imageFileEntity.filePath


        if (filePath.startsWith("http")){
            if (imageFileEntity.filePath.contains("?")){
                response.doTaskSuccess(ImageUploadEntity(imageFileEntity.filePath,imageFileEntity.filePath.split("?")[0]))
            }else{
                response.doTaskSuccess(ImageUploadEntity(imageFileEntity.filePath,imageFileEntity.filePath))
            }

        }else{
            // 上传压缩后的图片

            //上传的时候，按照图片的分辨率上传
            val imageSize = getImageSize(imageFileEntity.compressPath)

            print(imageFileEntity.fileName)
            // The remote name is the file name plus the resolution, so "abc" at 640x480 becomes
            // "abc640x480.png", whatever the actual format is.
            var serverPath = UploadHelper.upload(imageFileEntity.fileName+imageSize.width+"x"+imageSize.height+".png",imageFileEntity.compressPath)
            // An empty server path counts as a failure, and the message passed on is the local
            // file path.
            if (serverPath.isEmpty()){
                MainThreadUtil.sendMessage { response.doTaskFail(imageFileEntity.filePath) }
            }else{
                MainThreadUtil.sendMessage { response.doTaskSuccess(ImageUploadEntity(imageFileEntity.filePath,serverPath)) }
            }
        }






    }

}
