/*
 * Forwards analytics calls from Flutter's stat channel to ZhugeSDK. "beginPageView" and "logEvent"
 * call track with the registering app as context, and the timer and "endPageView" branches only
 * read their arguments. Every handled branch answers true, or false with a printed stack trace
 * when a cast or call throws. A method name outside these five gets notImplemented.
 */
package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp
import com.zhuge.analysis.stat.ZhugeSDK

import io.flutter.plugin.common.MethodChannel

import org.json.JSONObject

class StatChannel : BaseChannelAction {
    /**
     * Assigned in register, and only used there.
     */
    private lateinit var channel: MethodChannel

    override fun register(context: BaseApp) {
        channel = MethodChannel(FlutterBoost.instance().engine.dartExecutor, "flutter.billionbottle.com/stat")
        channel.setMethodCallHandler { methodCall, result ->
            when (methodCall.method) {
            //自定义事件记录时长-开始
                "trackTimerStart" -> {
                    try {
                        // A missing "name" or "types", or a value of another type, throws here,
                        // and the call answers false.
                        val map = methodCall.arguments as HashMap<String, Any>
                        val name = map["name"] as String
                        val types = map["types"] as List<String>
                        result.success(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result.success(false)
                    }
                }

            //统计页面-结束
                "endPageView" -> {
                    try {
                        val map = methodCall.arguments as HashMap<String, Any>
                        val name = map["name"] as String
                        val types = map["types"] as List<String>
                        result.success(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result.success(false)
                    }
                }

            //自定义事件记录时长-结束
                "trackTimerEnd" -> {
                    try {
                        val map = methodCall.arguments as HashMap<String, Any>
                        val name = map["name"] as String
                        val parameters = map["parameters"] as HashMap<String, Any>? ?: hashMapOf()
                        val types = map["types"] as List<String>
                        result.success(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result.success(false)
                    }
                }

            //统计页面-开始
                "beginPageView" -> {
                    try {
                        val map = methodCall.arguments as HashMap<String, Any>
                        // The whole argument map goes through unchanged as the properties of a
                        // fixed "page_visit" event.
                        ZhugeSDK.getInstance().track(context, "page_visit", map)
                        result.success(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result.success(false)
                    }
                }

            //事件跟踪
                "logEvent" -> {
                    try {
                        val map = methodCall.arguments as HashMap<String, Any?>
                        val name = map["name"] as String
                        // Without "parameters", an empty map is used, so the event is tracked with
                        // an empty JSONObject.
                        val parameters = map["parameters"] as HashMap<String, Any?>? ?: hashMapOf()
                        val jsonObject = JSONObject()
                        if (parameters.size > 0) {
                            // Each entry is copied into the JSON. org.json's put drops a key whose
                            // value is null, so {"id": 3, "tag": null} sends only id.
                            parameters.keys.forEach {
                                jsonObject.put(it, parameters[it])
                            }
                        }
                        // The Flutter-supplied name becomes the event name, so a missing or
                        // non-string "name" fails the cast above before anything is tracked.
                        ZhugeSDK.getInstance().track(context, name, jsonObject)
                        result.success(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result.success(false)
                    }
                }

                else -> result.notImplemented()
            }
        }
    }
}
