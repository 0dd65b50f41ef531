/*
 * Defines the base interceptor: it holds the URLs it handles, tests whether a URL belongs to it,
 * and leaves the decision to intercept to subclasses through onInterrupt.
 */
package com.quavedex.bbroute

import android.app.Activity

/**
 * 拦截器
 */
abstract class RouteInterceptor(val urls: List<String>) {
    /**
     * 是否属于该拦截器
     */
    fun onContinue(url: String, params: HashMap<String, Any>? = null) : Boolean {
        /**
         * 是否包含参数部分
         */
        return if(urls.contains(url)) {
            /**
             * 直接匹配上
             */
            urls.contains(url)
        } else {
            /**
             * 去除参数部分再次匹配
             */
            val mUrl = if(url.contains("?")) {
                url.split("?")[0]
            } else {
                url
            }
            urls.contains(mUrl)
        }
    }
    /**
     * 拦截逻辑，true拦截，false不拦截
     */
    abstract fun onInterrupt(url: String, params: HashMap<String, Any>? = null, activity: Activity? = null, requestCode: Int = 0): Boolean
}
