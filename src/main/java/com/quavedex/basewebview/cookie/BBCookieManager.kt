package com.quavedex.basewebview.cookie

import android.webkit.CookieManager
import android.webkit.ValueCallback
import java.net.URL

object BBCookieManager {
    /**
     * 设置Cookie
     */
    fun setCookies(url: String, cookieList: List<Cookie>, callback: () -> Unit) {

        // Domain and Path are added to a copy, so the caller's list is left unchanged.
        val list = cookieList.toMutableList().apply {
            add(Cookie("Domain", getDomain(url)))
            add(Cookie("Path", "/"))
        }

        val instance = CookieManager.getInstance()
        instance.setAcceptCookie(true)

        // The callback fires once, after all setCookie completions have been counted and the store
        // flushed. The list always holds at least Domain and Path, so an empty cookieList still
        // ends in the callback.
        var count = 0
        list.forEach {
            CookieManager.getInstance()
                .setCookie(getDomain(url), it.toCookieString(), ValueCallback<Boolean> {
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
