package com.quavedex.baiping.media.utils

import com.quavedex.baseutils.utils.TimeUtils

object AliYunUtils {
    @JvmStatic
    fun getKeyFrame(endTime: Long): String {
        val tmpVideoDuration = endTime
        // The last field is endTime % 1000 zero-padded to three digits, so 61005 ends
        // in ".005".
        return "00:" + TimeUtils.formatDuring(endTime) + "." +
                (tmpVideoDuration % 1000).toString().padStart(3, '0')
    }
}
