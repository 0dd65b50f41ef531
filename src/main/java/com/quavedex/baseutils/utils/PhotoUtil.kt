/*
 * Turns image picker results into Uri arrays for a file chooser callback and Uris into file paths.
 * Only file, scheme-less and content Uris can yield a path.
 */
package com.quavedex.baseutils.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/**
 * 相册选图结果处理
 */
object PhotoUtil {

    /**
     * 选图返回的Intent转Uri数组(供WebView文件选择回调)：多选取clipData，单选取data，都没有时为null
     */
    @JvmStatic
    fun processData(data: Intent): Array<Uri>? {
        val clip = data.clipData
        // An empty clipData falls through to the single data Uri.
        if (clip != null && clip.itemCount > 0) {
            return Array(clip.itemCount) { clip.getItemAt(it).uri }
        }
        return data.data?.let { arrayOf(it) }
    }

    /**
     * Uri转文件路径：file直接取路径，content查询媒体库的DATA列，查不到时为null
     */
    @JvmStatic
    fun getRealPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            // A Uri without a scheme is treated as a plain path.
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> {
                val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
                try {
                    // use closes the cursor. The result is null when there is no row, no DATA
                    // column, a null cursor, or any exception from the query.
                    context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                            if (index >= 0) cursor.getString(index) else null
                        } else null
                    }
                } catch (e: Exception) {
                    null
                }
            }
            else -> null
        }
    }
}
