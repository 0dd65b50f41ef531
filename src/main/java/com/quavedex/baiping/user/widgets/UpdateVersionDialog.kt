package com.quavedex.baiping.user.widgets

import android.content.Context
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.modulecommon.entity.response.VersionWrapper

/**
 * The new-version prompt of UpdateVersionActivity: the version and its notes, "update now"
 * answers true, "later" or a cancel (back) answers false. A forced update (enforce 1) offers no
 * "later" and cannot be cancelled.
 */
object UpdateVersionDialog {

    fun create(context: Context, version: VersionWrapper.VersionEntity, block: (Boolean) -> Unit): SampleActionDialog {
        val forced = version.enforce == 1
        val dialog = SampleActionDialog.create(
            context,
            "发现新版本 ${version.versionCode}",
            content = version.updateExplain,
            leftText = if (forced) "" else "以后再说",
            leftBlock = { block(false) },
            rightText = "立即更新",
            rightBlock = { block(true) },
            rightTextColor = "#F7B500"
        )
        dialog.setCancelable(!forced)
        dialog.setOnCancelListener { block(false) }
        return dialog
    }
}
