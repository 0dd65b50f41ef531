/*
 * Unzips the bundled filter archive into app storage and parses each filter folder's config.json
 * into a config bean. It caches the parsed list and serves a sorted copy with the default entry in
 * front. init must be called before anything else because context is lateinit. A stored version
 * number decides whether the archive is unzipped again. getFilterList holds the object's lock
 * while loading, so concurrent callers cannot unzip or parse at the same time.
 */
package com.quavedex.baiping.media.resource.filter

import android.app.Application
import android.os.Environment

import com.google.gson.Gson
import com.quavedex.baiping.media.bean.FilterConfigBean
import com.quavedex.baiping.media.bean.defaultFilterConfig
import com.quavedex.baiping.media.utils.AssetUtils
import com.quavedex.baseutils.utils.FileUtils
import com.quavedex.bbutils.BBLocalUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FilterResourceManager {
    private const val TAG = "FilterResourceManager"
    /**
     * 判断解压的资源是否正确的版本号
     */
    private const val VERSION: Int = 1
    private const val KEY_VERSION = "filter_resource_version"

    private lateinit var context: Application

    /**
     * This is read once, when the object is first accessed.
     */
    private var localVersion: Int = BBLocalUtils.getInt(KEY_VERSION)

    internal var filterList: List<FilterConfigBean>? = null
    fun init(context: Application) {
        this.context = context
    }



    // 资源目录不存在或版本过旧时重新解压
    internal fun decompressAsset() {
        val path = getFilterDirectory()
        // The archive is unzipped again when the directory is missing or the stored version is
        // older. For example, a stored 0 against VERSION 1 deletes the folder and unzips it again.
        if (!File(path).exists() || VERSION > localVersion) {
            FileUtils.delete(path)
            AssetUtils.unzipToFolder(context, "filter/filter.zip", path)
            // Parsing here also fills filterList as a side effect.
            getFilterResourceFromFile()
            BBLocalUtils.putInt(KEY_VERSION, VERSION)
        }
    }


    internal fun getFilterResourceFromFile(): List<FilterConfigBean> {

        // The archive is expected to unpack into a "filter" subfolder. Each child folder holds a
        // config.json and an icon.png.
        val folder = File(getFilterDirectory(), "filter")
        val listFiles = folder.listFiles()
        // If the folder is missing, this returns an empty list and leaves filterList unchanged.
        if (null == listFiles || !folder.isDirectory) {
            return emptyList()
        }
        val gson = Gson()
        return ArrayList<FilterConfigBean>(listFiles.size).apply list@{
            for (file in listFiles) {
                val icon = file.absolutePath + File.separator + "icon.png"
                val json = file.absolutePath + File.separator + "config.json"
                // A child folder without config.json makes FileInputStream throw, which aborts the
                // whole parse.
                FileInputStream(json).use { inputStream ->
                    gson.fromJson(convertToString(inputStream), FilterConfigBean::class.java)
                        .apply {
                            this.path = file.absolutePath
                            this.icon = icon
                            this@list.add(this)
                        }
                }
            }
        }.also {
            filterList = it
        }
    }


    suspend fun getFilterList(): List<FilterConfigBean> = withContext(Dispatchers.IO) {
        synchronized(this@FilterResourceManager) {
        if (null == filterList) {
            decompressAsset()
            // Parsing again also covers the case where the folder was already current and
            // decompressAsset did nothing.
            getFilterResourceFromFile()
        }
        }

        // The list is copied so that sorting and inserting the default entry never change the
        // cached filterList.
        val list: MutableList<FilterConfigBean> = (filterList ?: emptyList()).toMutableList()
        val filterIndex = arrayListOf(
            "朝阳",
            "炽黄",
            "粉桃",
            "光圈",
            "海蓝",
            "海盐",
            "黑白",
            "红润",
            "灰白",
            "胶片",
            "焦黄",
            "经典",
            "蓝调",
            "马赛克",
            "麦茶",
            "迷糊",
            "模糊",
            "浓烈",
            "柔柔",
            "闪耀",
            "思念",
            "鲜果",
            "雪梨",
            "阳光",
            "优雅",
            "波普",
            "鱼眼"
        )
        list.also { list ->
            if (list.size > 1) {
                // Entries are ordered by their position in filterIndex, so the name at index 6
                // sorts before the one at index 12. Names that are not listed get -1 and come
                // first. sortBy is stable, so those keep their folder order.
                list.sortBy {
                    filterIndex.indexOf(it.name)
                }
            }
            // The default config is always at position 0, which the adapter renders as the
            // original image.
            list.add(0, defaultFilterConfig)
        }
    }

    /**
     * Uses the app's external "customFilter" files directory when external storage is mounted.
     * Otherwise it uses a "customFilter" folder under internal files.
     */
    private fun getFilterDirectory(): String {
        val sdDir: File?
        val sdCardExist = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        return if (sdCardExist) {
            sdDir = context.getExternalFilesDir("customFilter")
            sdDir!!.absolutePath
        } else {
            //context.getFilesDir().getPath() 为获得该应用的路径
            sdDir = context.getFilesDir()
            sdDir.path + File.separator + "customFilter"
        }
    }

    /**
     * Reads line by line and appends a newline after each line, so any non-empty result ends with
     * a newline. On an IOException it returns an empty string.
     */
    fun convertToString(inputStream: InputStream): String {
        val inputStreamReader = InputStreamReader(inputStream)
        val reader = BufferedReader(inputStreamReader)
        var line: String?
        val result = StringBuilder()
        try {
            while (true) {
                line = reader.readLine()
                if (line == null) break
                result.append(line)
                result.append("\n")
            }
            return result.toString()
        } catch (e: IOException) {
            try {
                inputStream.close()
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return ""
    }
}
