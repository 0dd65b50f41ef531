/*
 * Sends app-wide events to Dart over a method channel. register must run before any send, because
 * the lateinit channel is unset until then.
 */
package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp

import io.flutter.plugin.common.MethodChannel

/**
 * 全局广播事件交互
 * */
class BroadCastChannel : BaseChannelAction {
    private lateinit var channel: MethodChannel

    override fun register(context: BaseApp) {
        channel = MethodChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "flutter.billionbottle.com/broadcast"
        )
    }

    /**
     * app负银币更新
     */
    fun updateBonus() {
        // Fire-and-forget: no arguments and no result callback are passed.
        channel.invokeMethod("updateBonus", null)
    }

    /**
     * 键盘是否弹出
     */
    fun updateKeyBoardStat(stat: String) {
        // The Dart-side method name is keyboardVisible, which differs from this Kotlin method's
        // name.
        channel.invokeMethod("keyboardVisible", stat)
    }

    /**
     * 账户登录状态
     */
    fun changeLoginState(type: String) {
        channel.invokeMethod("changeLoginState", type)
    }
}
