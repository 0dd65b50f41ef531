/*
 * Lets Flutter open pages by URL and receive a result for them later. The route MethodChannel's
 * open call can first finish some top containers and then opens the page, but it does not reply at
 * that point; its Result is kept in routeResult instead. A later call to setFlutterResult delivers
 * a map through that kept Result and then clears it, so each stored Result is answered at most
 * once.
 */
package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp
import com.quavedex.baiping.module_flutter.FlutterPageRouter
import io.flutter.plugin.common.MethodChannel

/**
 * 路由
 */
class RouteChannel : BaseChannelAction {

    private lateinit var channel: MethodChannel
    /**
     * Holds the Result of the latest open call; a second open made before setFlutterResult
     * replaces the earlier one.
     */
    private var routeResult : MethodChannel.Result ? = null

    override fun register(context: BaseApp) {
        channel = MethodChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "flutter.billionbottle.com/route"
        )
        channel.setMethodCallHandler { methodCall, result ->

            when (methodCall.method) {
                "open" -> {
                    try {
                        // Stored before parsing; if the steps below throw, it is cleared and the
                        // call is answered with an error instead.
                        routeResult = result
                        val argument = methodCall.arguments as HashMap<*, *>
                        var data = hashMapOf<Any,Any>()

                        //提取数据，并针对数据类型强转
                        if (argument["params"] != null) {
                            // Without params the page gets an empty map; a params value that is
                            // not a map throws and is answered with open_failed.
                            data = argument["params"] as HashMap<Any,Any>
                        }

                        //自定义获取替换路由生命周期的数量
                        if (argument["exts"] != null) {
                            val exts = argument["exts"] as HashMap<*, *>
                            // replacement must be an Int whenever exts is present. With
                            // replacement 2, the top container is finished twice before the new
                            // page opens, so the new page takes their place in the stack.
                            val replacement = exts["replacement"] as Int
                            if (replacement > 0) {
                                for (i in 1..replacement) {
                                    FlutterBoost.instance().topContainer.finishContainer(null)
                                }
                            }
                        }

                       // The url is passed as text with requestCode 0, so a missing url becomes
                       // "null".
                       FlutterPageRouter.openPageByUrl(FlutterBoost.instance().currentActivity(), "${argument["url"]}", data, requestCode = 0)

                    }catch (e:Exception){
                        e.printStackTrace()
                        routeResult = null
                        result.error("open_failed", e.message, null)
                    }
                }
                else -> {
                    // Any other method is not handled here; the pending Result is kept.
                    result.notImplemented()
                }
            }
        }
    }

    /**
     * Sends the map through the stored Result once and then clears it; when nothing is stored, the
     * call does nothing. An IllegalStateException from the reply is caught and printed.
     */
    fun setFlutterResult(map: Map<*, *>) {
        try {
            routeResult?.success(map)
            routeResult = null
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
