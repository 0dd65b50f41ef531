/*
 * Stores mappings from local path to server path in a DiskLruCache kept in the app-private
 * "imageLru" directory, capped at 5 MB with one value per entry. Keys are lowercased for A–Z only
 * and then hashed to a 32-character hex MD5 string. Values are written and read as serialized Java
 * String objects. put and getValue both catch and log exceptions, so a failure looks like a miss
 * to the caller. Every create call opens a new instance on the same directory.
 */
package com.quavedex.picture.pictureupload

import android.content.Context
import android.util.Log
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.MessageDigest

class LruCacheFactory private constructor(val context: Context) {

    // 5M
    private val size : Long = 1024 * 1024 * 5

    /**
     * The arguments are app version 1 and one value per entry. Changing the version makes
     * DiskLruCache discard the existing entries.
     */
    private val lruCache : DiskLruCache = DiskLruCache.open(File(context.getDir("imageLru",Context.MODE_PRIVATE).absolutePath), 1, 1, size)

    companion object{
        fun create(context: Context): LruCacheFactory {
            return LruCacheFactory(context)
        }
    }

    fun put(key:String,value:String){
        try {
                val singleKey = getSingleKey(key)
            android.util.Log.d("TaskFactory key", singleKey)
            val editor = lruCache.edit(singleKey)
                // edit returns null while the same entry is already being edited, and in that case
                // the value is simply not stored.
                if (editor != null){
                    val outputStream = ObjectOutputStream(editor.newOutputStream(0))
                    outputStream.writeObject(value)
                    outputStream.close()
                    // Without commit the written value never becomes visible to get.
                    editor.commit()
                }
        }catch (e:Exception){
            android.util.Log.d("TaskFactory", "diskLruCache 存储失败 : " + e.message)
        }

    }


    private fun getSingleKey(key:String) : String{
        val charArray = key.toCharArray()
        for (i in charArray.indices){
            if (charArray[i] in 'A'..'Z') {
                // Adding 32 moves 'A' (65) to 'a' (97), so "IMG.JPG" and "img.jpg" hash to the
                // same key. Characters outside A–Z are left as they are.
                charArray[i] = charArray[i] + 32
            }
        }
        return getMD5(String(charArray))
    }


    private fun getMD5(value:String):String{
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8 by default.
            messageDigest.update(value.toByteArray())
            val bytes = messageDigest.digest()
            val sb = StringBuffer("")
            for(b in bytes){
                var i = b.toInt()
                if (i < 0){
                    // Signed bytes are shifted into the range 0–255: -1 becomes 255, which prints
                    // as "ff".
                    i += 256
                }
                if (i < 16){
                    // Pads single-digit values, so 10 becomes "0a" and every byte adds exactly two
                    // characters.
                    sb.append("0")
                }
                sb.append(Integer.toHexString(i))
            }
            return sb.toString()
        }catch (e:Exception){
            e.printStackTrace()
        }
        return ""
    }

    fun getValue(key: String): String {
        try {
            val singleKey = getSingleKey(key)
            val snapshot = lruCache.get(singleKey)
            if (snapshot != null) {
                // use closes the snapshot even when the block returns early.
                snapshot.use {
                    val inputStream = snapshot.getInputStream(0)
                    val objectInputStream = ObjectInputStream(inputStream)
                    return objectInputStream.readObject() as String
                }
            }
        } catch (e: Exception) {
            android.util.Log.d("TaskFactory", "diskLruCache 获取value失败  : " + e.message)
        }
        // Returning "" covers both a miss and a read error.
        return ""
    }

}
