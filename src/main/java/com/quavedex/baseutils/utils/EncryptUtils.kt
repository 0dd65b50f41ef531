/*
 * Wraps the library's DES and AES calls, computes an MD5 hex digest with MessageDigest, and trims
 * padded byte arrays. The methods share no state and can be called in any order. encryptMd5 and
 * encrypt return an empty string on any exception, the same value an empty result would give.
 */
package com.quavedex.baseutils.utils

import java.security.MessageDigest
import com.blankj.utilcode.util.EncryptUtils as BlankJEncryptUtils

/**
 * ================================================
 * Usage:加解密工具
 * ================================================
 */

object EncryptUtils {
    private const val ALGORITHM_DES = "DES"
    //des 算法要求由8个字节组成，初始向量可以不用设置
    private const val IV = "12345678"

    /**
     * Key and optional iv are turned into bytes with the platform default charset. A null iv is
     * passed on as null, and transform defaults to plain DES.
     */
    @JvmStatic
    fun encryptDes(
        data: ByteArray,
        key: String,
        transform: String = ALGORITHM_DES,
        iv: String? = null
    ): ByteArray {
        return BlankJEncryptUtils.encryptDES(
            data,
            key.toByteArray(),
            transform,
            iv?.toByteArray()
        )
    }

    @JvmStatic
    fun encryptMd5(data: String, salt: String = ""): String {
        try {
            val md5 = MessageDigest.getInstance("MD5")
            // The salt is appended to the data before hashing, so the empty default hashes the
            // data alone.
            val result = (data + salt).toByteArray()
            md5.update(result)
            val hash = md5.digest()
            val buf = StringBuffer("")
            // Each byte becomes exactly two hex digits. Byte -1 becomes 255 after adding 256,
            // giving ff; byte 10 is below 16, so it gets a leading 0 and gives 0a. A 16-byte MD5
            // digest therefore yields 32 characters.
            for (b in hash) {
                var i = b.toInt()
                if (i < 0) {
                    i += 256
                }
                if (i < 16) {
                    buf.append("0")
                }
                buf.append(Integer.toHexString(i))
            }
            return buf.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun encrypt(key: String, data: String, iv: String): String {
        try {
            // Key, data and iv are all encoded as UTF-8, and the returned bytes are decoded back
            // as UTF-8 text.
            val bs: ByteArray = BlankJEncryptUtils.encryptAES2Base64(
                data.toByteArray(charset("utf-8")),
                key.toByteArray(charset("utf-8")), "AES/CBC/PKCS7Padding",
                iv.toByteArray(charset("utf-8"))
            )
            return String(bs, charset("utf-8"))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * With a positive dataLength, the array is cut to that length, or returned unchanged when it
     * is not longer; 16 bytes with dataLength 10 give the first 10. With zero or negative
     * dataLength, trailing zero bytes are stripped instead: [5,7,0,0] gives [5,7], while an
     * all-zero or empty array gives null.
     */
    fun noPadding(paddingBytes: ByteArray?, dataLength: Int): ByteArray? {
        if (paddingBytes == null) {
            return null
        }
        var realByts: ByteArray? = null
        if (dataLength > 0) {
            if (paddingBytes.size <= dataLength) {
                return paddingBytes
            }
            realByts = ByteArray(dataLength)
            System.arraycopy(paddingBytes, 0, realByts, 0, realByts.size)
            return realByts
        }
        val lastIndex = getLastIndex(paddingBytes)
        if (lastIndex > 0) {
            realByts = ByteArray(lastIndex)
            System.arraycopy(paddingBytes, 0, realByts, 0, realByts.size)
        }
        return realByts
    }

    /**
     * Scans from the end and returns the number of bytes up to and including the last nonzero one,
     * or -1 when every byte is zero or the array is empty.
     */
    private fun getLastIndex(bytes: ByteArray): Int {
        var i = bytes.size - 1
        while (i >= 0) {
            if (bytes[i].toInt() != 0) {
                return i + 1
            }
            i--
        }
        return -1
    }
}
