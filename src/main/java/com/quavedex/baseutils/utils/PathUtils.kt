package com.quavedex.baseutils.utils

import android.os.Environment
import com.quavedex.baseutils.BaseUtils

/**
 * desc   : 获取目录相关信息
 */
object PathUtils {
    /**
     * Return the joined path.
     *
     * @param parent The parent path.
     * @param child  The child path.
     * @return `<parent>/<child>`
     */
    @JvmStatic
    fun join(parent: String, child: String): String {
        return com.blankj.utilcode.util.PathUtils.join(parent, child)
    }

    /**
     * Return the path of /system.
     *
     * @return the path of /system
     */
    val rootPath: String
        /**
         * Every property getter here calls the library on each access and caches nothing.
         */
        @JvmStatic
        get() = com.blankj.utilcode.util.PathUtils.getRootPath()

    /**
     * Return the path of /data.
     *
     * @return the path of /data
     */
    val dataPath: String
        @JvmStatic
        get() = com.blankj.utilcode.util.PathUtils.getDataPath()

    /**
     * Return the path of /cache.
     *
     * @return the path of /cache
     */
    val downloadCachePath: String
        @JvmStatic
        get() = com.blankj.utilcode.util.PathUtils.getDownloadCachePath()

    /**
     * Return the path of /data/data/package.
     *
     * @return the path of /data/data/package
     */
    val internalAppDataPath: String
        @JvmStatic
        get() = com.blankj.utilcode.util.PathUtils.getInternalAppDataPath()

    /**
     * Return the path of /data/data/package/cache.
     *
     * @return the path of /data/data/package/cache
     */
    @JvmStatic
    fun getInternalAppCachePath(): String = com.blankj.utilcode.util.PathUtils.getInternalAppCachePath()

    /**
     * Return the path of /storage/emulated/0.
     *
     * @return the path of /storage/emulated/0
     */
    val externalStoragePath: String
        @JvmStatic
        get() = com.blankj.utilcode.util.PathUtils.getExternalStoragePath()

    /**
     * Return the path of /storage/emulated/0/Pictures.
     *
     * @return the path of /storage/emulated/0/Pictures
     */
    val externalPicturesPath: String
        @JvmStatic
        get() = com.blankj.utilcode.util.PathUtils.getExternalPicturesPath()

    /**
     * Return the path of /storage/emulated/0/Download.
     *
     * @return the path of /storage/emulated/0/Download
     */
    val externalDownloadsPath: String
        @JvmStatic
        get() = com.blankj.utilcode.util.PathUtils.getExternalDownloadsPath()

    /**
     * Return the path of /storage/emulated/0/Android/data/package.
     *
     * @return the path of /storage/emulated/0/Android/data/package
     */
    @JvmStatic
    fun getExternalAppDataPath(): String = com.blankj.utilcode.util.PathUtils.getExternalAppDataPath()

    /**
     * Return the path of /storage/emulated/0/Android/data/package/Pictures.
     *
     * @return the path of /storage/emulated/0/Android/data/package/Pictures
     */
    val externalAppPicturesPath: String
        @JvmStatic
        get() = com.blankj.utilcode.util.PathUtils.getExternalAppPicturesPath()

    /**
     * Return the path of /storage/emulated/0/Android/data/package/Download.
     *
     * @return the path of /storage/emulated/0/Android/data/package/Download
     */
    val externalAppDownloadPath: String
        @JvmStatic
        get() = com.blankj.utilcode.util.PathUtils.getExternalAppDownloadPath()

    /**
     * 【内存卡】获取图片缓存根目录
     */
    @JvmStatic
    fun getPictureCacheDir(): String {
            val context = BaseUtils.application
            val path: String
            val state = Environment.getExternalStorageState()
            // External storage is used when it is mounted, or when it is built in and not
            // removable, even if its state is not MEDIA_MOUNTED.
            if (Environment.MEDIA_MOUNTED == state || !Environment.isExternalStorageRemovable()) {
                // Android Q分区存储后，判断当前手机系统版本号, 创建不同的文件夹路径
                path = if (SdkVersionUtils.checkedAndroid_Q()) {
                    // If the directory is null because storage is unavailable, the getter returns
                    // an empty string. It does not fall back to the internal cache, so callers
                    // must check for empty.
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.getPath() ?: return ""
                } else {
                    context.externalCacheDir?.getPath() ?: return ""
                }
            } else {
                // 如果SD卡不存在或无法使用，则使用内部的内存空间
                path = context.cacheDir.getPath()
            }
            return path
        }
}
