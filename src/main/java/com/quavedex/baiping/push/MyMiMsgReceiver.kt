/*
 * Relays Xiaomi push callbacks to a JPush plugin receiver and then a Hyphenate receiver.
 * Notification clicks take a detour. If the message content is JSON with a non-empty group id, the
 * app opens the flea market chat itself and skips the Hyphenate receiver. Otherwise, or on any
 * parse error, the click falls through to Hyphenate.
 */
package com.quavedex.baiping.push

import android.content.Context
import android.util.Log

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver

import com.hyphenate.push.platform.mi.EMMiMsgReceiver
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage

import org.json.JSONObject

/**
 * Forwards Xiaomi push callbacks to both the JPush and the Hyphenate receivers.
 */
class MyMiMsgReceiver : com.xiaomi.mipush.sdk.PushMessageReceiver() {

    private val jReceiver = PluginXiaomiPlatformsReceiver()
    private  val emReceiver = EMMiMsgReceiver()

    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
        jReceiver.onReceivePassThroughMessage(context,message)
        emReceiver.onReceivePassThroughMessage(context,message)
    }

    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage?) {
        // JPush is told first and outside the try, so it sees every click whether or not the chat
        // routing below succeeds.
        jReceiver.onNotificationMessageClicked(context,message)
        try{
            Log.e("MyMiMsgReceiver", message?.content ?: "" )
            message?.run {
                if (this.content!=null){
                    val content = this.content
                    // A body that is not JSON throws here and lands in the catch, which still
                    // forwards the click to Hyphenate.
                    val json = JSONObject(content)
                    // "g" carries the flea market chat group id
                    val groupId = json.getString("g")
                    // A missing key makes getString throw and take the catch path; an empty value
                    // such as {"g":""} skips routing and reaches the Hyphenate forward below.
                    if (groupId.isNotEmpty()){
                        PushRouteHelper.openFleaChatActivity(context,groupId)
                        // Returns from the whole method, not only the run block, so Hyphenate
                        // never sees a click that was routed to chat.
                        return
                    }
                }
            }
            emReceiver.onNotificationMessageClicked(context,message)
        }catch (e:Exception){
            e.printStackTrace()
            emReceiver.onNotificationMessageClicked(context,message)
        }
    }

    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage?) {
        jReceiver.onNotificationMessageArrived(context,message)
        emReceiver.onNotificationMessageArrived(context,message)
    }

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        jReceiver.onCommandResult(context,message)
        emReceiver.onCommandResult(context,message)
    }

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
        jReceiver.onReceiveRegisterResult(context,message)
        emReceiver.onReceiveRegisterResult(context,message)
    }
}
