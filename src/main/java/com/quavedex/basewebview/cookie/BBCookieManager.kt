package com.quavedex.basewebview.cookie

import android.webkit.CookieManager
import android.webkit.ValueCallback
import java.net.URL

object BBCookieManager {
    /**
     * 设置Cookie
     */
    fun setCookies(url: String, cookieList: List<Cookie>, callback: () -> Unit) {

        val instance = CookieManager.getInstance()
        instance.setAcceptCookie(true)

        // Each cookie carries the Domain and Path attributes.
        val domain = getDomain(url)

        // The callback fires once, after all setCookie completions have been counted and the store
        // flushed; at once for an empty cookieList.
        if (cookieList.isEmpty()) callback()
        var count = 0
        cookieList.forEach {
            CookieManager.getInstance()
                .setCookie(domain, "${it.toCookieString()}; Domain=$domain; Path=/", ValueCallback<Boolean> {
                    count += 1
                    if (count == cookieList.size) {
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
