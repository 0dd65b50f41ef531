/*
 * Opens a WeChat customer service chat when Flutter calls openWXCustomService on this channel,
 * which register attaches to the FlutterBoost engine. The call's argument is appended to a fixed
 * customer service address and handed to WeChatUtil.
 */
package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp
import com.quavedex.thirdpartylogin.wechat.WeChatUtil

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class WeChatChannel : BaseChannelAction{

  private lateinit var channel : MethodChannel

  override fun register(context: BaseApp) {
    channel = MethodChannel(FlutterBoost.instance().engine.dartExecutor, "flutter.billionbottle.com/wx_custom_service")
    channel.setMethodCallHandler { methodCall: MethodCall, result: MethodChannel.Result ->
      if ("openWXCustomService" == methodCall.method) {
        try {
          val url = methodCall.arguments
          val weChatUrl = "https://work.weixin.qq.com/kfid/$url"
          val wechatCustomUtil =
            WeChatUtil.getInstance()
          wechatCustomUtil.startServiceChat(weChatUrl)
          result.success(true)
        } catch (e: Exception) {
          e.printStackTrace()
          result.success(false)
        }
      } else {
        result.notImplemented()
      }
    }

  }


}
