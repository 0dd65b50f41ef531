/*
 * Hosts a bundled HTML question-and-answer editor in an AgentWeb-managed WebView and links it to
 * native UI. initActivity builds a local asset URL that carries the user id, token and
 * Base64-encoded base URL. It then shows a loading state, with a 60-second fallback timer, loads
 * the page and registers a "_dsbridge" JavaScript object whose callbacks close or route the
 * screen, show toasts and loaders, and pass editor status to submit. submit stores
 * title/content/tags state, which onBackPressed checks before discarding, and recolors the title
 * bar's right button, whose tap calls the page's "post". Image picks go from onShowFileChooser
 * through onActivityResult back to the stored WebView callback.
 */
package com.quavedex.baiping.community.page.writeqa

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Base64
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.githang.statusbar.StatusBarCompat
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.community.R
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.utils.PhotoUtil
import com.quavedex.bbui.dialog.ProgressLoading
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.net.getBaseUrl
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Registered under this router path so other modules can open the editor by path instead of by
 * class.
 */
@Route(path = BBNativePath.questionsEditors)
@NBSInstrumented
class WriteQuestionActivity : CommonActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private val layoutId = R.layout.community_activity_write_question2
    override fun getLayoutId() = layoutId
    private lateinit var mPageStateManger: PageStateManager
    private var type = ""
    private lateinit var url: String
    private var action = ""
    private var text = ""
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Seconds left before the fallback timer forces the content view; messageCountDown resets it
     * to 60.
     */
    var countDown = 60
    /**
     * Assigned only in messageCountDown; onDestroy cancels it unguarded, so initStateView must
     * have run before destruction.
     */
    private lateinit var countJob: Job

    /**
     * Order matters: the loading dialog exists before bridge callbacks can use it, url is set
     * before initWebView reads it in go(url), and mPageStateManger exists before the web client
     * callbacks call it.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        mLoadingDialog = ProgressLoading.create(mContext)
        initUrl()
        initStateView()
        initWebView()
        initListener()

    }

    /**
     * NO_WRAP keeps the Base64 text free of line breaks so it stays on one line of the URL; for
     * example a base URL "ab" encodes to "YWI=".
     */
    private fun initUrl() {
        val host = getBaseUrl().toByteArray()
        val s = Base64.encodeToString(host, Base64.NO_WRAP)
        // Everything after "#" is the fragment, so these parameters reach the page's own router
        // rather than being a file query.
        url ="file:////android_asset/qa/index.html#/" +
            "?memberId=${CommonSupport.getUserId()}" +
            "&token=${CommonSupport.token}" +
            "&os=android" +
            "&api_url=$s"
    }

    /**
     * The WebView is resumed before super and paused before super, keeping its timers in step with
     * the activity.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    /**
     * The fallback timer starts before the loading view is shown; the page, the bridge or this
     * timer can each end the loading state.
     */
    private fun initStateView() {
        mPageStateManger = PageStateManager(findViewById(R.id.linearWeb))
        //防止一些情况未回调onPageFinished
        messageCountDown()
        mPageStateManger.showLoading()
    }

    /**
     * The loop runs on the IO dispatcher, decrementing once per second, so 60 iterations take
     * about 60 s; back on Main it shows content even if the page already did. A second call would
     * replace countJob without cancelling the earlier job.
     */
    private fun messageCountDown() {
        countDown = 60
        countJob = GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                while (countDown > 0) {
                    delay(1000)
                    countDown--
                }
            }
            mPageStateManger.showContent()
        }
    }

    //web页面
    private fun initWebView() {
        // Builds the WebView inside linearWeb at match_parent (-1) on both axes, with no progress
        // indicator, the custom settings and clients below, and a prompt before links open other
        // apps; go(url) starts loading.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.linearWeb),
                LinearLayout.LayoutParams(-1, -1)
            )
            .closeIndicator()
            .setAgentWebWebSettings(webSetting)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webviewClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .go(url)
        // The page looks up this object by the name "_dsbridge". JavaScript interface calls arrive
        // off the UI thread, so view work is posted with runOnUiThread.
        mAgentWeb.jsInterfaceHolder?.addJavaObject("_dsbridge", QAJSBridge(object :
            QAJSBridge.CallBack {
            override fun close() {
                finish()
            }

            override fun open(url: String) {
                BBRouteHelper.openCommon(url)
            }

            // Opens the target and then finishes this screen, so Back does not return to the
            // editor.
            override fun replace(url: String) {
                BBRouteHelper.openCommon(url)
                finish()
            }

            override fun uiToastShow(text: String, jsCallBack: String) {
                runOnUiThread { Doge.bark(mContext, text) }
                callBackJs(jsCallBack)
            }

            // A null or blank text falls back to the default loading label.
            override fun uiLoadingShow(text: String, jsCallBack: String) {
                runOnUiThread { mLoadingDialog?.showLoading(if (text.isNullOrBlank()) "加载中···" else text) }
                callBackJs(jsCallBack)
            }

            override fun uiLoadingHide(jsCallBack: String) {
                runOnUiThread { mLoadingDialog?.hideLoading() }
                callBackJs(jsCallBack)
            }

            override fun uiLoadingPageHide(jsCallBack: String) {
                runOnUiThread { mPageStateManger.showContent() }
                callBackJs(jsCallBack)
            }

            // submit and the acknowledgement run together on the UI thread; a JSONException from
            // submit stops the acknowledgement being sent.
            override fun editorUpdateStatus(data: String, jsCallBack: String) {
                runOnUiThread { submit(data); callBackJs(jsCallBack) }
            }
        }))

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Acknowledges a page request by calling the named JS function with one JSON string argument;
     * code is always 0 here, whatever the request did.
     */
    fun callBackJs(jsMethodName: String) {
        val jsonObject = JSONObject()
        jsonObject.put("code", 0)
        jsonObject.put("message", "成功")
        mAgentWeb.jsAccessEntrace.quickCallJs(jsMethodName, jsonObject.toString())
    }

    /**
     * Expects {"type":…,"data":{…}}. For example
     * {"type":"answer","data":{"content":12,"success":false,"publish":true}} sets content to 12,
     * sets no result, and turns the button yellow. Unknown types only read publish, and a missing
     * required key throws JSONException.
     */
    fun submit(json: String) {
        val jsonObject = JSONObject(json)

        // This local shadows the field of the same name; the field is left unchanged.
        val type = jsonObject.getString("type")
        val data = jsonObject.getJSONObject("data")
        if (type == "ask") {

            title = data.getBoolean("title")
            content = data.getInt("content")
            tags = data.getBoolean("tags")
        } else if (type == "answer") {

            content = data.getInt("content")
            if (data.getBoolean("success")) {
                setNewResult(200)
            }
        }
        // Publish only changes the right button's color, yellow or grey; tapping it still calls
        // "post" either way.
        val publish = data.getBoolean("publish")
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.rightTv.setTextColor(ContextCompat.getColor(this, if (publish) R.color.yellow_F2C125 else R.color.black_999999))
    }

    /**
     * Stores the WebView callback for onActivityResult and always opens an image picker, ignoring
     * fileChooserParams; returning true tells the WebView the callback will be answered.
     */
    private val webChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            mFilePathCallback = filePathCallback
            val requestIntent = Intent(Intent.ACTION_PICK, null)
            requestIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(requestIntent, REQUEST_CODE_PICK_IMAGE)
            return true
        }
    }

    private val webviewClient = object : WebViewClient() {
        // Clears the loading state, then gives the WebView focus and a synthetic tap at (100, 100)
        // in its own coordinates; view!! throws if the WebView passes null.
        override fun onPageFinished(view: WebView?, url: String?) {
            mPageStateManger.showContent()
            view!!.run {
                requestFocus()
                requestFocusFromTouch()
                performClick()

                simulateClick(this, 100F, 100F)
            }
            super.onPageFinished(view, url)
        }

        // Both overloads return false, so the WebView loads every navigation itself instead of
        // handing it to the app.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }

        // Each error callback runs the base handling and then ends the loading state, so the user
        // is not left on the spinner until the timer expires.
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            mPageStateManger.showContent()
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            mPageStateManger.showContent()
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            mPageStateManger.showContent()
        }
    }
    /**
     * super.toSetting runs first to apply AgentWeb's defaults; the lines after it override them.
     */
    private val webSetting = object : AbsAgentWebSettings() {
        override fun toSetting(webView: WebView): IAgentWebSettings<*> {
            super.toSetting(webView)
            webView.apply {
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                setBackgroundColor(Color.WHITE)
            }
            webSettings?.run {
                // Appends an app-name/version token to the existing user agent instead of
                // replacing it.
                userAgentString = "$userAgentString BillionBottle/${AppUtils.getAppVersion()}"
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                javaScriptEnabled = true
            }
            // Third-party cookies are accepted for this WebView only; the setting is per view.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            webSettings.run {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                setAppCacheEnabled(false)
                setLoadWithOverviewMode(true)
                setAppCachePath(mContext.filesDir?.absolutePath + "/webcache")
                // Wide viewport together with overview mode scales the page to the screen width.
                setUseWideViewPort(true)
                setAllowFileAccess(true)
                setAllowContentAccess(true)

            }

            // Returns this settings object, as the IAgentWebSettings contract expects.
            return this
        }

        // Left empty without calling super, so the base class's binding does not run.
        override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
        }
    }

    private val REQUEST_CODE_PICK_IMAGE = 100
    /**
     * Held from onShowFileChooser until onActivityResult; it is not cleared after use.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mLoadingDialog: ProgressLoading? = null
    /**
     * Left goes through onBackPressed so the discard check applies; right asks the page to run its
     * JS "post" with no arguments.
     */
    private fun initListener() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : TitleBar.OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }

            override fun onRightClick(v: View?) {
                mAgentWeb.jsAccessEntrace.quickCallJs("post")
            }
        })
    }

    //模拟手机指定区域点击
    private fun simulateClick(view: View, x: Float, y: Float) {
        val downTime = SystemClock.uptimeMillis()
        val downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0)
        val upEvent = MotionEvent.obtain(
            (downTime + 1000), (downTime + 1000), MotionEvent.ACTION_UP, x, y, 0
        )
        view.onTouchEvent(downEvent)
        view.onTouchEvent(upEvent)
        downEvent.recycle()
        upEvent.recycle()
    }

    /**
     * A cancelled pick or a null intent still delivers null, so the WebView's chooser is answered
     * in every case for this request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                if (data != null)
                    PhotoUtil.processData(data).run {
                        mFilePathCallback?.onReceiveValue(this)
                    }
                else
                    mFilePathCallback?.onReceiveValue(null)
            } else {
                mFilePathCallback?.onReceiveValue(null)
            }
        }
    }

    /**
     * Set only by submit; any true flag or nonzero content counts as unsaved input.
     */
    private var title = false
    private var tags = false
    private var content = 0

    /**
     * For example, content = 5 shows the dialog, where "是" finishes and "否" does nothing; with all
     * flags clear it finishes at once.
     */
    override fun onBackPressed() {
        if (title || content != 0 || tags) {
            SampleActionDialog.create(this, "是否退出编辑?", "否", {
            }, "是") {
                finish()
            }
                .show()
        } else
            finish()
    }

    /**
     * Cancelling countJob stops the timer from calling showContent after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearWebViewCache()
        countJob.cancel()
        mLoadingDialog?.hideLoading()
    }

    /**
     * The isInitialized check covers a destroy before initWebView ran. removeAllCookie clears the
     * process-wide CookieManager, so it affects every WebView in the app.
     */
    private fun clearWebViewCache() {
        if (this::mAgentWeb.isInitialized) {
            mAgentWeb.clearWebCache()
            mAgentWeb.destroy()
        }
        CookieSyncManager.createInstance(this)
        CookieManager.getInstance().removeAllCookie()
    }

    /**
     * Each touch is reported to the gesture instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate, so initActivity's work falls inside the traced span.
     */
    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restart, start and stop wrap their super calls with the same begin/end instrumentation
     * hooks.
     */
    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
