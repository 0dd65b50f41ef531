package com.quavedex.baseutils.ext

import java.io.File

/**
 * 确保文件夹存在并创建
 */
fun File.ensureDir(): Boolean {
    return try {
        // The result is discarded. This only deletes a plain file so mkdirs can create a directory
        // there.
        when {
            isDirectory -> Otherwise
            isFile -> WithData(delete())
            else -> Otherwise
        }
        // This also returns true when the directory already existed.
        mkdirs() || isDirectory
    } catch (e: Exception) {
        false
    }
}
