package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp
import com.quavedex.modulecommon.utils.CommonSupport
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Flutter asks for the current unread counts (IM chats, customer service, system messages) when a
 * message page opens; later changes come through the Messages*StatusChannel event streams.
 */
class MessagesChannel : BaseChannelAction {
    private lateinit var channel: MethodChannel
    private val mScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun register(context: BaseApp) {
        channel = MethodChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "flutter.billionbottle.com/messages"
        )
        channel.setMethodCallHandler { methodCall, result ->
            when (methodCall.method) {
                "getIMUnReadCount" -> mScope.launch {
                    try {
                        result.success(CommonSupport.getMessageService().getIMUnReadCount())
                    } catch (e: Exception) {
                        result.error("-1", e.message, null)
                    }
                }
                "getCustomServiceUnReadCount" ->
                    result.success(CommonSupport.getMessageService().getCustomServiceUnReadCount())
                "getSystemMessageUnReadCount" -> mScope.launch {
                    try {
                        val count = CommonSupport.getMessageService().fetchSystemMessageUnReadCount()
                        result.success(count.officialUnReadCount + count.remindUnReadCount)
                    } catch (e: Exception) {
                        result.error("-1", e.message, null)
                    }
                }
                else -> result.notImplemented()
            }
        }
    }
}
