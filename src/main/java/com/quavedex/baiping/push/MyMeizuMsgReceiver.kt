/*
 * Relays every Meizu push callback (registration, messages, notification arrival and clicks, and
 * subscription and switch statuses) to a JPush plugin receiver and then a Hyphenate receiver,
 * passing the same arguments unchanged. Each override calls the JPush receiver first and the
 * Hyphenate one second, so an exception thrown by the first stops the second from running. Only
 * the click handler does extra work: it records the open with the analytics helper before
 * forwarding.
 */
package com.quavedex.baiping.push

import android.content.Context
import android.content.Intent

import cn.jpush.android.service.PluginMeizuPlatformsReceiver

import com.hyphenate.push.platform.meizu.EMMzMsgReceiver
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * Forwards Meizu push callbacks to both the JPush and the Hyphenate receivers.
 */
class MyMeizuMsgReceiver : MzPushMessageReceiver() {

    /**
     * Both delegates are private instances built here, so they receive only the calls this class
     * forwards to them.
     */
    private val jReceiver = PluginMeizuPlatformsReceiver()
    private val emReceiver = EMMzMsgReceiver()

    /**
     * Overrides without calling super, so the base receiver's own handling of the raw broadcast
     * does not run here; only the two delegates get the intent.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        jReceiver.onReceive(context,intent)
        emReceiver.onReceive(context,intent)
    }

    override fun onRegister(context: Context?, pushId: String?) {
        jReceiver.onRegister(context,pushId)
        emReceiver.onRegister(context,pushId)
    }

    override fun onMessage(context: Context?, message: String?) {
        jReceiver.onMessage(context,message)
        emReceiver.onMessage(context,message)
    }

    override fun onNotificationArrived(context: Context?, mzPushMessage: MzPushMessage?) {
        jReceiver.onNotificationArrived(context,mzPushMessage)
        emReceiver.onNotificationArrived(context,mzPushMessage)
    }

    /**
     * Tracking needs both values; a null context or message skips only the analytics call, and the
     * click is still forwarded to both delegates.
     */
    override fun onNotificationClicked(context: Context?, mzPushMessage: MzPushMessage?) {
        if (context!=null && mzPushMessage!=null){
            // Passes the message's self-defined content, title and body; the last argument is left
            // null.
            PushAutoTrackHelper.trackMeizuAppOpenNotification(mzPushMessage.selfDefineContentString,mzPushMessage.title,mzPushMessage.content,null)
        }
        jReceiver.onNotificationClicked(context,mzPushMessage)
        emReceiver.onNotificationClicked(context,mzPushMessage)
    }

    override fun onUnRegister(context: Context?, success: Boolean) {
        jReceiver.onUnRegister(context,success)
        emReceiver.onUnRegister(context,success)
    }

    override fun onPushStatus(context: Context?, pushSwitchStatus: PushSwitchStatus?) {
        jReceiver.onPushStatus(context,pushSwitchStatus)
        emReceiver.onPushStatus(context,pushSwitchStatus)
    }

    override fun onRegisterStatus(context: Context?, registerStatus: RegisterStatus?) {
        jReceiver.onRegisterStatus(context,registerStatus)
        emReceiver.onRegisterStatus(context,registerStatus)
    }

    override fun onUnRegisterStatus(context: Context?, unRegisterStatus: UnRegisterStatus?) {
        jReceiver.onUnRegisterStatus(context,unRegisterStatus)
        emReceiver.onUnRegisterStatus(context,unRegisterStatus)
    }

    override fun onSubTagsStatus(context: Context?, subTagsStatus: SubTagsStatus?) {
        jReceiver.onSubTagsStatus(context,subTagsStatus)
        emReceiver.onSubTagsStatus(context,subTagsStatus)
    }

    override fun onSubAliasStatus(context: Context?, subAliasStatus: SubAliasStatus?) {
        jReceiver.onSubAliasStatus(context,subAliasStatus)
        emReceiver.onSubAliasStatus(context,subAliasStatus)
    }

    /**
     * This callback has no context, so both delegates receive only the builder.
     */
    override fun onUpdateNotificationBuilder(pushNotificationBuilder: PushNotificationBuilder?) {
        jReceiver.onUpdateNotificationBuilder(pushNotificationBuilder)
        emReceiver.onUpdateNotificationBuilder(pushNotificationBuilder)
    }
}
