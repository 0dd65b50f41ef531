/*
 * Writes an input stream or a string to a file path through the library's file IO helpers. For
 * streams, it can report copy progress to a caller-supplied listener.
 */
package com.quavedex.baseutils.utils

import java.io.InputStream
import com.blankj.utilcode.util.FileIOUtils as BlankJFileIOUtils

/**
 * ================================================
 * Usage:文件io 代码 写入字符串 写入文件流
 * ================================================
 */
object FileIOUtils {

    @JvmStatic
    fun writeFileFromIS(
        filePath: String,
        inputStream: InputStream,
        listener: OnProgressUpdateListener? = null
    ): Boolean {
        // With a listener, the library overload that takes false and a callback is used. Each
        // progress value is forwarded with !!, so a null progress would throw.
        if (listener != null) {
            return BlankJFileIOUtils.writeFileFromIS(
                filePath,
                inputStream,
                false
            ) { progress -> listener.onProgressUpdate(progress!!) }
        }
        return BlankJFileIOUtils.writeFileFromIS(
            filePath,
            inputStream
        )
    }

    @JvmStatic
    fun writeFileFromString(filePath: String, content: String): Boolean {
        return BlankJFileIOUtils.writeFileFromString(filePath, content)
    }

    /**
     * A single-method callback that receives progress values forwarded from writeFileFromIS.
     */
    interface OnProgressUpdateListener {
        /**
         * Update progress.
         *
         * @param progress The progress value.
         */
        fun onProgressUpdate(progress: Double)
    }
}
