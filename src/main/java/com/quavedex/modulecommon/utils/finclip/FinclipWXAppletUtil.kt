/*
 * Starts a mini program through the applet SDK's shared applet manager. It packs a page path and
 * an optional query map into start parameters, and uses a default app id when none is given. Each
 * request hides the close and more buttons and runs in single task mode. A slide animation is set
 * on the manager just before each start. A separate call clears cached applets through the same
 * manager.
 */
package com.quavedex.modulecommon.utils.finclip

import android.content.Context
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.anim.SlideFromLeftToRightAnim
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import com.quavedex.modulecommon.constants.FinclipContants

/**
 * 描述：微信小程序工具类
 */
class FinclipWXAppletUtil private constructor() {

    companion object {

        /**
         * 打开
         */
        fun open(context: Context, path: String, query: Map<String, String>?, appId: String?) {
            val params = hashMapOf<String, String>()
            params["path"] = path
            // A null or empty map adds no "query" entry, so only "path" is sent.
            query?.let {
                if (it.isNotEmpty()) {
                    val str = StringBuilder()
                    it.let { map ->
                        for (key in map.keys) {
                            // Pairs are joined in the map's key order, for example {a=1, b=2}
                            // builds "a=1&b=2&".
                            str.append("$key=${map[key]}&")
                        }
                    }
                    // Dropping the last character removes the trailing ampersand, so "a=1&b=2&"
                    // becomes "a=1&b=2"; this is safe because the map was checked to be non-empty.
                    params["query"] = str.substring(0, str.length - 1)
                }
            }
            // A null or empty appId selects FinclipContants.WX_APPLET_APPID, so callers can pass
            // null to open the default applet.
            val request = IFinAppletRequest.fromAppId(if (appId.isNullOrEmpty()) FinclipContants.WX_APPLET_APPID else appId).
            setStartParams(params).setHideMiniProgramCloseButton(true).setHideMiniProgramMoreButton(true).
            setTaskMode(IFinAppletRequest.TaskMode.SINGLE)
            // The animation is set on the shared manager, not on the request, right before
            // starting.
            FinAppClient.appletApiManager.setActivityTransitionAnim(SlideFromLeftToRightAnim)
            FinAppClient.appletApiManager.startApplet(context, request, object : FinCallback<String> {
                override fun onSuccess(result: String?) {

                }

                override fun onError(errCode: Int, message: String?) {

                }

                override fun onProgress(status: Int, message: String?) {  }
            })
        }

        /**
         * 清理缓存
         */
        fun clearApplets() {
            FinAppClient.appletApiManager.clearApplets()
        }
    }

}
