/*
 * Abstract base activity that reports resume and pause to Umeng analytics and supplies
 * route-collection data: the URL comes from the intent extra named by PATH, params are always null
 * and collection is always on.
 */
package com.quavedex.modulecommon.page.base

import com.umeng.analytics.MobclickAgent
import com.quavedex.basecore.base.BaseActivity
import com.quavedex.bbroute.BBRouteCollector

abstract class CommonActivity : BaseActivity(), BBRouteCollector {

    companion object {
        const val PATH = "bbUrl"
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun getBBUrl(): String {
        // Returns an empty string when the intent has no such extra.
        return intent.getStringExtra(PATH) ?: ""
    }

    override fun getBBParams(): Map<String, Any>? {
        return null
    }

    override fun isCollect(): Boolean {
        return true
    }
}
