/*
 * Static helpers that report build facts. The dev flag, environment and version come from the
 * AppService the router resolves, and the channel comes from manifest metadata mapped to a display
 * label.
 */
package com.quavedex.modulecommon.utils

import android.content.pm.PackageManager
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.modulecommon.net.service.AppService

class AppUtils private constructor() {

    companion object {

        fun isDev(): Boolean {
            // Each call resolves AppService through the router again; nothing is cached here.
            return ARouter.getInstance()
                .navigation(AppService::class.java).isDev()
        }

        fun getEnv(): String {
            return ARouter.getInstance()
                    .navigation(AppService::class.java).getEnv()
        }

        fun getAppVersion(): String {
            return ARouter.getInstance()
                    .navigation(AppService::class.java).getAppVersion()
        }

        fun getChineseChannel(): String {
            val packageManager = BaseApp.INSTANCE.packageManager
            val applicationInfo = packageManager.getApplicationInfo(BaseApp.INSTANCE.packageName,
                    PackageManager.GET_META_DATA)
            var rawLabel = applicationInfo.metaData.getString("UMENG_CHANNEL")
            // A missing or empty channel falls back to official, so it maps to the official label
            // rather than reaching the else branch.
            if (TextUtils.isEmpty(rawLabel))
                rawLabel = "official"

            return when (rawLabel) {
                "official" -> "官方包"
                "xiaomi" -> "小米"
                "huawei" -> "华为"
                "vivo" -> "VIVO"
                "oppo" -> "OPPO"
                "baidu" -> "百度"
                "yingyongbao" -> "应用宝"
                "wandoujia" -> "豌豆荚"
                "sanxing" -> "三星"
                "fenbao" -> "分包"
                "fenbao1" -> "分包1"
                "fenbao2" -> "分包2"
                "meizu" -> "魅族"
                else -> {
                    // An unknown channel passes through unchanged, e.g. a channel of "tencent"
                    // returns "tencent". The !! holds because rawLabel was made non-empty above.
                    rawLabel!!
                }
            }
        }
    }
}
