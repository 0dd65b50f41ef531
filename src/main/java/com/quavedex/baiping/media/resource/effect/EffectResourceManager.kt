/*
 * Unpacks a bundled zip of effects from the app's assets into an app-specific directory, once per
 * resource version, and then reads each effect subfolder's config.json into an EffectConfigBean
 * whose path and icon point at that subfolder. init must run first, because context is lateinit
 * and getEffectDirectory uses it. getEffectList does the unpacking and parsing on the IO
 * dispatcher while holding a lock on this object. It caches the parsed list in mEffectList and
 * gives each caller a new mutable copy.
 */
package com.quavedex.baiping.media.resource.effect

import android.app.Application
import android.os.Environment
import com.google.gson.Gson
import com.quavedex.baiping.media.bean.EffectConfigBean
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

object EffectResourceManager {
    private const val TAG = "EffectResourceManager"
    private const val KEY_VERSION = "effect_resource_version"
    private const val VERSION = 1
    private const val FOLDER_PATH = "customEffect"

    /**
     * Read once, when the object is first used; decompressAsset writes the new version to
     * BBLocalUtils but never updates this field.
     */
    private var localVersion: Int = BBLocalUtils.getInt(KEY_VERSION)
    private  lateinit var context: Application

    fun init(app: Application) {
        this.context = app
    }

    fun decompressAsset() {
        val folder = getEffectDirectory()
        // Unzipping is skipped only when the folder exists and the stored version is at least
        // VERSION; for example, a stored 0 against VERSION 1 forces a fresh unzip.
        if (File(folder).exists() && VERSION <= localVersion) {
            // no need to unzip asset
            return
        }

        // The old contents are cleared so that files from an earlier version do not remain next to
        // the new ones.
        FileUtils.delete(folder)

        AssetUtils.unzipToFolder(
            context,
            "effect/animation_filter.zip",
            folder
        )

        // The version is saved only after unzipToFolder returns, so an exception there leaves the
        // old version stored.
        BBLocalUtils.putInt(KEY_VERSION, VERSION)
        getEffectResourceFromFile()
    }

    private var mEffectList: List<EffectConfigBean>? = null

    suspend fun getEffectList() : MutableList<EffectConfigBean> {
        val list = withContext(Dispatchers.IO) {
            synchronized(this@EffectResourceManager) {
            if (mEffectList == null) {
                decompressAsset()

                getEffectResourceFromFile()
            }

            // The fallback turns a null cache into an empty list.
            mEffectList ?: emptyList()
            }
        }

        // A copy is returned, so changes made by callers never reach the cached list.
        return mutableListOf<EffectConfigBean>().apply {
            addAll(list)
        }
    }

    private fun getEffectResourceFromFile(): List<EffectConfigBean> {
        val dir = File(getEffectDirectory() + File.separator + "animation_filter")

        val list = dir.listFiles()

        // listFiles returns null when the path is missing or is not a directory.
        if (list == null || !dir.isDirectory) return emptyList()

        val gson = Gson()
        // Every entry is read as an effect folder; if one has no config.json, FileInputStream
        // throws out of this method.
        val res = list.map { file ->
            val iconPath = file.absolutePath + File.separator + "icon.png"
            val configPath = file.absolutePath + File.separator + "config.json"
            FileInputStream(configPath).use { stream ->
                gson.fromJson(convertToString(stream), EffectConfigBean::class.java).apply {
                    this.path = file.absolutePath
                    this.icon = iconPath
                }
            }
        }

        // The cache is set here as a side effect, so the call inside decompressAsset also fills
        // it.
        mEffectList = res

        return res
    }

    private fun getEffectDirectory(): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.getExternalFilesDir(FOLDER_PATH)!!.absolutePath
        } else {
            context.filesDir.toString() + File.separator + FOLDER_PATH
        }
    }

    /**
     * Reads the whole stream line by line and ends every line with "\n", including the last one;
     * it returns an empty string if an IOException is thrown.
     */
    fun convertToString(inputStream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(inputStream))
        try {
            val sb = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                sb.append(line)
                sb.append("\n")
            }
            return sb.toString()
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
