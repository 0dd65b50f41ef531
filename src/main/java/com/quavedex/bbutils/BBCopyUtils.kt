/*
 * Copies text through ClipboardUtils and shows a Doge toast saying whether the copy worked.
 */
package com.quavedex.bbutils

import android.content.Context

import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.utils.ClipboardUtils

object BBCopyUtils {

    /**
     * 复制文本到剪贴板并提示结果
     */
    @JvmStatic
    fun copy(context: Context, copyStr: String) {
        var flag = ClipboardUtils.copyText(context, copyStr)
        // A null result shows no toast.
        flag?.let {
            Doge.bark(context,if(it) "复制成功" else "复制失败")
        }
    }
}
