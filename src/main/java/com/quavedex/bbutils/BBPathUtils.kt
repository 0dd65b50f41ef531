/*
 * Builds an upload path for an image from a type folder and an MD5 hash. The hash covers the user
 * id, a fresh random UUID and the current time.
 */
package com.quavedex.bbutils

import com.quavedex.baseutils.utils.EncryptUtils
import java.util.UUID

object BBPathUtils {

    /**
     * 生成上传图片文件名
     */
    fun generateUploadImageFileName(type: String, userId: String, debug: Boolean): String {
        val uuid = UUID.randomUUID().toString()
        val currentTimeMillis = System.currentTimeMillis().toString()
        val encryptMd5 = EncryptUtils.encryptMd5("$userId$uuid$currentTimeMillis")
        // When debug is true, the path gets a leading "test/" folder. The result always ends with
        // an underscore, as in "billionbottle/<type>/<md5>_".
        return if (debug) "test/billionbottle/$type/${encryptMd5}_" else "billionbottle/$type/${encryptMd5}_"
    }
}
