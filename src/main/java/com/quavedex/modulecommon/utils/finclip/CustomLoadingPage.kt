/*
 * Gives the applet SDK a loading page that shows the same layout for both the loading and the
 * failure state; its failure and update callbacks leave that view unchanged.
 */
package com.quavedex.modulecommon.utils.finclip

import android.content.Context
import com.syvonix.lib.applet.modules.appletloadinglayout.IFinAppletLoadingPage
import com.quavedex.modulecommon.R

/**
 * 描述：自定义启动页布局
 */
class CustomLoadingPage(context: Context) : IFinAppletLoadingPage(context) {

    override fun getLoadingLayoutRes(): Int {
        return R.layout.layout_finclip_loading
    }

    /**
     * Returning the loading layout here means a failed load keeps showing the loading screen
     * instead of a separate failure view.
     */
    override fun getFailureLayoutRes(): Int {
        return R.layout.layout_finclip_loading
    }

    override fun onLoadingFailure(msg: String) {

    }

    override fun onLoadingFailure(title: String, msg: String) {

    }

    override fun onUpdate(appTitle: String, appAvatarUrl: String) {

    }

}
