/*
 * Streams 3D model loading progress and failure events to Dart over an event channel. The sink is
 * kept only while Dart listens: onListen stores it and onCancel clears it. Events sent while no
 * one listens are dropped silently by the null-safe call. Payloads are wrapped by
 * ChannelResponseFactory as success or error responses, and an IllegalStateException from the sink
 * is caught and printed.
 */
package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp
import com.quavedex.baiping.module_flutter.ChannelResponseFactory

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.EventChannel.StreamHandler

class MediaStatusChannel : BaseChannelAction {
    private var eventSink: EventSink? = null
    private lateinit var channel: EventChannel
    override fun register(context: BaseApp) {
        channel = EventChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "flutter.billionbottle.com/media/status"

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

    /**
     * 3D加载进度回调
     * @param wineId String
     * @param progress Int
     */
    fun onProgress(wineId: String, progress: Int) {
        try {
            val map = HashMap<String, Any>()
            // Progress is sent as a string next to the model id; for example, 42 becomes "42".
            map["progress"] = progress.toString()
            map["id"] = wineId
            val list = ChannelResponseFactory.getSuccessResponse("成功", map)
            eventSink?.success(list)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 3D加载失败回调
     * @param wineId String
     */
    fun onFailed(wineId: String) {
        try {
            val map = HashMap<String, Any>()
            map["id"] = wineId
            val list = ChannelResponseFactory.getErrorResponse("失败", map)
            // Failures still go through the sink's success path. The error is marked only inside
            // the payload built by getErrorResponse.
            eventSink?.success(list)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
