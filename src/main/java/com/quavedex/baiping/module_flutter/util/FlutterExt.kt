/*
 * Decrypts a base64 RSA ciphertext string using a key text read from the app assets by
 * getFromAssets, which is base64-decoded before decrypting with RSA/ECB/PKCS1Padding at a 2048-bit
 * key size.
 */
package com.quavedex.baiping.module_flutter.util

import android.content.Context
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import java.io.BufferedReader
import java.io.InputStreamReader

fun String.alipayDecode(context: Context): String {
    val rechargeKey = getFromAssets(context, "rechargeKey.txt")
    val base64Decode = EncodeUtils.base64Decode(rechargeKey)
    val byteArray =
        EncryptUtils.decryptBase64RSA(
            this.toByteArray(),
            base64Decode,
            2048,
            "RSA/ECB/PKCS1Padding"
        )
    return String(byteArray)
}

fun getFromAssets(context: Context, fileName: String): String {
    val sb = StringBuilder()
    try {
        // Lines are joined with no separator, so a multi-line file becomes one string; on any
        // error the trace is printed and the text read so far, possibly empty, is returned.
        BufferedReader(InputStreamReader(context.resources.assets.open(fileName))).use { reader ->
            while (true) {
                val line = reader.readLine() ?: break
                sb.append(line)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return sb.toString()
}
