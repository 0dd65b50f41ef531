/*
 * Hands a compose config JSON path and an output path to an Aliyun VOD composer made for each
 * call, reporting through the callback.
 */
package com.quavedex.baiping.media.utils

import com.aliyun.qupai.editor.AliyunIComposeCallBack
import com.aliyun.qupai.editor.impl.AliyunComposeFactory

object AliYunComposeUtils {
    fun compose(configJsonPath: String, outputPath: String, callback: AliyunIComposeCallBack) {
        val factory = AliyunComposeFactory.createAliyunVodCompose()
        factory.compose(configJsonPath, outputPath, callback)
    }
}
