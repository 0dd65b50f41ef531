/*
 * Lays out downloaded wine models under the app's external files directory. model_store/<wineId>
 * holds the downloaded zip, and its temp/second_zip folder holds the extracted content that
 * getModelPath looks up.
 */
package com.quavedex.baiping.moduleh5.utils

import com.blankj.utilcode.util.PathUtils
import java.io.File

object ModelFileUtils {

    @JvmStatic
    fun getModelDir(wineId: String, objectKey: String): String {
        return "${PathUtils.getExternalAppFilesPath()}${File.separator}model_store/$wineId"
    }

    @JvmStatic
    fun getModelTempDir(wineId: String): String {
        return "${PathUtils.getExternalAppFilesPath()}${File.separator}model_store/$wineId/temp"
    }

    @JvmStatic
    fun getModelZipPath(wineId: String, objectKey: String): String {
        return "${getModelDir(wineId, objectKey)}/$wineId.zip"
    }

    @JvmStatic
    fun getSecondModelZipDstPath(wineId: String): String {
        return "${getModelTempDir(wineId)}/second_zip"
    }

    @JvmStatic
    fun getModelPath(wineId: String): String {
        val secondModelZipDstPath = getSecondModelZipDstPath(wineId)
        val file = File(secondModelZipDstPath)
        if (file.exists() && file.isDirectory) {
            val listFiles = file.listFiles()
            if (listFiles != null && listFiles.isNotEmpty()) {
                return "$secondModelZipDstPath/${listFiles[0].name}"
            }
        }
        return ""
    }
}
