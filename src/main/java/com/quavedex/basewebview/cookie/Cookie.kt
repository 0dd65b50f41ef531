package com.quavedex.basewebview.cookie

/**
 * One cookie pair for BBCookieManager; toCookieString gives the "name=value" form that
 * CookieManager.setCookie takes.
 */
class Cookie(val name: String, val value: String) {

    fun toCookieString(): String = "$name=$value"
}
