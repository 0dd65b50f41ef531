package com.quavedex.baseutils.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.blankj.utilcode.util.FileUtils as BlankJFileUtils

/**
 * ================================================
 * Usage:文件工具类
 * 1. 获取文件或写入文件
 * 2. 获取文件或文件夹类型
 * 3. 获取文件名相关
 * 4. 删除文件
 * 5. 通知系统更新文件
 * ================================================
 */
object FileUtils {

    /**
     * 根据路径获取文件
     *
     * @param filePath  文件路径
     * @return 文件
     */
    @JvmStatic
    fun getFileByPath(filePath: String): File? {
        return BlankJFileUtils.getFileByPath(filePath)
    }

    /**
     * 通过文件对象获取 uri
     */
    @JvmStatic
    fun getUriByFile(context: Context, file: File): Uri {
        var fileUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                file
            )
        } else {
            fileUri = Uri.fromFile(file)
        }
        return fileUri
    }


    /**
     * Return whether the file exists.
     * 如果文件存在
     * @param file The file.
     * @return `true`: yes<br></br>`false`: no
     */
    @JvmStatic
    fun isFileExists(file: File): Boolean {
        return BlankJFileUtils.isFileExists(file)
    }

    /**
     * Return whether the file exists.
     *
     * @param path The file path.
     * @return `true`: yes<br></br>`false`: no
     */
    @JvmStatic
    fun isFileExists(path: String): Boolean {
        return BlankJFileUtils.isFileExists(path)
    }

    /**
     * Return whether the file are directory
     *
     * @param file The file.
     * @return `true`: yes<br></br>`false`: no
     */
    @JvmStatic
    fun isDir(file: File): Boolean {
        return BlankJFileUtils.isDir(file)
    }

    /**
     * Return whether the file are directory
     *
     * @param path The file path.
     * @return `true`: yes<br></br>`false`: no
     */
    @JvmStatic
    fun isDir(path: String): Boolean {
        return BlankJFileUtils.isDir(path)
    }

    /**
     * Return the directory name of the file.
     *
     * @param path The file path.
     * @return the directory name
     */
    @JvmStatic
    fun getDirName(path: String): String {
        return BlankJFileUtils.getDirName(path)
    }

    @JvmStatic
    fun getDirName(dir: File): String {
        return BlankJFileUtils.getDirName(dir)
    }

    /**
     * Return the file's name.
     * 获取文件的名字
     * @param path The file path.
     * @return the file's name
     */
    @JvmStatic
    fun getFileName(path: String): String {
        return BlankJFileUtils.getFileName(path)
    }

    @JvmStatic
    fun getFileName(file: File): String {
        return BlankJFileUtils.getFileName(file)
    }

    /**
     * Return the file's name without extension.
     *
     * @param path The file path.
     * @return the file's name without extension
     */
    @JvmStatic
    fun getFileNameNoExtension(path: String): String {
        return BlankJFileUtils.getFileNameNoExtension(path)
    }

    @JvmStatic
    fun getFileNameNoExtension(file: File): String {
        return BlankJFileUtils.getFileNameNoExtension(file)
    }

    /**
     * Return the file's extension.
     * 获取文件后缀
     * @param path The file path.
     * @return the file's extension
     */
    @JvmStatic
    fun getFileExtension(path: String): String {
        return BlankJFileUtils.getFileExtension(path)
    }

    @JvmStatic
    fun getFileExtension(file: File): String {
        return BlankJFileUtils.getFileExtension(file)
    }

    /**
     * Return whether the file was deleted.
     * 删除文件
     * @param file The file.
     * @return `true`: yes<br></br>`false`: no
     */
    @JvmStatic
    fun delete(file: File): Boolean {
        return BlankJFileUtils.delete(file)
    }

    @JvmStatic
    fun delete(path: String): Boolean {
        return BlankJFileUtils.delete(path)
    }

    /**
     * Delete all things in the directory.
     *
     * @param path The path of directory.
     * @return `true`: yes<br></br>`false`: no
     */
    @JvmStatic
    fun deleteAllInDir(path: String?): Boolean {
        return BlankJFileUtils.deleteAllInDir(path)
    }

    @JvmStatic
    fun deleteAllInDir(dir: File): Boolean {
        return BlankJFileUtils.deleteAllInDir(dir)
    }

    /**
     * List all files in the directory.
     *
     * @param path The path of directory.
     * @return the files in directory
     */
    @JvmStatic
    fun listFilesInDir(path: String): List<File> {
        return BlankJFileUtils.listFilesInDir(path)
    }

    /**
     * 获取目录下所有文件的绝对路径
     */
    @JvmStatic
    fun getFileNamesInDir(path: String):List<String>{
        val files = BlankJFileUtils.listFilesInDir(path)
        return files.map { file ->
            file.absolutePath
        }
    }

    /**
     * Notify system to scan the file.
     * 通知系统扫描
     * @param path The file path.
     */
    @JvmStatic
    fun notifySystemToScan(path: String) {
        BlankJFileUtils.notifySystemToScan(path)
    }

    /**
     * 将字符写入文件
     *
     * @param content  要写入文件的字符
     * @param file 文件
     */
    @JvmStatic
    fun writeToFile(content: String, file: File) {
        if (TextUtils.isEmpty(content))
            return
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            FileOutputStream(file).use { fos ->
                fos.write(content.toByteArray())
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
