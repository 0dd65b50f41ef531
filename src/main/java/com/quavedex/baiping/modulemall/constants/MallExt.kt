/*
 * Decrypts an RSA-encrypted string with a key stored in the app's assets. getFromAssets reads the
 * Base64 key text, and alipayDecode decodes it before decrypting.
 */
package com.quavedex.baiping.modulemall.constants

import android.content.Context
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * The receiver must be Base64 ciphertext for a 2048-bit key with PKCS1 padding. The plaintext
 * bytes become a String in the platform default charset.
 */
fun String.alipayDecode(context: Context): String {
    val alipayKey = EncodeUtils.base64Decode(getFromAssets(context, "rechargeKey.txt"))
    val bytes = EncryptUtils.decryptBase64RSA(this.toByteArray(), alipayKey, 2048, "RSA/ECB/PKCS1Padding")
    return String(bytes)
}

/**
 * Joins the asset's lines with line breaks dropped. On any read error it prints the trace and
 * returns what was read so far, which may be empty.
 */
fun getFromAssets(context: Context, fileName: String): String {
    val builder = StringBuilder()
    try {
        InputStreamReader(context.resources.assets.open(fileName)).use { reader ->
            with(BufferedReader(reader)) {
                var str: String? = ""
                // also stores each line before the null test, so the loop stops at end of stream.
                while ((this.readLine().also { str = it }) != null) {
                    builder.append(str)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return builder.toString()
}
