/*
 * Gives empty bodies for all three PlatformActionListener callbacks, so subclasses override only
 * the ones they need.
 */
package com.quavedex.share

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

abstract class MyPlatformActionListener : PlatformActionListener {
    override fun onCancel(platform: Platform, action: Int) {
    }

    override fun onComplete(platform: Platform, action: Int, res: HashMap<String, Any>) {
    }

    override fun onError(platform: Platform, action: Int, e: Throwable) {
    }
}
