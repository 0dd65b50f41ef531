/*
 * Wraps a string as a JSON OkHttp request body, and reports an Activity result either through the
 * normal Android result call or, when the route source URL starts with "bbf", as a map passed to
 * CommonSupport.setResultForFlutter.
 */
package com.quavedex.modulecommon.ext

import android.app.Activity
import android.content.Intent

import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

import java.io.Serializable
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

fun String.toRequestBody(): RequestBody =
    RequestBody.create(MediaType.parse("application/json"), this)

fun Activity.setNewResult(resultCode: Int, intent: Intent? = null) {
    if (BBRouteHelper.getSourceUrl().startsWith("bbf")) {
        // A missing intent or missing "result" extra sends an empty map as the data.
        var result: Serializable = intent?.getSerializableExtra("result") ?: HashMap<String, Any>()
        var resultData = HashMap<String, Any?>()
        // RESULT_OK maps to code 0; any other result code maps to 100. Both carry the same data.
        if (resultCode == Activity.RESULT_OK) {
            resultData["code"] = 0
            resultData["message"] = "成功"
            resultData["data"] = result
            CommonSupport.setResultForFlutter(resultData)
        } else {
            resultData["code"] = 100
            resultData["message"] = "失败"
            resultData["data"] = result
            CommonSupport.setResultForFlutter(resultData)
        }
    } else {
        setResult(resultCode, intent)
    }
}
