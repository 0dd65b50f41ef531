/*
 * Bridges Dart media requests (pick, upload, preview) to MediaManager over a method channel,
 * converting the arguments to a JSON string with Moshi first. Each incoming call's Result is kept
 * in mMediaResult. Apart from upload and unknown methods, calls get no reply in the handler; their
 * only reply path is setMediaChannelResult, which completes and clears that stored Result.
 */
package com.quavedex.baiping.module_flutter.channel

import com.idlefish.flutterboost.FlutterBoost
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quavedex.BaseApp
import com.quavedex.modulecommon.entity.MediaManager

import io.flutter.plugin.common.MethodChannel

import java.lang.reflect.Type

/**
 * 媒体交互
 */
class MediaChannel : BaseChannelAction {
    private lateinit var channel: MethodChannel
    private var mMediaResult: MethodChannel.Result? = null
    override fun register(context: BaseApp) {
        channel = MethodChannel(
            FlutterBoost.instance().engine.dartExecutor,
            "flutter.billionbottle.com/media"
        )
        channel.setMethodCallHandler { call, result ->
            mMediaResult = result
            when (call.method) {
                //根据参数选择选取相册或者相机(合并相机参数)
                "picker" -> {
                    // The arguments are cast unchecked to HashMap, so a call whose arguments are
                    // null or not a map throws here.
                    val params = call.arguments as HashMap<String, Any>
                    MediaManager.imagePicker(map2Json(params), from = "flutter")
                }
                "upload" -> {
                    val params = call.arguments as HashMap<String, Any>
                    // Upload replies directly from the listener callback instead of going through
                    // setMediaChannelResult.
                    MediaManager.imageUpload(map2Json(params), from = MediaManager.FROM.FLUTTER,
                        object : MediaManager.ImageLoadListener {
                            override fun success(map: HashMap<String, Any>) {
                                result.success(map)
                            }
                        })
                }
                "preview" -> {
                    val params = call.arguments as HashMap<String, Any>
                    MediaManager.imagePreview(map2Json(params), from = "flutter")
                }
                "multiplePreview" -> {
                    val params = call.arguments as HashMap<String, Any>
                    MediaManager.multiplePreview(map2Json(params), from = "flutter")
                }

                else -> {
                    result.notImplemented()
                }
            }
        }
    }

    /**
     * 设置返回结果
     */
    fun setMediaChannelResult(map: HashMap<String, Any>) {
        // Completes the pending call at most once. Clearing the field makes a second call, or a
        // call with nothing pending, a no-op.
        mMediaResult?.success(map)
        mMediaResult = null
    }

    private fun map2Json(baseMap: HashMap<String, Any>): String {
        // Moshi needs the parameterized Map<String, Any> type to pick an adapter. A new Moshi
        // instance is built on every conversion.
        val type: Type = Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Any::class.java
        )
        val adapter: JsonAdapter<Map<String, Any>> =
            Moshi.Builder().build().adapter(type)
        return adapter.toJson((baseMap))
    }
}
