/*
 * Answers configuration queries from Dart on a MethodChannel bound to the FlutterBoost engine's
 * Dart executor. register reads the device id once, then installs one handler. For each known
 * method name, the handler builds a fresh map and replies with result.success; any other name gets
 * notImplemented. Values come from environment helpers, display metrics, local storage and build
 * info, and screen dimensions are converted from px to dp before sending.
 */
package com.quavedex.baiping.module_flutter.channel

import android.os.Build

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.baseutils.utils.DeviceUtils
import com.quavedex.bbutils.BBAPPInfoUtils
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.getBaseUrl
import com.quavedex.modulecommon.net.getEnvType
import com.quavedex.modulecommon.net.getH5Host
import com.quavedex.modulecommon.net.getProxyUrl
import com.quavedex.modulecommon.net.getWebH5Host
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport

import io.flutter.plugin.common.MethodChannel

class AppConfigChannel : BaseChannelAction {
    private lateinit var channel: MethodChannel
    override fun register(context: BaseApp) {
        // The device id is read only if privacy consent is already given when register runs. The
        // handler captures this value, so consent granted later does not change what getDeviceInfo
        // returns.
        var deviceId = ""
        if (CommonSupport.isPrivacyOk()) {
            deviceId = DeviceUtils.getDeviceId()
        }
        channel = MethodChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "flutter.billionbottle.com/app_config"
        )
        channel.setMethodCallHandler { call, result ->
            when (call.method) {
                "sentryInit" -> {
                    val map: MutableMap<String, Any?> = mutableMapOf()
                    // Unlike the device id, consent is checked on every call here, so the reply
                    // reflects the current state.
                    map["privacyOk"] = CommonSupport.isPrivacyOk()
                    result.success(map)
                }
                "getEnvInfo" -> {
                    val map: MutableMap<String, Any?> = mutableMapOf()
                    map["baseUrl"] = getBaseUrl()
                    map["proxyUrl"] = getProxyUrl()
                    map["env"] = getEnvType()
                    map["mH5Host"] = getH5Host()
                    map["webH5Host"] = getWebH5Host()
                    result.success(map)
                }
                "getMediaQueryInfo" -> {
                    val map: MutableMap<String, Any?> = mutableMapOf()
                    // Screen sizes are sent in dp as doubles, and pixelRatio is the display
                    // density. Dart can get pixels back as dp times pixelRatio; for example, 360
                    // dp at density 3.0 gives 1080 px.
                    map["statusBarHeight"] = DensityUtils.px2dp(DensityUtils.getStatusBarHeight()).toDouble()
                    // Bottom bar height and text scale factor are fixed values, not read from the
                    // device.
                    map["bottomBarHeight"] = 20.0
                    map["textScaleFactor"] = 1.0
                    map["pixelRatio"] = BaseApp.INSTANCE.resources.displayMetrics.density.toDouble()
                    map["screenWidth"] = DensityUtils.px2dp(DensityUtils.getScreenWidth()).toDouble()
                    map["screenHeight"] = DensityUtils.px2dp(DensityUtils.getScreenHeight()).toDouble()
                    result.success(map)
                }
                "getDeviceInfo" -> {
                    val map: MutableMap<String, Any?> = mutableMapOf()
                    map["userAgent"] = getUserAgent()
                    map["deviceId"] = deviceId
                    // appSession and b-cookie-id are read from local storage at call time, under
                    // the keys uuid and b-cookie-id.
                    map["appSession"] = BBLocalUtils.getString("uuid")
                    map["appVersion"] = AppUtils.getAppVersion()
                    map["b-cookie-id"] = BBLocalUtils.getString("b-cookie-id")
                    map["deviceType"] = DeviceUtils.getDeviceType()
                    map["osVersion"] = Build.VERSION.RELEASE
                    result.success(map)
                }
                "getAppVersion" -> {
                    val map: MutableMap<String, Any?> = mutableMapOf()
                    map["appVersion"] = AppUtils.getAppVersion()
                    result.success(map)
                }
                "getChannel" -> {
                    val map: MutableMap<String, Any?> = mutableMapOf()
                    map["channelName"] = BBAPPInfoUtils.getChannel()
                    result.success(map)
                }

                else -> result.notImplemented()
            }
        }
    }

    /**
     * Concatenates the app version and OS release with no space before the parenthesis. For
     * example, version 2.1.0 on Android 13 gives BPProject_Android/2.1.0(Phone; Android 13;).
     */
    private fun getUserAgent(): String {
        val userAgent =
            StringBuilder("BPProject_Android/").append(AppUtils.getAppVersion())
                .append("(Phone; Android ").append(Build.VERSION.RELEASE).append(";)").toString()
        return userAgent
    }
}
