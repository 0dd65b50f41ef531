/*
 * Returns true from onInterrupt for the URLs it was built with whenever CommonSupport.isImLogin()
 * is false, and returns false once the IM login is present.
 */
package com.quavedex.modulecommon.route

import android.app.Activity

import com.quavedex.bbroute.RouteInterceptor
import com.quavedex.modulecommon.utils.CommonSupport

import java.util.HashMap

class IMInterceptor(urls: List<String>): RouteInterceptor(urls) {

    override fun onInterrupt(
        url: String, params: HashMap<String, Any>?,
        activity: Activity?,
        requestCode: Int
    ): Boolean {
        return !CommonSupport.isImLogin()
    }
}
