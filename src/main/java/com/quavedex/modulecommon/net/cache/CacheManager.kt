/*
 * Stores and loads Java-serialized objects in a disk LRU cache under the app's internal cache
 * directory, with one value per key. Both operations swallow failures: put only logs them, and get
 * returns null.
 */
package com.quavedex.modulecommon.net.cache

import com.jakewharton.disklrucache.DiskLruCache
import com.quavedex.baseutils.utils.PathUtils
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object CacheManager {

    /**
     * 磁盘缓存最大设为5M
     */
    private const val MAX_SIZE = (5 * 1024 * 1024).toLong()

    /**
     * 单一个缓存
     */
    private const val SINGLE = 1

    private val LRU_CACHE = DiskLruCache.open(File(PathUtils.getInternalAppCachePath()), 1, SINGLE, MAX_SIZE)

    fun <T> put(key: String, value: T) {

        try {

            // edit returns null while another edit of the same key is open, so this write is
            // skipped.
            val editor = LRU_CACHE.edit(key) ?: return

            try {
                ObjectOutputStream(editor.newOutputStream(0)).use { out ->
                    out.writeObject(value)
                }
            } catch (e: Exception) {
                // Abort discards the partial write before the outer catch logs the error.
                editor.abort()
                throw e
            }
            editor.commit()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? {

        return try {
            LRU_CACHE.get(key)?.let { snapshot ->
                ObjectInputStream(snapshot.getInputStream(0)).use { input ->
                    input.readObject() as? T
                }
            }
        } catch (e: Exception) {
            null
        }

    }
}
