package com.quavedex.baseutils.utils

import android.app.Activity

/**
 * desc   : 获取 metadata 相关工具类
 */
object MetaDataUtils {
    /**
     * Return the value of `<meta-data>`.
     *
     * @param key The key.
     * @return the value of `<meta-data>`
     */
    fun getMetaDataInApp(key: String): String {
        // This reads meta-data declared under the manifest's application element.
        // getMetaDataInActivity reads the entry of the given activity instead.
        return com.blankj.utilcode.util.MetaDataUtils.getMetaDataInApp(key)
    }

    /**
     * Return the value of `<meta-data>`.
     *
     * @param activity The activity.
     * @param key      The key.
     * @return the value of `<meta-data>`
     */
    fun getMetaDataInActivity(activity: Activity, key: String): String {
        return com.blankj.utilcode.util.MetaDataUtils.getMetaDataInActivity(activity, key)
    }
}
