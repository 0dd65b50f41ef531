/*
 * Opens app routes requested from Flutter. It converts the loosely typed argument map into
 * string-keyed entries and hands them to BBRouteHelper, passing the request code only when the
 * context is an Activity.
 */
package com.quavedex.baiping.module_flutter

import android.app.Activity
import android.content.Context
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath

object FlutterPageRouter {


    private val transFlutterPage = listOf(
        BBRoutePath.mCommonPath.commonCashiers.path,
        BBRoutePath.mCommonPath.tradeFusionSku.path
    )

    fun getTransFlutterPage(): List<String> {
        return transFlutterPage
    }

    fun openPageByUrl(context: Context, url: String, params: Map<*, *>, requestCode: Int) {
        try {
            //数据中转,我期望的是Map<String,Any>类型的
            val paramsMap = HashMap<String, Any?>().also { map ->
                params.entries.map {
                    // Entries with a null key or value are dropped, and keys become strings
                    // through toString, so a key of 1 becomes "1".
                    if (it.key != null && it.value != null) {
                        map[it.key.toString()] = it.value!!
                    }
                }
            }

            if (context is Activity) {
                BBRouteHelper.openCommon(url, paramsMap, context, requestCode)
            } else {
                BBRouteHelper.openCommon(url, paramsMap)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
