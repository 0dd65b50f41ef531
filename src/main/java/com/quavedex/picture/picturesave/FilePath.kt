/*
 * Builds the storage paths used by the picture module: one shared folder under the external
 * storage root, several folders under the app's private cache and external-files directories, and
 * a destination for camera shots. When the object is first initialized, its init block creates the
 * shared folder. PATH_VIDEO_CACHE also creates its folder on each call, while the other path
 * functions only build strings. customCameraPath(fileName) returns a MediaStore content URI string
 * on Android 10 and above, and a plain file path on older versions.
 */
package com.quavedex.picture.picturesave

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.quavedex.picture.PictureProvider
import java.io.File

object FilePath {


    const val PATH_BAIPING: String = "baiping"

    init {
        // The result of mkdirs is ignored, so if the shared folder cannot be created nothing here
        // reports it.
        val file = File(Environment.getExternalStorageDirectory().absolutePath+File.separator+ PATH_BAIPING)
        if (!file.exists()) file.mkdirs()
    }

    //自定义相机路径
    var customCameraPath: String = ""
        get() = field
        set(value) {
            field = value
        }




    /**
     * 临时文件夹 私有目录，卸载应用会清除数据
     */
    fun PATH_FOR_TEMP(context: Context): String = "${context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}${File.separator}"


    /**
     * 清除 图片缓存，临时文件夹
     */
    fun clearCache(context: Context){
        // deleteRecursively removes the temp directory itself as well as its contents, so any
        // later writer must create it again.
        val file = File(PATH_FOR_TEMP(context))
        if (file.exists()) file.deleteRecursively()
    }

    /**
     * 文件-日志存储 私有目录
     */
    fun PATH_LOG_INFO(context: Context): String = "${context.cacheDir?.absolutePath}${File.separator}log/"

    /**
     * 扫描缓存 私有目录
     */
    fun PATH_SCAN(context: Context): String = "${context.cacheDir?.absolutePath}${File.separator}Cache/scan/"

    /**
     * 缓存列表数据
     */
    fun PATCH_LIST_CACHE(context: Context): String = "${context.cacheDir?.absolutePath}${File.separator}Cache/netlist/"

    /**
     * 视频缓存的 地址
     */
    fun PATH_VIDEO_CACHE(context: Context): String {
        val path = "${context.cacheDir?.absolutePath}${File.separator}videocache/"

        // The folder is created here so a caller can write into the returned path straight away.
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }

        return path
    }



    /**
     *
     * 白屏app图片存储,公有目录
     */
    fun PICTURE_BAIPING(): String = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}$PATH_BAIPING"



    fun customCameraPath(fileName: String): String {
        // Below Q the path is the shared folder plus the name, so "a.jpg" gives
        // ".../baiping/a.jpg". From Q upward a new MediaStore image row is inserted instead, and
        // its URI is returned as a string.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "")
            // PictureProvider.autoContext must be set before this runs, otherwise the !! throws a
            // NullPointerException.
            PictureProvider.autoContext!!.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues).toString()
        } else {
            "${PICTURE_BAIPING()}${File.separator}$fileName"
        }

    }


}
