/*
 * Resolves media paths and builds output file paths in app-specific storage folders. getRealPath
 * turns content or file URI strings into file system paths, and getImagePathUri turns bare paths
 * into file URIs. The image and video builders pick a base folder from the external storage state,
 * add a Temp or Cache subfolder, create it if needed and name files by the current millisecond.
 * clearTempOutputPath empties the ImageTemp and MediaTemp folders, and an empty string signals
 * that no folder was available.
 */
package com.quavedex.baiping.media.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.loader.content.CursorLoader
import com.quavedex.baseutils.utils.FileUtils
import com.quavedex.baseutils.utils.SdkVersionUtils
import java.io.File

/**
 * @description: 媒体文件路径工具类
 */
object PathUtils {

    /**
     * 获取文件真实绝对路径
     * 根据content || file 判断是否进行转化
     * @param context Context
     * @param path String 文件路径或Uri
     * @return String 文件真实绝对路径
     */
    internal fun getRealPath(context: Context, path: String): String {
        var filePath = path
        // The prefix check runs on the raw string, and any string that starts with neither
        // "content" nor "file" is returned unchanged.
        if (path.startsWith("content")) {
            val uri = Uri.parse(path)
            filePath = getRealPathFromUriByContent(context, uri)
        } else if (path.startsWith("file")) {
            val uri = Uri.parse(path)
            filePath = getRealPathFromUriByFile(uri)
        }
        return filePath
    }

    /**
     * 获取真实文件url
     */
    internal fun getImagePathUri(url: String): Uri {
        if (
                !url.startsWith("content") &&
                !url.startsWith("file") &&
                !url.startsWith("http") &&
                !url.startsWith("https")) {
            return Uri.parse("file://$url")
        }
        return Uri.parse(url)
    }

    /**
     * 根据相册Uri (file)获取真实绝对路径
     * @param uri 相册Uri
     * @return String 文件真实绝对路径
     */
    private fun getRealPathFromUriByFile(uri: Uri): String {
        val uriString = uri.toString()
        val begin = uriString.indexOf(":") + 3
        return uriString.substring(begin)
    }

    /**
     * 根据相册Uri (content)获取真实绝对路径
     * @param context Context
     * @return String 文件真实绝对路径
     */
    private fun getRealPathFromUriByContent(context: Context, uri: Uri): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // loadInBackground called directly runs the query on the calling thread.
        val cursorLoader = CursorLoader(context, uri, projection, null, null, null)
        val cursor = cursorLoader.loadInBackground()

        if (cursor != null) {
            val index = cursor.getColumnIndex(projection[0])
            // A missing row, a missing DATA column or a null value all give an empty string.
            val path: String = if (cursor.moveToFirst() && index >= 0) {
                cursor.getString(index) ?: ""
            } else ""
            cursor.close()
            return path
        }
        return ""
    }


    /********************************************************************** 
     * Image
     *********************************************************************/

    /**
     * 获取用于存放图片缓存地址
     * @return 图片输出地址据对路径
     */
    fun getImageCacheDir(context: Context, isTemp: Boolean): String {
        var cacheDir: String? = null
        // The base folder is the external pictures folder when checkedAndroid_Q() is true and the
        // external cache folder otherwise, falling back to internal cache when external storage is
        // not mounted.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            if (SdkVersionUtils.checkedAndroid_Q()){
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
                    cacheDir = it.path
                }
            }else {
                context.externalCacheDir?.let {
                    cacheDir = it.path
                }
            }
        } else {
            context.cacheDir?.let {
                cacheDir = it.path
            }
        }
        if (cacheDir == null) {
            return ""
        }

        // Temp and cache images are kept apart, so clearTempOutputPath can empty ImageTemp without
        // touching ImageCache.
        val imageCacheDir = cacheDir + File.separator + if (isTemp) "ImageTemp" else "ImageCache"
        val file = File(imageCacheDir)
        if (!file.exists()) {
            // An empty string is returned when the folder cannot be created, and callers check for
            // it.
            if (file.mkdirs()) {
                return file.absolutePath
            }
            return ""
        }
        return file.absolutePath
    }

    /**
     *  生成图片缓存输出地址
     *  @return path
     */
    fun getImageCacheOutputPath(context: Context, tag: String = ""): String {
        val imageCacheDir = getImageCacheDir(context, false)
        if (imageCacheDir.isEmpty()) {
            return ""
        }
        // With tag "_crop" at millisecond 12345 the name is "12345_crop.png"; two calls in the
        // same millisecond with the same tag return the same path.
        return imageCacheDir + File.separator + System.currentTimeMillis() + tag + ".png"
    }

    /**
     *  生成图片临时输出地址
     *  @return path
     */
    fun getImageTempOutputPath(context: Context, tag: String = ""): String {
        val imageTempDir = getImageCacheDir(context, true)
        if (imageTempDir.isEmpty()) {
            return ""
        }
        return imageTempDir + File.separator + System.currentTimeMillis() + tag + ".png"
    }

    /**
     *  清除临时文件
     */
    fun clearTempOutputPath(context: Context) {
        // Each getter call also creates its temp folder if it is missing before it is emptied.
        FileUtils.deleteAllInDir(getImageCacheDir(context, true))
        FileUtils.deleteAllInDir(getVideoCacheDir(context, true))
    }


    /********************************************************************** 
     * Video
     *********************************************************************/

    /**
     * 生成视频缓存输出地址
     *
     * @return 视频缓存输出地址
     */
    fun getVideoCacheOutputPath(context: Context): String {
        // A null folder from getVideoCacheDir becomes an empty string, matching the image
        // builders.
        val videoCacheDir = getVideoCacheDir(context, false) ?: return ""
        return videoCacheDir + File.separator + System.currentTimeMillis() + ".mp4"
    }

    /**
     * 生成视频临时输出地址
     *
     * @return 视频临时输出地址
     */
    fun getVideoTempOutputPath(context: Context): String {
        val videoTempDir = getVideoCacheDir(context, true) ?: return ""
        return videoTempDir + File.separator + System.currentTimeMillis() + ".mp4"
    }


    private fun getVideoCacheDir(context: Context, isTemp: Boolean): String? {
        var cacheDir: String? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // external storage dir of the app.
            if (SdkVersionUtils.checkedAndroid_Q()){
                context.getExternalFilesDir("")?.let {
                    // When checkedAndroid_Q() is true, video folders sit in a Media subfolder,
                    // giving for example ".../Media/MediaTemp".
                    cacheDir = it.toString() + File.separator + "Media"
                }
            } else {
                context.externalCacheDir?.let {
                    cacheDir = it.path
                }
            }
        } else {
            // internal cache dir of the app.
            context.cacheDir?.let {
                cacheDir = it.path
            }
        }
        // Null here means no base folder was available.
        if (cacheDir == null) {
            return null
        }
        if (isTemp) {
            cacheDir += File.separator + "MediaTemp"
        } else {
            cacheDir += File.separator + "MediaCache"
        }
        if (cacheDir!!.isNotEmpty()) {
            val dir = File(cacheDir!!)
            if (!dir.exists()) {
                // Unlike getImageCacheDir, the path is returned whether or not mkdirs succeeds.
                dir.mkdirs()
            }
        }
        return cacheDir
    }
}
