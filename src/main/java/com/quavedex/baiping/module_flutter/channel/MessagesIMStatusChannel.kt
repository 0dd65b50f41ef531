package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.EventChannel.StreamHandler

/**
 * Tells Flutter the unread IM chat count. Sent as {code: 0, message: "成功", data: count}; nothing is sent while no listener is
 * attached, and logout sends 0.
 */
class MessagesIMStatusChannel : BaseChannelAction {
    private lateinit var channel: EventChannel
    private var eventSink: EventSink? = null

    override fun register(context: BaseApp) {
        channel = EventChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "flutter.billionbottle.com/messages/im/status"
        )
        channel.setStreamHandler(object : StreamHandler {
            override fun onListen(arguments: Any?, events: EventSink?) {
                eventSink = events
            }

            override fun onCancel(arguments: Any?) {
                eventSink = null
            }
        })
    }

    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Recounts the unread IM chat messages and sends the count. */
    fun updateImUnReadCount() {
        mScope.launch {
            try {
                sendCount(CommonSupport.getMessageService().getIMUnReadCount())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun logout() {
        sendCount(0)
    }

    private fun sendCount(count: Int) {
        try {
            val map = HashMap<String, Any>()
            map["code"] = 0
            map["message"] = "成功"
            map["data"] = count
            eventSink?.success(map)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
