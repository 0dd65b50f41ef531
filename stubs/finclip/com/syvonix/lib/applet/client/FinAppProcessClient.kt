// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.client

import android.app.Activity
import com.syvonix.lib.applet.interfaces.IApi

/** Set-up run inside the mini-program process: which app-side APIs its pages get. */
object FinAppProcessClient {

    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    interface Callback {
        fun getRegisterExtensionWebApis(activity: Activity): MutableList<IApi>?
        fun getRegisterExtensionApis(activity: Activity): MutableList<IApi>?
    }
}
