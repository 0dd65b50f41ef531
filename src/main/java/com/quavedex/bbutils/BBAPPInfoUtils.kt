/*
 * Reads the UMENG_CHANNEL entry from the app's manifest meta-data through the application held by
 * BBUtils, and falls back to "official" when the entry is null or empty. getChannel returns that
 * raw key, while getChineseChannel maps known keys to Chinese display labels.
 */
package com.quavedex.bbutils

import android.content.pm.PackageManager
import android.text.TextUtils

object BBAPPInfoUtils {


    fun getChannel(): String {
        var channel: String?
        channel =
            BBUtils.getApplication().packageManager.getApplicationInfo(BBUtils.getApplication().packageName,
                PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        // TextUtils.isEmpty covers both null and an empty string, so the !! below never sees null.
        if (TextUtils.isEmpty(channel)) {
            channel = "official";
        }
        return channel!!;
    }


    /**
     * Known keys are swapped for their Chinese label, and any other non-empty key is returned
     * unchanged.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getChineseChannel(): String {
        var channel: String?
        channel =
            BBUtils.getApplication().packageManager.getApplicationInfo(BBUtils.getApplication().packageName,
                PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        if (TextUtils.isEmpty(channel)) {
            channel = "official";
        }
        when (channel) {
           "official"->channel = "官方包";
            "yingyongbao"->channel = "应用宝";
            "huawei"->channel = "华为";
            "baidu"->channel = "百度";
            "meizu"->channel = "魅族";
            "vivo"->channel = "VIVO";
            "oppo"->channel = "OPPO";
            "sanxing"->channel = "三星";
            "wandoujia"->channel = "豌豆荚";
            "xiaomi"->channel = "小米";
            "fenbao"->channel = "分包";
            "fenbao1"->channel = "分包1";
            "fenbao2"->channel = "分包2";
        }
        return channel!!;
    }

}
