/*
 * Runs JavaScript for an app service on a J2V8 runtime owned by a V8Executor, and hands script
 * results back to the thread that called init. init sets up a handler and a callback map, then
 * starts the executor, which calls initService on its own thread; until that sets isV8Initialized,
 * script requests re-check every 20 ms through the handler. Buffer operations and task scheduling
 * are posted to the executor so that the base class touches V8 only from that thread. Results of
 * scripts that have a callback come back through MessageHandler as a map message, which
 * MainThreadHandler matches to the stored callback by id.
 */
package com.syvonix.lib.applet.service.j2v8

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebView
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.syvonix.lib.applet.modules.log.logSdkToService
import com.syvonix.lib.applet.service.AppService
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

class J2V8AsyncEngine(
    appService: AppService
) : J2V8Engine(appService) {

    companion object {
        private const val MSG_POST_MESSAGE_VALUE_CALLBACK = 1
        private const val TAG = "J2V8AsyncEngine"
    }

    /**
     * Created in init with the no-argument Handler constructor, so it runs on the looper of the
     * thread that called init; it drives both the retry polling and result delivery.
     */
    private lateinit var handler: MainThreadHandler
    private lateinit var v8Executor: V8Executor

    /**
     * Written on the V8 thread inside initService and read on the handler's thread, hence
     * volatile.
     */
    @Volatile
    private var isV8Initialized = false
    // evaluateScript 时若有回调
    private lateinit var postMessageValueCallbacks: MutableMap<String, ValueCallback<String>>

    override fun init(params: Bundle) {
        super.init(params)
        // The map and handler must exist before the executor starts, because queued scripts and
        // MessageHandler use them as soon as the runtime is ready.
        postMessageValueCallbacks = mutableMapOf()
        handler = MainThreadHandler(this)

        // 获取 userAgent
        val webView = WebView(activity)
        val userAgent = webView.settings.userAgentString
        webView.destroy()

        // Runs on the executor thread with the new runtime as receiver: it exposes messageHandler
        // to JavaScript, runs the base init with the user agent, and then raises the flag before
        // preloading, so that deferred scripts may start.
        val initService: V8.() -> Unit = {
            // js 线程初始化时注册用于 js 主动调用底层的方法
            this.registerJavaMethod(
                MessageHandler(this@J2V8AsyncEngine),
                "messageHandler", "messageHandler", arrayOf<Class<*>>(V8Array::class.java)
            )

            this@J2V8AsyncEngine.init(this, userAgent)

            isV8Initialized = true

            preLoadService()
        }

        // A missing "isGame" extra defaults to false, so DefaultV8Executor is used; both variants
        // hand the runtime to the same initService.
        v8Executor = if (params.getBoolean("isGame", false)) {
            object : GameV8Executor(activity, "messageHandler") {
                override fun initRuntime(v8: V8) {
                    initService.invoke(v8)
                }
            }
        } else {
            object : DefaultV8Executor(activity, "messageHandler") {
                override fun initRuntime(v8: V8) {
                    initService.invoke(v8)
                }
            }
        }
        v8Executor.start()
    }

    override fun evaluateJavascript(js: String, callback: ValueCallback<String>?) {
        logSdkToService(finAppInfo.appId, " j2v8 excuting: $js")
        // A blank script is never run; its callback gets null at once, on the caller's thread.
        if (js.isBlank()) {
            callback?.onReceiveValue(null)
            return
        }
        val evaluateScript: () -> Unit = {
            try {
                if (callback == null) {
                    v8Executor.execute("executeScript", js)
                } else {
                    // The same callback object always gives the same id, so if it is registered
                    // again before its first result arrives, the entry is replaced and only one
                    // delivery happens. For example, a hashCode of 12345 gives the key "12345".
                    val valueCallbackId = callback.hashCode().toString()
                    postMessageValueCallbacks[valueCallbackId] = callback
                    // The arguments follow the order that MessageHandler reads: the command, then
                    // the script, then the callback id.
                    v8Executor.execute("executeScript", js, valueCallbackId)
                }
            } catch (ex: Exception) {
                // Failures are only printed, so a callback registered just above stays in the map
                // until onDestroy.
                ex.printStackTrace()
            }
        }

        // 延迟执行，直到初始化完成
        fun evaluate() {
            // Before initialization, the check is re-posted every 20 ms with no limit; onDestroy
            // clears these pending retries through removeCallbacksAndMessages.
            if (isV8Initialized) {
                evaluateScript.invoke()
            } else {
                // 直到 isV8Initialized 为 true 才开始执行
                handler.postDelayed(Runnable {
                    evaluate()
                }, 20)
            }
        }
        evaluate()
    }

    override fun loadJavaScript(js: String, log: Boolean) {
        if (log) {
            logSdkToService(finAppInfo.appId, js)
        }
        val loadScript: () -> Unit = {
            try {
                // This overload logs and defers exactly like evaluateJavascript, but passes no
                // callback id, so no result is sent back.
                v8Executor.execute("executeScript", js)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // 延迟执行，直到初始化完成
        fun load() {
            if (isV8Initialized) {
                loadScript.invoke()
            } else {
                // 直到 isV8Initialized 为 true 才开始执行
                handler.postDelayed(Runnable {
                    load()
                }, 20)
            }
        }
        load()
    }

    override fun loadJavaScript(js: String, url: String, log: Boolean) {
        if (log) {
            logSdkToService(finAppInfo.appId, js)
        }
        val loadScript: () -> Unit = {
            try {
                v8Executor.execute("executeScript", js)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // 延迟执行，直到初始化完成
        fun load() {
            if (isV8Initialized) {
                loadScript.invoke()
            } else {
                // 直到 isV8Initialized 为 true 才开始执行
                handler.postDelayed(Runnable {
                    load()
                }, 20)
            }
        }
        load()
    }


    override fun injectBigDataBuffer(target: String, buffer: ByteArray, offset: Int, length: Int) {
        // Each buffer operation is deferred to the V8 thread, so the call returns before the base
        // class has done the work.
        v8Executor.post(Runnable {
            super.injectBigDataBuffer(target, buffer, offset, length)
        })
    }

    override fun createBigDataBuffer(size: Int) {
        v8Executor.post(Runnable {
            super.createBigDataBuffer(size)
        })
    }

    override fun releaseBigDataBuffer() {
        v8Executor.post(Runnable {
            super.releaseBigDataBuffer()
        })
    }

    override fun injectAudioDataBuffer(target: String, buffer: ByteArray, endOfStream: Boolean) {
        v8Executor.post(Runnable {
            super.injectAudioDataBuffer(target, buffer, endOfStream)
        })
    }

    override fun createAudioDataBuffer(size: Int) {
        v8Executor.post(Runnable {
            super.createAudioDataBuffer(size)
        })
    }

    override fun releaseAudioDataBuffer() {
        v8Executor.post(Runnable {
            super.releaseAudioDataBuffer()
        })
    }

    override fun createZipDataBuffer(key: String, size: Int) {
        v8Executor.post(Runnable {
            super.createZipDataBuffer(key, size)
        })
    }

    override fun releaseZipDataBuffer() {
        v8Executor.post(Runnable {
            super.releaseZipDataBuffer()
        })
    }

    override fun injectArrayBufferMap(target: String, map: Map<String, Any>, encoding: String, id: String) {
        v8Executor.post(Runnable {
            super.injectArrayBufferMap(target, map, encoding, id)
        })
    }

    override fun injectArrayBufferTriple(target: String, tripleList: List<Triple<String, Any, String>>, id: String) {
        v8Executor.post(Runnable {
            super.injectArrayBufferTriple(target, tripleList, id)
        })
    }

    class MessageHandler(private val engine: J2V8AsyncEngine) {
        private val _handler: MainThreadHandler
            get() = engine.handler
        private val _v8: V8
            get() = engine.v8

        /**
         * Index 0 chooses the command; any other command, and any array that is too short or holds
         * null entries, is ignored silently.
         */
        fun messageHandler(v8Array: V8Array) {
            when (v8Array.get(0)) {
                "add" -> {
                    if (v8Array.length() < 3) return
                    val key = v8Array.get(1)?.toString() ?: return
                    val param = v8Array.get(2) ?: return
                    // Only V8Object, String, Int, Double and Boolean values are set on the global
                    // object under key; any other type is skipped.
                    when (param) {
                        is V8Object -> {
                            _v8.add(key, param)
                        }
                        is String -> {
                            _v8.add(key, param)
                        }
                        is Int -> {
                            _v8.add(key, param)
                        }
                        is Double -> {
                            _v8.add(key, param)
                        }
                        is Boolean -> {
                            _v8.add(key, param)
                        }
                    }
                }
                "executeScript" -> {
                    if (v8Array.length() < 2) return
                    val script = v8Array.get(1)?.toString()
                    if (script.isNullOrBlank()) return
                    val result: Any?
                    try {
                        result = _v8.executeScript(script)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                    // With no callback id, the result is dropped after the script runs.
                    if (v8Array.length() <= 2) return
                    val valueCallbackId = v8Array.get(2)?.toString()
                    if (valueCallbackId.isNullOrBlank()) return
                    // Only a V8Array result is converted with JSON.stringify; every other value,
                    // including a V8Object, is sent as its toString() and is not released here.
                    when (result) {
                        is V8Array -> {
                            val jsonObject = _v8.getObject("JSON")
                            val stringParams = V8Array(_v8).push(result)
                            val resultStr = jsonObject.executeFunction("stringify", stringParams)?.toString()

                            val args = mapOf(
                                "valueCallbackId" to valueCallbackId,
                                "result" to resultStr
                            )
                            _handler.obtainMessage(MSG_POST_MESSAGE_VALUE_CALLBACK, args).sendToTarget()

                            // The handles are released only after the message has been sent; the
                            // message carries the string, not the V8 objects.
                            jsonObject.release()
                            stringParams.release()
                            result.release()
                        }

                        else -> {
                            val args = mapOf(
                                "valueCallbackId" to valueCallbackId,
                                "result" to result?.toString()
                            )
                            _handler.obtainMessage(MSG_POST_MESSAGE_VALUE_CALLBACK, args).sendToTarget()
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling, posting and delayed posting all go straight to the executor's queue.
     */
    override fun cancel(task: Runnable) {
        v8Executor.cancel(task)
    }

    override fun post(task: Runnable) {
        v8Executor.post(task)
    }

    override fun postDelay(delay: Long, task: Runnable) {
        v8Executor.postDelay(delay, task)
    }

    override fun onDestroy() {
        // The executor is destroyed after the base cleanup; then pending callbacks and handler
        // messages are dropped and the flag is reset, so that no queued script tries to run on a
        // dead runtime.
        super.onDestroy()
        v8Executor.destroy()
        postMessageValueCallbacks.clear()
        handler.removeCallbacksAndMessages(null)
        isV8Initialized = false
    }

    @NBSInstrumented
    private class MainThreadHandler(private val asyncEngine: J2V8AsyncEngine) : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_POST_MESSAGE_VALUE_CALLBACK -> {
                    val args = msg.obj
                    if (args is Map<*, *>) {
                        val valueCallbackId = args["valueCallbackId"] as String?
                        val postMessageValueCallback = asyncEngine.postMessageValueCallbacks.remove(valueCallbackId)
                        postMessageValueCallback?.onReceiveValue(args["result"] as String?)
                    }
                }
            }
        }
    }
}
