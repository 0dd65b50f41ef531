/*
 * Runs a debuggable JavaScript runtime on its own handler thread and routes DevTools traffic to
 * it. Construction loads the native library and creates a handler on the main looper. initV8
 * starts the v8Thread and builds the runtime and messenger on it, then sets isV8Initialized. Until
 * that flag is set, script and package loading calls keep reposting themselves on the main
 * handler, and once it is set they run the parent implementation on the V8 thread. Buffer calls
 * post to the V8 thread directly, and onDestroy clears queued work, closes the runtime on its
 * thread and stops that thread.
 */
package com.syvonix.lib.applet.service.j2v8

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import com.eclipsesource.v8.V8
import com.syvonix.lib.applet.debugger.devtools.DevToolsProtocol
import com.syvonix.lib.applet.debugger.devtools.MessageHub
import com.syvonix.lib.applet.debugger.devtools.RuntimeMethods
import com.syvonix.lib.applet.debugger.devtools.V8Messenger
import com.syvonix.lib.applet.debugger.listener.V8EngineListener
import com.syvonix.lib.applet.debugger.remote.DebugChannelManager
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.log.logSdkToService
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.service.AppService
import com.syvonix.lib.applet.utils.DirUtils
import com.syvonix.lib.applet.utils.SoLibUtils
import org.json.JSONObject

class J2V8DebuggerEngine(
    appService: AppService
) : J2V8Engine(appService) {

    companion object {
        /**
         * These are handler message codes. Of them, only MSG_FROM_DEV_TOOL_V8_HANDLER is sent in
         * this class, with the raw DevTools JSON string as its obj.
         */
        const val MSG_FROM_DEV_TOOL = 1
        const val MSG_FROM_V8 = 2
        const val MSG_INIT_V8 = 3
        const val MSG_DEBUGGER_ENABLE = 4
        const val MSG_ON_DISCONNECT = 5
        const val MSG_FROM_DEV_TOOL_V8_HANDLER = 6
        private const val TAG = "J2V8DebuggerEngine"
    }

    /**
     * handlerThread and v8ThreadHandler are assigned only in initV8, so reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var handlerThread: HandlerThread
    /**
     * v8Messenger is assigned inside a task on the V8 thread, so it exists only after that first
     * posted task has run.
     */
    lateinit var v8Messenger: V8Messenger
    internal var mainHandler: Handler? = null
    lateinit var v8ThreadHandler: Handler
    internal var isDebuggerEnabled = false
    /**
     * This flag is written on the V8 thread and read from the main thread and from callers, which
     * is why it is volatile.
     */
    @Volatile
    internal var isV8Initialized = false

    /**
     * If loading the library throws, the error is logged and initHandler is skipped. mainHandler
     * then stays null, so every mainHandler?.post call silently does nothing.
     */
    init {
        try {
            val so = SoLibUtils.getSoName()
            System.load(DirUtils.getSoFilePath(activity.applicationContext, so))
            initHandler()
        } catch (e: Throwable) {
            FLog.e(TAG, "load j2v8 so failed", e)
        }
    }

    private fun initHandler() {
        mainHandler = MainLooperHandler(this, Looper.getMainLooper())
    }

    /**
     * The thread must be started before its looper is read. Both tasks go to one looper queue and
     * run in order, so the runtime and messenger exist before init and preLoadService use v8. The
     * user agent is read from a throwaway WebView created on the calling thread, which is
     * destroyed right after.
     */
    internal fun initV8() {
        handlerThread = HandlerThread("v8Thread")
        handlerThread.start()

        v8ThreadHandler = V8ThreadHandler(this, handlerThread.looper)

        MessageHub.register(V8EngineListener(this))

        v8ThreadHandler.post {
            v8 = V8.createV8RuntimeForSyvonix(null, DirUtils.getSoFilePath(activity.applicationContext, SoLibUtils.getSoName()))
            v8Messenger = V8Messenger(v8, mainHandler)
            MessageHub.devTools.attach(v8Messenger, v8ThreadHandler)
        }
        val webView = WebView(activity)
        val settings = webView.settings
        val userAgent = settings.userAgentString
        webView.destroy()
        v8ThreadHandler.post {
            init(v8, userAgent)
            preLoadService()
            isV8Initialized = true
        }
    }

    /**
     * For remoteDebug apps this connects the debug channel with channelId and url, either of which
     * may be null. The !! throws if the library load failed and mainHandler was never set.
     */
    override fun init(params: Bundle) {
        super.init(params)
        if (finAppInfo.appType == "remoteDebug") {
            val debugInfo = finAppInfo.debugInfo
            DebugChannelManager
                .connect(activity, debugInfo?.channelId, debugInfo?.url)
            DebugChannelManager.bindHandler(mainHandler!!)
        }
    }

    /**
     * An empty string is ignored. Text that is not JSON, or JSON without a "method" field, makes
     * JSONObject or getString throw JSONException.
     */
    internal fun onReceivedMessageFromDevTools(json: String) {
        if (json != "") {
            val jsonObject = JSONObject(json)
            val method = jsonObject.getString("method")
            if (method.startsWith("Runtime") && method == RuntimeMethods.ignoredRuntimeMethod()) {
                return
            }
            // Evaluate requests go straight through the messenger, with id 0 when absent and null
            // params when absent, and are not posted to the V8 thread.
            if (method == DevToolsProtocol.ClientMethods.evaluateMethod()) {
                val id = jsonObject.optLong("id")
                val params = jsonObject.optJSONObject("params")
                v8Messenger.sendRequest(id, method, params)
                return
            }
            // Console, debugger and profile methods are forwarded through MessageHub and then also
            // fall through to the post below.
            if (method == DevToolsProtocol.ClientMethods.consoleMethod()) {
                MessageHub.devTools.forward(method, jsonObject)
            }
            if (method == DevToolsProtocol.ClientMethods.debuggerMethod()) {
                MessageHub.devTools.forward(method, jsonObject)
            }
            if (method == DevToolsProtocol.ClientMethods.profileMethod()) {
                MessageHub.devTools.forward(method, jsonObject)
            }

            // Every message that did not return above reaches the V8 thread here, including the
            // forwarded ones.
            v8ThreadHandler.sendMessage(v8ThreadHandler.obtainMessage(MSG_FROM_DEV_TOOL_V8_HANDLER, json))
        }
    }

    override fun evaluateJavascript(js: String, valueCallback: ValueCallback<String>?) {
        // Logging happens once per call. Retries repeat only the task's invoke, not this method.
        logSdkToService(finAppInfo.appId, js)
        EvaluateJavascriptTask(js, valueCallback).invoke()
    }

    override fun loadJavaScript(js: String, log: Boolean) {
        if (log) {
            logSdkToService(finAppInfo.appId, js)
        }
        LoadJavaScriptTask(js, log).invoke()
    }

    // Runs the evaluation on the V8 thread once the runtime is ready, otherwise retries from the main thread.
    private inner class EvaluateJavascriptTask(val js: String, val callback: ValueCallback<String>?) {
        /**
         * The retry has no delay or limit. It re-enqueues on the main looper each time until
         * isV8Initialized becomes true.
         */
        fun invoke() {
            if (isV8Initialized) {
                v8ThreadHandler.post(EvaluateTask(this))
            } else {
                mainHandler?.post(InvokeTask(this))
            }
        }
    }

    private inner class InvokeTask(private val task: EvaluateJavascriptTask) : Runnable {
        override fun run() {
            task.invoke()
        }
    }

    /**
     * Calling through super@ runs the parent evaluateJavascript directly, so this override does
     * not queue the work again.
     */
    private inner class EvaluateTask(private val task: EvaluateJavascriptTask) : Runnable {
        override fun run() {
            super@J2V8DebuggerEngine.evaluateJavascript(task.js, task.callback)
        }
    }

    /**
     * This follows the same wait-and-retry pattern as EvaluateJavascriptTask, with a lambda that
     * re-calls invoke.
     */
    private inner class LoadJavaScriptTask(private val js: String, private val log: Boolean) {
        fun invoke() {
            if (isV8Initialized) {
                v8ThreadHandler.post {
                    super@J2V8DebuggerEngine.loadJavaScript(js, log)
                }
            } else {
                mainHandler?.post { invoke() }
            }
        }
    }

    private inner class LoadJavaScriptUrlTask(
        private val js: String,
        private val url: String,
        private val log: Boolean
    ) {
        fun invoke() {
            if (isV8Initialized) {
                v8ThreadHandler.post {
                    super@J2V8DebuggerEngine.loadJavaScript(js, url, log)
                }
            } else {
                mainHandler?.post { invoke() }
            }
        }
    }

    /**
     * Package injection waits for the ready flag in the same way, then runs the parent
     * injectPackageJss on the V8 thread.
     */
    private inner class InjectPackageJssTask(private val packages: List<Package>) {
        fun invoke() {
            if (isV8Initialized) {
                v8ThreadHandler.post {
                    super@J2V8DebuggerEngine.injectPackageJss(packages)
                }
            } else {
                mainHandler?.post { invoke() }
            }
        }
    }

    override fun loadJavaScript(js: String, url: String, log: Boolean) {
        if (log) {
            logSdkToService(finAppInfo.appId, js)
        }
        LoadJavaScriptUrlTask(js, url, log).invoke()
    }

    override fun injectPackageJss(result: List<Package>) {
        InjectPackageJssTask(result).invoke()
    }

    /**
     * The buffer methods post without checking the ready flag. When called after initV8, they
     * queue behind its two setup tasks and run after them.
     */
    override fun createZipDataBuffer(key: String, value: Int) {
        v8ThreadHandler.post {
            super@J2V8DebuggerEngine.createZipDataBuffer(key, value)
        }
    }

    /**
     * Pending V8 tasks are dropped first, then close is posted. quitSafely still runs messages
     * already due, so close runs before the looper stops. Clearing mainHandler ends any pending
     * retry loops, and resetting the flag sends later calls back to waiting.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            v8ThreadHandler.removeCallbacksAndMessages(null)
            v8ThreadHandler.post {
                v8.close()
            }
            handlerThread.quitSafely()
        } catch (e: Throwable) {
            FLog.e(TAG, "quit handler", e)
        }
        mainHandler?.removeCallbacksAndMessages(null)
        isV8Initialized = false
    }

    override fun createBigDataBuffer(value: Int) {
        v8ThreadHandler.post {
            super@J2V8DebuggerEngine.createBigDataBuffer(value)
        }
    }

    override fun createAudioDataBuffer(value: Int) {
        v8ThreadHandler.post {
            super@J2V8DebuggerEngine.createAudioDataBuffer(value)
        }
    }

    override fun releaseZipDataBuffer() {
        v8ThreadHandler.post {
            super@J2V8DebuggerEngine.releaseZipDataBuffer()
        }
    }

    override fun releaseBigDataBuffer() {
        v8ThreadHandler.post {
            super@J2V8DebuggerEngine.releaseBigDataBuffer()
        }
    }

    override fun releaseAudioDataBuffer() {
        v8ThreadHandler.post {
            super@J2V8DebuggerEngine.releaseAudioDataBuffer()
        }
    }

    override fun injectBigDataBuffer(target: String, buffer: ByteArray, offset: Int, len: Int) {
        v8ThreadHandler.post {
            super@J2V8DebuggerEngine.injectBigDataBuffer(target, buffer, offset, len)
        }
    }

    override fun injectAudioDataBuffer(target: String, buffer: ByteArray, consumed: Boolean) {
        v8ThreadHandler.post {
            super@J2V8DebuggerEngine.injectAudioDataBuffer(target, buffer, consumed)
        }
    }

    override fun injectArrayBufferTriple(
        target: String,
        tripleList: List<Triple<String, Any, String>>,
        id: String
    ) {
        v8ThreadHandler.post {
            super@J2V8DebuggerEngine.injectArrayBufferTriple(target, tripleList, id)
        }
    }

    override fun injectArrayBufferMap(
        target: String,
        map: Map<String, Any>,
        encoding: String,
        id: String
    ) {
        v8ThreadHandler.post {
            super@J2V8DebuggerEngine.injectArrayBufferMap(target, map, encoding, id)
        }
    }

    /**
     * Generic task scheduling is not provided by this engine. post, cancel and postDelay always
     * throw.
     */
    override fun post(task: Runnable) {
        throw UnsupportedOperationException("Not support yet")
    }

    override fun cancel(task: Runnable) {
        throw UnsupportedOperationException("Not support yet")
    }

    override fun postDelay(delay: Long, task: Runnable) {
        throw UnsupportedOperationException("Not support yet")
    }
}
