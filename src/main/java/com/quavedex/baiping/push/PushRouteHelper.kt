/*
 * Opens a group's flea market chat through the home route, handing it the chat path in a params
 * map.
 */
package com.quavedex.baiping.push

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.modulecommon.route.BBRoutePath

object PushRouteHelper {
    fun openFleaChatActivity(context: Context, groupId: String) {
        val params = HashMap<String, String>()
        params["path"] = BBRoutePath.mCommonPath.messageFleaMarketChat.path + "?chatId=" + groupId
        // NEW_TASK permits launching from a receiver's context; CLEAR_TOP clears screens above
        // home.
        ARouter.getInstance().build("/home/home")
            .withObject("params", params)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation()

    }
}
