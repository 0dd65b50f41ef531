/*
 * Blocks opening the listed routes while PublishService says no upload can start, and shows a
 * toast on the activity, or on the application when there is none.
 */
package com.quavedex.modulecommon.upload

import android.app.Activity
import com.quavedex.BaseApp
import com.quavedex.baseui.toast.Doge
import com.quavedex.bbroute.RouteInterceptor

/**
 * 发布拦截：有内容正在上传时，不再打开发布编辑页
 */
class PublishRouteInterceptor(urls: List<String>) : RouteInterceptor(urls) {

    override fun onInterrupt(url: String, params: HashMap<String, Any>?, activity: Activity?, requestCode: Int): Boolean {
        if (PublishService.canUpload()) {
            return false
        }
        Doge.bark(activity ?: BaseApp.INSTANCE, "有内容正在发布中，请稍后再试")
        return true
    }
}
