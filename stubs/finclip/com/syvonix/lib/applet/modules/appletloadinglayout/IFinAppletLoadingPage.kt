// Stands in for the FinClip mini-program SDK public API (renamed com.syvonix.lib.applet), which no registry serves.
package com.syvonix.lib.applet.modules.appletloadinglayout

import android.content.Context
import android.widget.FrameLayout

/** The page shown while a mini-program starts (and when it fails to). */
abstract class IFinAppletLoadingPage(context: Context) : FrameLayout(context) {
    abstract fun getLoadingLayoutRes(): Int
    abstract fun getFailureLayoutRes(): Int
    abstract fun onLoadingFailure(msg: String)
    abstract fun onLoadingFailure(title: String, msg: String)
    abstract fun onUpdate(appTitle: String, appAvatarUrl: String)
}
