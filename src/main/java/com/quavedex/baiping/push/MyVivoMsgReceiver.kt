package com.quavedex.baiping.push

import android.content.Context

import cn.jpush.android.service.PluginVivoMessageReceiver

import com.hyphenate.push.platform.vivo.EMVivoMsgReceiver
import com.vivo.push.sdk.OpenClientPushMessageReceiver

/**
 * Forwards the vivo registration id to both the JPush and the Hyphenate receivers.
 */
class MyVivoMsgReceiver : OpenClientPushMessageReceiver() {
    private val jReceiver = PluginVivoMessageReceiver()
    private val emReceiver = EMVivoMsgReceiver()

    override fun onReceiveRegId(context: Context?, regId: String?) {
        // The base handler runs before either receiver sees the registration id.
        super.onReceiveRegId(context, regId)

        // JPush gets the id before Hyphenate.
        jReceiver.onReceiveRegId(context, regId)
        emReceiver.onReceiveRegId(context, regId)
    }
}
