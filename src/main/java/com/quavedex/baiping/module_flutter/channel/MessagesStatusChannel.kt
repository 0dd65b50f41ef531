/*
 * Holds one Flutter event stream on the FlutterBoost engine and pushes counts into it. register
 * creates the channel and tracks the Dart listener's sink, and both public senders go through one
 * envelope builder. register must run first, and counts reach Dart only after Dart subscribes and
 * the sink is set.
 */
package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.EventChannel.StreamHandler

/**
 * Tells Flutter the system-message (official + remind) unread count. Sent as {code: 0, message: "成功", data: count}; nothing is sent while no listener is
 * attached, and logout sends 0.
 */
class MessagesStatusChannel : BaseChannelAction {
    private lateinit var channel: EventChannel
    private var eventSink: EventSink? = null

    override fun register(context: BaseApp) {
        channel = EventChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "flutter.billionbottle.com/messages/system/status"
        )
        channel.setStreamHandler(object : StreamHandler {
            override fun onListen(arguments: Any?, events: EventSink?) {
                // The sink is kept until Dart cancels, and every later count is pushed through it.
                eventSink = events
            }

            override fun onCancel(arguments: Any?) {
                // Cleared so that later sends fall through the safe call in sendCount instead of
                // using a closed sink.
                eventSink = null
            }
        })
    }

    fun updateSystemMessageCount(count: Int) {
        sendCount(count)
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
            // A null sink drops the map silently; a send that throws IllegalStateException is only
            // printed and never reaches callers.
            eventSink?.success(map)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
