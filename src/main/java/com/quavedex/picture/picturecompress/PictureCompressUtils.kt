/*
 * Compresses an image in place on the calling thread with Luban and records the output path on the
 * given ImageFileEntity. A private helper resolves a named folder under the app's external cache
 * directory.
 */
package com.quavedex.picture.picturecompress

import android.content.Context
import com.quavedex.picture.pictureupload.entity.ImageFileEntity
import java.io.File
import top.zibin.luban.Luban

object PictureCompressUtils {

    /**
     * 同步压缩图片文件
     */
    fun compress(context: Context, imageFileEntity: ImageFileEntity): ImageFileEntity {
        try {
            // Luban compresses the file at filePath and returns the output File. That file's
            // absolute path becomes compressPath.
            imageFileEntity.compressPath = Luban.with(context)
                .get(imageFileEntity.filePath).absolutePath
        } catch (e: Exception) {
            // On any exception compressPath keeps whatever value it had, and the same entity is
            // still returned.
            e.printStackTrace()
        }
        return imageFileEntity
    }

    /**
     * 图片缓存文件夹
     */
    private fun getImageCacheDir(
        context: Context,
        cacheName: String
    ): File? {
        // Returns null when external storage has no cache directory available.
        val cacheFile = context.externalCacheDir?.let { File(it, cacheName) } ?: return null
        // mkdirs() returns false when the folder already exists, so the exists-and-is-directory
        // check lets an existing cache folder be reused.
        return if (cacheFile.mkdirs() || cacheFile.exists() && cacheFile.isDirectory) {
            cacheFile
        } else null
    }

}
