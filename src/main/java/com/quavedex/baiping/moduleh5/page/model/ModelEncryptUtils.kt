package com.quavedex.baiping.moduleh5.page.model

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encryption of the 3D-model values exchanged with the server: the wine id sent to
 * get3dModelInfo is encrypted, and the OSS object key and zip password it returns stay encrypted
 * until used. AES/CBC/PKCS5Padding, Base64 (no wrap) text. The key and IV are placeholders for
 * the ones agreed with the server.
 */
object ModelEncryptUtils {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val KEY = "MODEL_KEY_16BYTE"
    private const val IV = "MODEL_IV_16BYTES"

    fun encryptString(text: String): String {
        val cipher = cipher(Cipher.ENCRYPT_MODE)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decryptString(text: String): String {
        val cipher = cipher(Cipher.DECRYPT_MODE)
        return String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    private fun cipher(mode: Int): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            mode,
            SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(IV.toByteArray(Charsets.UTF_8))
        )
        return cipher
    }
}
