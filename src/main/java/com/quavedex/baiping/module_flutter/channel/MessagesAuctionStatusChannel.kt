/*
 * Notifies Dart of new auction bids over an event channel. Its sink exists only between onListen
 * and onCancel.
 */
package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.EventChannel.StreamHandler

class MessagesAuctionStatusChannel : BaseChannelAction {
    private lateinit var channel: EventChannel
    private var auctionEventSink: EventSink? = null

    override fun register(context: BaseApp) {
        channel = EventChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "flutter.billionbottle.com/messages/auction/status"
        )
        channel.setStreamHandler(object : StreamHandler {
            override fun onListen(arguments: Any?, events: EventSink?) {
                auctionEventSink = events
            }

            override fun onCancel(arguments: Any?) {
                auctionEventSink = null
            }
        })
    }

    /**
     * Sends the same fixed payload every time: code 0, a success message and data "1", with no bid
     * details. Nothing is sent while no listener is attached, and an IllegalStateException from
     * the sink is caught and printed instead of propagating.
     */
    fun updateAuctionBids() {
        try {
            val map = HashMap<String, Any>()
            map["code"] = 0
            map["message"] = "成功"
            map["data"] = "1"
            auctionEventSink?.success(map)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
