/*
 * Handles an applet's share action by ignoring the applet info and page path and always sending
 * the same fixed article share to PlatformType.WECHAT through ShareManager.
 */
package com.quavedex.modulecommon.utils.finclip

import android.content.Context
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.sdk.api.IShareAppletHandler
import com.orhanobut.logger.Logger
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.share.PlatformType

/**
 * 描述：自定义代理分享类
 */
class ShareAppletHandle : IShareAppletHandler {

    override fun onShareApplet(context: Context, appInfo: FinAppInfo, appletPagePath: String) {
        Logger.d("代理_________+")
        ShareManager.shareUrl("", "articles", "", "", null, PlatformType.WECHAT)
    }

}
