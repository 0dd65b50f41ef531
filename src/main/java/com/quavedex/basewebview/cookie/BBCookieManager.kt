package com.quavedex.basewebview.cookie

import android.webkit.CookieManager
import android.webkit.ValueCallback
import java.net.URL

object BBCookieManager {
    /**
     * 设置Cookie
     */
    fun setCookies(url: String, cookieList: List<Cookie>, callback: () -> Unit) {

        // Each cookie is set with the Domain and Path attributes; the caller's list is left
        // unchanged.
        val list = cookieList

        val instance = CookieManager.getInstance()
        instance.setAcceptCookie(true)

        // The callback fires once, after all setCookie completions have been counted and the store
        // flushed; at once for an empty cookieList.
        if (list.isEmpty()) callback()
        var count = 0
        list.forEach {
            CookieManager.getInstance()
                .setCookie(getDomain(url), "${it.toCookieString()}; Domain=${getDomain(url)}; Path=/", ValueCallback<Boolean> {
                    count += 1
                    if (count == list.size) {
                        instance.flush()
                        callback()
                    }
                })
        }
    }

    /**
     * 获取域名
     */
    private fun getDomain(url: String): String {
        // Throws MalformedURLException when url cannot be parsed.
        return URL(url).host
    }
}
