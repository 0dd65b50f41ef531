/*
 * Turns JSON request strings from Flutter, H5 or native callers into media actions: image or video
 * preview, the media picker, batch image upload and saving images to the gallery. Each public
 * method builds its own Moshi adapter for a matching data class, parses the JSON and silently
 * returns if the result is null. Preview and picker requests are passed to BBRouteHelper. Upload
 * reports back through ImageLoadListener with a map keyed by "code", and save reports through a
 * toast. The object keeps no state between calls, so calls do not depend on each other's order.
 */
package com.quavedex.modulecommon.entity

import android.app.Activity
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.squareup.moshi.Moshi
import com.quavedex.BaseApp
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.utils.BitmapUtils
import com.quavedex.baseutils.utils.EncryptUtils
import com.quavedex.baseutils.utils.ImageUtils
import com.quavedex.baseutils.utils.PathUtils
import com.quavedex.bbutils.BBPathUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.picture.picturesave.BitmapUtil
import com.quavedex.picture.pictureupload.ImageUploadFactory
import com.quavedex.picture.pictureupload.TaskResponse
import com.quavedex.picture.pictureupload.entity.ImageFileEntity
import java.io.File
import java.io.IOException

@NBSInstrumented
object MediaManager {
    /**
     * One media item. imagePreview reads only value, which it treats as a URL, and type is parsed
     * but ignored there.
     */
    data class MediaEntity(val type: String, val value: String)

    /**
     * In imageUpload, this selects whether input comes as base64 strings (H5) or file paths, and
     * which key holds the result list.
     */
    enum class FROM {
        FLUTTER, H5, NATIVE
    }

    data class MultipleImagePreview(
        val type: String,
        val start: Int,
        val showDelete: Boolean,
        val showDownload: Boolean,
        val mediaList: List<MultiplePreviewMedia>
    )

    /**
     * The whole parsed object goes to the router unchanged. A malformed JSON string throws out of
     * this method, because nothing here catches it.
     */
    fun multiplePreview(json: String, from: String, activity: Activity? = null, requestCode: Int = 0) {
        val adapter = Moshi.Builder().build().adapter(MultipleImagePreview::class.java)
        val fromJson = adapter.fromJson(json) ?: return
        BBRouteHelper.openMultiplePreviewPictures(
            data = fromJson,
            activity = activity,
            requestCode = requestCode,
            from = from
        )
    }

    data class ImagePreview(
        val type: String,
        val start: Int,
        val showDelete: Boolean,
        val showDownload: Boolean,
        val mediaList: List<MediaEntity>
    )

    /**
     * Flattens mediaList to its value strings and opens an image gallery or a single video,
     * depending on type.
     */
    fun imagePreview(json: String, from: String, activity: Activity? = null, requestCode: Int = 0) {
        val adapter = Moshi.Builder().build().adapter(ImagePreview::class.java)
        val fromJson = adapter.fromJson(json) ?: return
        val type = fromJson.type
        val mediaList = fromJson.mediaList
        val urlList = ArrayList(mediaList.map { it.value })
        val start = fromJson.start
        val map = HashMap<String, Any>()
        map["from"] = from
        map["urlPath"] = urlList
        map["position"] = start.toString()
        map["showDelete"] = fromJson.showDelete
        map["showDownload"] = fromJson.showDownload

        /**
         * For "image", the gallery opens at index start, passed as a string. A "video" opens only
         * the first URL, and any other type opens nothing.
         */
        if (type == "image") {
            BBRouteHelper.openPreviewPictures(
                urls = urlList, position = start.toString(), activity = activity, requestCode = requestCode,
                from = from, showDelete = fromJson.showDelete, showDownload = fromJson.showDownload
            )
        } else if (type == "video" && urlList.isNotEmpty()) {
            BBRouteHelper.openPreviewVideo(urlList[0], "", activity, requestCode)
        }
    }

    //打开系统图库
    data class ImagePicker(
        val mediaTypes: List<String>,
        val sourceTypes: List<String>,
        val count: Int,
        val compressed: Boolean,
        val enableEdit: Boolean,
        val isPureMode: Boolean,
    )

    /**
     * Forwards every picker option to the router. The activity and requestCode let the caller
     * receive the selection result.
     */
    fun imagePicker(json: String, from: String, activity: Activity? = null, requestCode: Int = 0) {
        val adapter = Moshi.Builder().build().adapter(ImagePicker::class.java)
        val fromJson = adapter.fromJson(json) ?: return
        BBRouteHelper.openSelectMedia(
            activity = activity,
            requestCode = requestCode,
            from = from,
            count = fromJson.count,
            compressed = fromJson.compressed,
            mediaTypes = fromJson.mediaTypes,
            sourceTypes = fromJson.sourceTypes,
            enableEdit = fromJson.enableEdit,
            isPureMode = fromJson.isPureMode
        )
    }

    //上传图片
    data class ImageUpload(
        val imageList: List<String>,
        val files: List<String>,
        val scene: String,
        val compressed: Boolean
    )

    /**
     * success is also called on failure, so callers must check "code": 0 means success or nothing
     * to upload, and -1 means failure.
     */
    interface ImageLoadListener {
        fun success(map: HashMap<String, Any>)
    }

    fun imageUpload(json: String, from: FROM, listener: ImageLoadListener) {
        try {
            val adapter = Moshi.Builder().build().adapter(ImageUpload::class.java)
            val fromJson = adapter.fromJson(json) ?: return
            val list = when (from) {
                FROM.H5 -> {
                    // Each base64 string is decoded and written to the picture cache as the MD5 of
                    // the string plus ".png", so the same image data always maps to the same file.
                    // If decoding or saving fails, the entry becomes an empty string rather than
                    // being dropped, which keeps positions aligned with the input.
                    fromJson.imageList.map {
                        var path = ""
                        BitmapUtils.base642Bitmap(it)?.let { bp ->
                            path = PathUtils.getPictureCacheDir() + File.separator + EncryptUtils.encryptMd5(it) + ".png"
                            if (!ImageUtils.saveBitmap(bp, path)) {
                                path = ""
                            }
                        }
                        path
                    }
                }

                // These callers already supply local file paths, so no decoding is needed.
                FROM.FLUTTER, FROM.NATIVE -> {
                    fromJson.files
                }
            }
            // An empty list reports code 0 with an empty message and starts no upload.
            if (list.isEmpty()) {
                val callBackData = HashMap<String, Any>()
                callBackData["code"] = 0
                callBackData["message"] = ""
                listener.success(callBackData)
                return
            }
            // The base name depends only on scene, user and environment, so the index plus "_" is
            // appended to keep names in one batch distinct. For example, the third file gets base
            // name + "2_".
            val files = list.mapIndexed { index, it ->
                val fileName = BBPathUtils.generateUploadImageFileName(
                    fromJson.scene,
                    CommonSupport.getUserId(),
                    AppUtils.isDev()
                )
                ImageFileEntity(
                    it,
                    fileName + index + "_"
                )
            }
            ImageUploadFactory.uploadBatchImageWithFileName(files, object : TaskResponse<List<String>> {
                override fun doTaskSuccess(t: List<String>) {
                    val callBackData = HashMap<String, Any>()
                    callBackData["code"] = 0
                    callBackData["message"] = "上传成功"
                    // Results are paired by position: the URL at t[i] is reported with the local
                    // path of files[i].
                    val data = files.mapIndexed { index, file ->
                        hashMapOf("path" to file.filePath, "url" to t[index])
                    }
                    // H5 and Flutter callers read the list under "data", and native callers read
                    // it under "result".
                    when (from) {
                        FROM.H5, FROM.FLUTTER -> callBackData["data"] = data
                        FROM.NATIVE -> callBackData["result"] = data
                    }
                    listener.success(callBackData)
                }

                // Failure carries only code -1 with no message, and is reported through success
                // like every other outcome.
                override fun doTaskFail(msg: String) {
                    Log.i("doTaskFail", "上传失败")
                    val callBackData = HashMap<String, Any>()
                    callBackData["code"] = -1
                    listener.success(callBackData)
                }
            })
        } catch (e: Exception) {
            // Covers parse errors and failures while preparing files, and reports them the same
            // way as an upload failure.
            e.printStackTrace()
            val callBackData = HashMap<String, Any>()
            callBackData["code"] = -1
            listener.success(callBackData)
        }
    }

    //保存图片
    data class ImageSave(
        val imageUrl: String,
        val imageData: String,
        val imagePath: String
    )

    @Throws(IOException::class)
    fun imageSave(json: String, activity: Activity) {
        val adapter = Moshi.Builder().build().adapter(ImageSave::class.java)
        val fromJson = adapter.fromJson(json) ?: return
        if (fromJson.imageData.isNotEmpty()) {
            // Base64.decode throws IllegalArgumentException on bad input, and that exception
            // leaves this method.
            val decode = Base64.decode(fromJson.imageData, Base64.DEFAULT)
            val bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(decode, 0, decode.size)
            PathUtils.getPictureCacheDir()
            // The name is the current epoch milliseconds followed by "image.png", for example
            // "12345image.png". Two saves in the same millisecond get the same name.
            val fileName = System.currentTimeMillis().toString() + "image.png"
            if (BitmapUtil.saveBitMap2Pictures(activity, bitmap, fileName)) {
                Doge.bark(activity, "保存成功")
            } else {
                Doge.bark(activity, "保存图片失败,请重试...")
            }
        }
        if (fromJson.imageUrl.isNotEmpty()) {
            // The bitmap is loaded with the application context, so the request is not tied to the
            // activity's lifecycle. The save happens later, in onResourceReady. Only that callback
            // is overridden, so a failed load shows no toast.
            Glide.with(BaseApp.INSTANCE).asBitmap().load(fromJson.imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The timestamp is taken when the bitmap arrives, not when the request was
                        // made.
                        val fileName =
                            System.currentTimeMillis().toString() + "image.png"
                        if (BitmapUtil.saveBitMap2Pictures(activity, resource, fileName)) {
                            Doge.bark(activity, "保存成功")
                        } else {
                            Doge.bark(activity, "保存图片失败,请重试...")
                        }
                    }
                })
        }
        if (fromJson.imagePath.isNotEmpty()) {
            // The path is read as a local file and re-saved into the gallery under a new
            // timestamped name.
            val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(fromJson.imagePath)
            val fileName = System.currentTimeMillis().toString() + "image.png"
            if (BitmapUtil.saveBitMap2Pictures(activity, bitmap, fileName)) {
                Doge.bark(activity, "保存成功")
            } else {
                Doge.bark(activity, "保存图片失败,请重试...")
            }
        }
    }
}
