/*
 * Hosts a bundled HTML question-and-answer editor in an AgentWeb WebView and bridges it to native
 * UI. initActivity runs fixed steps: the params give the question id, which initUrl builds into
 * the asset URL together with user id, token and the Base64 base URL. The state view and a
 * countdown start before the WebView loads that URL. The page calls back through the "_dsbridge"
 * object for toasts, loading, navigation and editor status, and submit stores title/content/tags
 * state that onBackPressed uses to decide whether to confirm leaving. Title bar buttons call the
 * page functions post() and clickBtn(), and image picks return through onActivityResult to the
 * stored file callback.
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
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.githang.statusbar.StatusBarCompat
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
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
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.PhotoUtil
import com.quavedex.bbui.dialog.ProgressLoading
import com.quavedex.modulecommon.ext.setNewResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.net.baseUrl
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

@Route(path = BBNativePath.answersEditors)
@NBSInstrumented
class WriteAnswerActivity : CommonActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Assigned only in initWebView. onResume and onPause use it without a check, so initActivity
     * must have run first; clearWebViewCache checks isInitialized instead.
     */
    private lateinit var mAgentWeb: AgentWeb

    override fun getLayoutId(): Int = R.layout.community_activity_write_answer2

    /**
     * Editor state reported by the page through submit. onBackPressed finishes without asking only
     * while title and tags are false and content is 0.
     */
    private var title: Boolean = false
    /**
     * Integer taken from the page's "content" field; any nonzero value counts as entered input.
     */
    private var content: Int = 0
    private var tags: Boolean = false
    private lateinit var mPageStateManger: PageStateManager
    private var mLoadingDialog: ProgressLoading? = null  //加载动画
    /**
     * Assigned in messageCountDown. onDestroy cancels it without a check, so initStateView must
     * have run.
     */
    private lateinit var countJob: Job
    /**
     * Counted down once per second on the IO dispatcher, so the loading view lasts at most about
     * 60 s unless a callback shows content earlier.
     */
    var countDown = 60 //倒计时60 秒

    /**
     * Order matters: initParams sets mQuestionId before initUrl reads it, the loading dialog
     * exists before bridge callbacks use it, and initStateView creates mPageStateManger before the
     * web clients call it.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        initParams()
        mLoadingDialog = ProgressLoading.create(mContext)
        initUrl()
        initStateView()
        initWebView()
        initListener()
    }

    @Autowired
    @JvmField
    var params: Map<String, Any> = HashMap()

    private var mQuestionId: String = ""
    private lateinit var url: String

    private fun initParams() {
        try {
            // A missing questionId becomes "0". Any other value is stringified as-is, so a Double
            // 12.0 becomes "12.0".
            mQuestionId = (params["questionId"] ?: "0").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }


    private fun initUrl() {
        // NO_WRAP keeps line breaks out of the encoded base URL, which is appended as the last
        // query parameter.
        var jsonParams = "&api_url=" + Base64.encodeToString(baseUrl.toByteArray(), Base64.NO_WRAP)
        // The query sits after the "#/answer" fragment route; only questionId is passed through
        // Uri.encode.
        url = "file:////android_asset/qa/index.html#/answer" +
                "?memberId=${CommonSupport.getUserId()}" +
                "&token=${CommonSupport.token}" +
                "&os=android" +
                "&questionId=${Uri.encode(mQuestionId)}" +
                "$jsonParams"
    }


    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        // The WebView is resumed before super.onResume and paused before super.onPause.
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }


    private fun initStateView() {
        mPageStateManger = PageStateManager(findViewById(R.id.linearWeb))
        // The countdown starts before loading is shown. Loading stays until the countdown ends or
        // a page or bridge callback calls showContent.
        messageCountDown()//倒计时开始
        mPageStateManger.showLoading()
    }

    private fun messageCountDown() {
        countDown = 60
        // Launched in GlobalScope on Main, so the job is not tied to the activity; onDestroy has
        // to cancel it explicitly.
        countJob = GlobalScope.launch(Dispatchers.Main) {

            //后台挂起当前协程，即协程会暂停执行
            withContext(Dispatchers.IO) {
                while (countDown > 0) {
                    //协程延迟1秒
                    delay(1000L)
                    countDown--
                }
            }
            //倒计时执行完毕，主线程恢复当前协程并执行
            mPageStateManger.showContent()
        }
    }

    private fun initWebView() {
        // The WebView fills linearWeb (-1 means MATCH_PARENT) with no progress indicator and the
        // custom settings and clients. The user is asked before other apps open a link, and then
        // url loads.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.linearWeb), LinearLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setAgentWebWebSettings(webSetting)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webviewClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .go(url)

        // Exposes the bridge to page script as "_dsbridge". UI work in these callbacks is posted
        // with runOnUiThread because they may arrive off the main thread.
        mAgentWeb.jsInterfaceHolder
            ?.addJavaObject("_dsbridge", QAJSBridge(object : QAJSBridge.CallBack {

                override fun close() {
                    finish()
                }

                override fun open(url: String) {
                    BBRouteHelper.openCommon(url)
                }

                override fun replace(url: String) {
                    BBRouteHelper.openCommon(url)
                    finish()
                }

                // The toast is only posted, so callBackJs replies to the page right away rather
                // than after the toast appears.
                override fun uiToastShow(text: String, jsCallBack: String) {
                    runOnUiThread {
                        Doge.bark(mContext, text)
                    }
                    callBackJs(jsCallBack)
                }

                override fun uiLoadingShow(text: String, jsCallBack: String) {
                    runOnUiThread {
                        // A blank text falls back to the default loading label.
                        mLoadingDialog?.showLoading(text.ifBlank { "加载中···" })
                    }
                    callBackJs(jsCallBack)
                }

                override fun uiLoadingHide(jsCallBack: String) {
                    runOnUiThread {
                        mLoadingDialog?.hideLoading()
                    }
                    callBackJs(jsCallBack)
                }

                override fun uiLoadingPageHide(jsCallBack: String) {
                    runOnUiThread {
                        mPageStateManger.showContent()
                    }
                    callBackJs(jsCallBack)
                }

                // submit and the reply both run on the UI thread. If submit throws on malformed
                // JSON, callBackJs is never reached and the page gets no reply.
                override fun editorUpdateStatus(data: String, jsCallBack: String) {
                    runOnUiThread {
                        submit(data)
                        callBackJs(jsCallBack)
                    }
                }
            }))
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so the editor
        // stays above it.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * Calls the named page function with a fixed success payload {"code":0,"message":...}, so
     * every bridge call reports success.
     */
    fun callBackJs(jsMethodName: String) {
        var jsonObject = JSONObject()
        jsonObject.put("code", 0)
        jsonObject.put("message", "成功")
        mAgentWeb.jsAccessEntrace.quickCallJs(jsMethodName, jsonObject.toString())
    }

    /**
     * Expects {"type", "data"}. For "ask" it stores title, content and tags. For "answer" it
     * stores content and checks success. Any other type changes no state. data.publish is required
     * in all cases, and a missing key throws JSONException. Example:
     * {"type":"answer","data":{"content":3,"success":false,"publish":true}} sets content to 3,
     * skips setNewResult and turns the right title text yellow.
     */
    fun submit(json: String) {
        val jsonObject = JSONObject(json)
        val type = jsonObject.getString("type")
        val data = jsonObject.getJSONObject("data")

        if (type == "ask") {
            title = data.getBoolean("title")
            content = data.getInt("content")
            tags = data.getBoolean("tags")
        } else if (type == "answer") {

            content = data.getInt("content")
            val hasAnswer = data.getBoolean("success")

            if (hasAnswer) {
                // Result code 200 is set only when the page reports that the answer succeeded.
                setNewResult(200)
            }
        }

        val publish: Boolean = data.getBoolean("publish")
        // Right title text is yellow while publishing is allowed and grey otherwise.
        findViewById<TitleBar>(R.id.titleBar).rightTv.setTextColor(
            ContextCompat.getColor(
                this,
                if (publish) R.color.yellow_F2C125 else R.color.black_999999
            )
        )
    }

    /**
     * Applied when AgentWeb builds its WebView; bindAgentWebSupport does nothing here.
     */
    private val webSetting = object : AbsAgentWebSettings() {
        override fun bindAgentWebSupport(agentWeb: AgentWeb) {

        }

        override fun toSetting(webView: WebView): IAgentWebSettings<*> {
            // The super call runs first, so the values below override its defaults.
            super.toSetting(webView)
            webView.isHorizontalScrollBarEnabled = false//水平不显示小方块
            webView.isVerticalScrollBarEnabled = false //垂直不显示小方块

            webView.setBackgroundColor(Color.WHITE) //webview背景设为白色
            val defaultUserAgent = webSettings?.userAgentString
            val appVersion = AppUtils.getAppVersion()
            // Appends an app marker and the app version to the default user agent, so the page can
            // tell it runs inside the app.
            webSettings?.userAgentString = defaultUserAgent + " BillionBottle" + "/" + appVersion
            webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings?.domStorageEnabled = true
            webSettings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            // Script must be enabled for the editor page and for the bridge calls to work.
            webSettings?.javaScriptEnabled = true

            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            webSettings.setAppCacheEnabled(false)
            webSettings.loadWithOverviewMode = true
            webSettings.setAppCachePath("${mContext.filesDir?.absolutePath}/webcache")
            webSettings.useWideViewPort = true
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            return this
        }
    }
    /**
     * Holds the page's pending file chooser callback until onActivityResult answers it.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private val REQUEST_CODE_PICK_IMAGE: Int = 100

    private val webChromeClient = object : com.just.agentweb.WebChromeClient() {
        // Every chooser request opens the image picker, whatever fileChooserParams asks for.
        // Returning true makes the WebView wait for mFilePathCallback.
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            mFilePathCallback = filePathCallback
            val i = Intent(
                Intent.ACTION_PICK, null
            )
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(i, REQUEST_CODE_PICK_IMAGE)
            return true
        }
    }

    private val webviewClient = object : com.just.agentweb.WebViewClient() {
        // Returning false in both overloads lets the WebView handle every navigation itself.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }

        // Each error callback keeps the default handling and then drops the loading view, so a
        // failed load still shows the page area.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            mPageStateManger.showContent()
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            mPageStateManger.showContent()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            mPageStateManger.showContent()
        }

        // After load, content is shown, the view is focused and a synthetic tap is sent at (100,
        // 100). view!! throws if the view is null.
        override fun onPageFinished(view: WebView?, url: String?) {

            mPageStateManger.showContent()

            view?.requestFocus();
            view?.requestFocusFromTouch();
            view?.performClick();
            simulateClick(view!!, 100.0f, 100.0f);
            super.onPageFinished(view, url)
        }
    }


    /**
     * The right title action calls the page's post(), and the add-picture button calls clickBtn()
     * through throttleFirstClick.
     */
    private fun initListener() {
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : TitleBar.OnTitleBarListener {
            override fun onLeftClick(view: View) {
                onBackPressed()
            }

            override fun onRightClick(view: View) {
                mAgentWeb.jsAccessEntrace?.callJs("post()")
            }

        })

        findViewById<ImageView>(R.id.ivAddPicture).throttleFirstClick {
            mAgentWeb.jsAccessEntrace?.callJs("clickBtn()")
        }
    }


    /**
     * Builds a down/up pair at one point, with the up event's time 1000 ms after the down. They go
     * straight to view.onTouchEvent, bypassing dispatchTouchEvent, and both are recycled
     * afterwards.
     */
    private fun simulateClick(view: View, downX: Float, downY: Float) {
        var downTime = SystemClock.uptimeMillis();
        val downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, downX, downY, 0);
        var upTime = downTime + 1000;
        val upEvent = MotionEvent.obtain(upTime, upTime, MotionEvent.ACTION_UP,downX, downY, 0);
        view.onTouchEvent(downEvent)
        view.onTouchEvent(upEvent)
        downEvent.recycle()
        upEvent.recycle()
    }


    /**
     * Only the image-pick request is handled. A success with data passes the PhotoUtil.processData
     * result; a cancel or missing data passes null. The chooser callback must get a value either
     * way, or the WebView will not offer a chooser again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PICK_IMAGE -> if (resultCode == RESULT_OK) {
                if (data != null) {
                    val processData = PhotoUtil.processData(data)
                    mFilePathCallback?.onReceiveValue(processData)
                } else {
                    mFilePathCallback?.onReceiveValue(null)
                }
            } else {
                mFilePathCallback?.onReceiveValue(null)
            }
        }
    }

    /**
     * The title bar's left button also comes here. With nothing entered, the activity finishes at
     * once; otherwise a dialog asks first, and only "是" finishes.
     */
    override fun onBackPressed() {
        if (!title && content == 0 && !tags) {
            finish()
        } else {

            SampleActionDialog
                .create(
                    this,
                    "是否退出编辑?",
                    "否",
                    {

                    },
                    "是",
                    {
                        finish()
                    }
                )
                .show()
        }
    }

    /**
     * Cleanup runs after super.onDestroy. The loading dialog is hidden in case a bridge call left
     * it open.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearWebViewCache()
        countJob.cancel()
        mLoadingDialog?.hideLoading()
    }

    /**
     * 清除WebView缓存
     */
    private fun clearWebViewCache() {
        // Guarded because initWebView may not have run. The cache is cleared before the WebView is
        // destroyed.
        if (this::mAgentWeb.isInitialized) {
            mAgentWeb.clearWebCache()
            mAgentWeb.destroy()
        }

        // A CookieSyncManager instance is created before removing cookies. removeAllCookie clears
        // every cookie in the app's WebView store, not just this page's.
        CookieSyncManager.createInstance(this)
        CookieManager.getInstance().removeAllCookie()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The remaining overrides wrap or precede the matching super call with the NBS
        // instrumentation hook for that lifecycle or touch step.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }


}
