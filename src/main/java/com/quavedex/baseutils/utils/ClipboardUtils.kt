/*
 * Copies plain text to the clipboard with three outcomes: null for null or empty text, false when
 * the clipboard service is unavailable, and true once the clip is set.
 */
package com.quavedex.baseutils.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 剪贴板工具
 */
object ClipboardUtils {

    /** 复制文本，成功为true；内容为空时不复制，返回null */
    @JvmStatic
    fun copyText(context: Context, text: String?): Boolean? {
        if (text.isNullOrEmpty()) return null
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
        return true
    }
}
