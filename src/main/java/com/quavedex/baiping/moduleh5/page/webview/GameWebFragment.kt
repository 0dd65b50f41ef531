/*
 * Hosts an H5 game page in an AgentWeb view and exposes native services to it through a bridge
 * object registered as _dsbridge. After the view is created, the fragment registers with EventBus,
 * installs the bridge, then writes session cookies for the page URL and loads the page only once
 * those cookies are set. Bridge calls answer the page by invoking a named JS callback with a
 * code/message/data JSON envelope. Calls that launch another screen store that callback name under
 * a request code and answer later from onActivityResult or a LoginEvent. The enableBack flag
 * decides whether Back walks the web history or is handed to the page.
 */
package com.quavedex.baiping.moduleh5.page.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import com.alibaba.fastjson.JSON
import com.githang.statusbar.StatusBarTools
import com.google.gson.Gson
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.squareup.moshi.Moshi
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baiping.moduleh5.entity.TaskEntity
import com.quavedex.baiping.moduleh5.entity.event.ActivityFinishEvent
import com.quavedex.baiping.moduleh5.entity.event.LoginEvent
import com.quavedex.baiping.moduleh5.js.JsCallNativeInterface
import com.quavedex.baiping.moduleh5.js.JsNativeCallBack
import com.quavedex.baseutils.ext.px2dp
import com.quavedex.baseutils.utils.BitmapUtils
import com.quavedex.baseutils.utils.DeviceUtils
import com.quavedex.baseutils.utils.JsonUtils
import com.quavedex.basewebview.BaseWebFragment
import com.quavedex.basewebview.cookie.BBCookieManager
import com.quavedex.basewebview.cookie.Cookie
import com.quavedex.bbui.SharePosterDialogFragment
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.MediaManager
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.entity.TimeViewManager
import com.quavedex.modulecommon.ext.ThirdApkHelper
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

/**
 * form h5_fragment_default_game
 */
@NBSInstrumented
class GameWebFragment : BaseWebFragment(), ScreenAutoTracker {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * An instance method rather than a companion factory, so callers need some instance to call
     * it. The returned fragment carries the URL in its "url" argument, which getUrl reads back.
     */
    fun create(url: String): BaseWebFragment {
        val fragment = GameWebFragment()
        val args = Bundle()
        args.putString("url", url)
        fragment.setArguments(args)
        return fragment
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The NBS begin and end calls bracket the inflation, so the instrumentation times only the
        // layout inflate.
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name,
                "com.quavedex.baiping.moduleh5.page.webview.GameWebFragment", container)
        // 加载此Fragment自定义的视图
        val view = inflater.inflate(R.layout.h5_fragment_default_game, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name,
                "com.quavedex.baiping.moduleh5.page.webview.GameWebFragment")
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initJsBridge and initCook both dereference mAgentWeb, which is assigned only in
        // bindAgentWebSupport inside getAgentWebSettings. They therefore rely on the base setup
        // having already run by this point.
        super.onViewCreated(view, savedInstanceState)

        // 注册EventBus事件
        EventBus.getDefault().register(this)

        // 初始化JavaScript桥梁
        initJsBridge()

        // 设置Cookies
        initCook()
    }

    // 在页面开始加载时设置状态栏高度
    override fun setOnPageStarted(view: WebView, url: String) {
        // 设置状态栏高度到Web页面
        val statusBarHeight = StatusBarTools.getStatusBarHeight(this@GameWebFragment.requireContext())
        // Runs on every page start, so each newly loaded document gets the global. The status bar
        // height is converted to dp first. For example, 72 px on a density-3 screen becomes 24.
        mAgentWeb.get().jsAccessEntrace.callJs("window.navigator.statusBarHeight=" + requireActivity().px2dp(statusBarHeight))
    }

    /** 与JS交互 */
    private fun initJsBridge() {
        // Each override receives the raw JSON string sent by the page and the name of the JS
        // function to answer. Most of them reply synchronously through sendJsCallBack.
        val jsBridgeObj = JsCallNativeInterface(object : JsNativeCallBack() {


            override fun storageGet(data: String, jsCallBackName: String) {
                // An empty payload is answered with failure (code 1) instead of being parsed.
                if (data.isEmpty()) {
                    sendJsCallBack(jsCallBackName, false)
                    return
                }
                val jsonParams = JSONObject(data).getString("key")
                if (jsonParams.isNullOrEmpty()) {
                    sendJsCallBack(jsCallBackName, false)
                    return
                }
                // Page keys are stored with a "forWeb_" prefix, so they cannot collide with other
                // local keys. For example, key "score" is stored as "forWeb_score".
                sendJsCallBack(jsCallBackName, true, hashMapOf<String, Any>("value" to BBLocalUtils.getString("forWeb_$jsonParams")))
            }


            override fun storageSet(data: String, jsCallBackName: String) {
                if (data.isEmpty()) {
                    sendJsCallBack(jsCallBackName, false)
                    return
                }
                // The JSON is parsed twice, once for "key" and once for "value". Both must be
                // non-empty for the write to happen.
                val jsonParams = JSONObject(data).getString("key")
                val jsonValue = JSONObject(data).getString("value")
                if (jsonParams.isNullOrEmpty() || jsonValue.isNullOrEmpty()) {
                    sendJsCallBack(jsCallBackName, false)
                } else {
                    BBLocalUtils.putString("forWeb_$jsonParams", jsonValue)
                    sendJsCallBack(jsCallBackName, true)
                }
            }


            override fun isInstall(data: String, jsMethodName: String) {
                // If the fragment is detached, the method returns without any callback, so the
                // page is never answered.
                val context = context ?: return
                if (data.isEmpty()) {
                    sendJsCallBack(jsMethodName, false)
                    return
                }
                // The package to check is read from field "a". The result is sent back as data
                // {"isInstall": true/false}.
                val url = JSONObject(data).getString("a")
                if (url.isNullOrEmpty()) {
                    sendJsCallBack(jsMethodName, false)
                    return
                }
                val map = hashMapOf<String, Any>("isInstall" to ThirdApkHelper.isAppInstalled(context, url))
                sendJsCallBack(jsMethodName, true, map)
            }


            override fun routerClose(data: String, jsMethodName: String) {
                // Closes the host activity outright and sends no callback.
                requireActivity().finish()
            }


            override fun routerReplace(data: String, jsCallBackName: String) {
                try {
                    // doRedirect rethrows its exceptions, which is what routes a bad payload into
                    // the failure callback below.
                    doRedirect(data)
                    sendJsCallBack(jsCallBackName, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsCallBackName, false)
                }
            }


            override fun routerOpen(data: String, jsCallBackName: String) {
                try {
                    // On success nothing is sent here. The answer comes later from
                    // onActivityResult or loginEvent, using the request code that doOpen
                    // registered.
                    doOpen(data, jsCallBackName)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsCallBackName, false)
                }
            }


            override fun shareWeChat(data: String, jsCallBackName: String) {
                try {
                    ShareManager.shareWithJson(data)
                    sendJsCallBack(jsCallBackName, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsCallBackName, false)
                }
            }

            /** 分享（弹出分享面板） */
            override fun shareOpen(data: String, jsCallBackName: String) {
                try {
                    // An empty payload returns with no callback at all, unlike most other
                    // handlers.
                    if (data.isEmpty()) return
                    // The share helper calls back with a script string, which is run in the page
                    // as-is. Success is reported even when no builder is returned and no panel is
                    // shown.
                    val builder = ShareManager.shareWithNewJson(data) { jsonData ->
                        mAgentWeb.get().jsAccessEntrace?.callJs(jsonData)
                    }
                    if (builder != null) {
                        fragmentManager?.let { builder.build().show(it) }
                    }
                    sendJsCallBack(jsCallBackName, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsCallBackName, false)
                }
            }


            override fun imagePreview(data: String, jsMethodName: String) {
                try {
                    // The callback name is parked under a fresh request code. onActivityResult
                    // answers the page and removes the entry. If launching throws, no failure
                    // callback is sent.
                    val requestCode = nextRequestCode()
                    mJsCallNameMap[requestCode] = jsMethodName
                    MediaManager.imagePreview(data, "native", requireActivity(), requestCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            override fun setBackEnable(data: String, jsMethodName: String) {
                try {
                    // Sets the flag read by onFragmentBackPressed. A missing or non-boolean
                    // "isEnable" throws and reports failure.
                    enableBack = JSONObject(data).getBoolean("isEnable")
                    sendJsCallBack(jsMethodName, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsMethodName, false)
                }
            }


            override fun shareImage(data: String, jsCallBackName: String) {
                try {
                    // A payload that Moshi maps to null is answered with failure. The dialog is
                    // shown on childFragmentManager, and its result lambda ignores both arguments.
                    val posterData = Moshi.Builder().build()
                            .adapter(SharePosterDialogFragment.PosterImageBean::class.java)
                            .fromJson(data) ?: run {
                        sendJsCallBack(jsCallBackName, false)
                        return
                    }
                    val dialog = SharePosterDialogFragment()
                    dialog.setPosterData(posterData) { _, _ -> }
                    dialog.show(childFragmentManager)
                    sendJsCallBack(jsCallBackName, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsCallBackName, false)
                }
            }

            //请求打开相册选择图片
            override fun imagePicker(data: String, jsMethodName: String) {
                try {
                    // Recording the picker's callback name lets onActivityResult add base64 image
                    // data only for picker results, not for previews or scans.
                    mPictureSelectMethodName = jsMethodName
                    val requestCode = nextRequestCode()
                    mJsCallNameMap[requestCode] = jsMethodName
                    MediaManager.imagePicker(data, "native", requireActivity(), requestCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            override fun imageSave(data: String, jsMethodName: String) {
                try {
                    // Saving gets no callback, whether it succeeds or fails.
                    MediaManager.imageSave(data, requireActivity())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            override fun imageUpload(data: String, jsMethodName: String) {
                try {
                    // The reply bypasses sendJsCallBack. The listener's map is serialized with
                    // fastjson and passed directly, with no code/message envelope. Only a success
                    // path is wired here.
                    MediaManager.imageUpload(data, MediaManager.FROM.H5, object : MediaManager.ImageLoadListener {
                        override fun success(hashMap: HashMap<String, Any>) {
                            val json = JSON.toJSONString(hashMap)
                            mAgentWeb.get().jsAccessEntrace.quickCallJs(jsMethodName, json)
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            override fun configGetAll(data: String, jsMethodName: String) {
                try {
                    // Reports only whether app notifications are enabled, as {"isNoticeOpen":
                    // boolean}.
                    val map = hashMapOf<String, Any>()
                    val compat = NotificationManagerCompat.from(requireContext())
                    val isNoticeOpen = compat.areNotificationsEnabled()
                    map["isNoticeOpen"] = isNoticeOpen
                    sendJsCallBack(jsMethodName, true, map)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsMethodName, false)
                }
            }

            /** 获得用户信息 */
            override fun userGetInfo(data: String, jsMethodName: String) {
                try {
                    val memberId = CommonSupport.getUserId()
                    val token = CommonSupport.token
                    val nickName = CommonSupport.getUserName()
                    val avatarUrl = CommonSupport.getUserAvatarUrl()
                    val map = hashMapOf<String, Any>()
                    map["memberId"] = memberId
                    map["token"] = token
                    map["nickname"] = nickName
                    // A null avatar URL is sent as an empty string, and salt is included only when
                    // non-empty. loginEvent builds the same shape.
                    map["avatarUrl"] = avatarUrl ?: ""
                    val salt = CommonSupport.salt
                    if (salt.isNotEmpty()) {
                        map["salt"] = salt
                    }
                    sendJsCallBack(jsMethodName, true, map)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsMethodName, false)
                }
            }

            /** 埋点 */
            override fun stat(data: String, jsMethodName: String) {
                try {
                    // Success is reported once the payload parses into a map whose "name" is a
                    // String and whose "params" is a HashMap. A parse failure or a failed cast
                    // lands in the catch and reports failure.
                    val map = JsonUtils.json2Map(data)
                    val name = map["name"] as String
                    val params = map["params"] as HashMap<String, Any>
                    sendJsCallBack(jsMethodName, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsMethodName, false)
                }
            }

            /** 扫码 */
            override fun scanBlind(data: String, jsMethodName: String) {
                try {
                    // Opens the QR scanner for a result. The scan outcome reaches the page through
                    // onActivityResult under this request code.
                    val requestCode = nextRequestCode()
                    mJsCallNameMap[requestCode] = jsMethodName
                    BBRouteHelper.openScanQrCode(requireActivity(), requestCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsMethodName, false)
                }
            }

            /** 旧活动模块起航js */
            override fun oldTaskBrowserStart(data: String, jsCallBackName: String) {
                try {
                    // A payload that Moshi maps to null returns with no callback at all. The
                    // left-time handler below answers failure in that case instead.
                    val taskEntity = Moshi.Builder().build().adapter(TaskEntity::class.java)
                            .fromJson(data) ?: return
                    teamActivity(taskEntity)
                    sendJsCallBack(jsCallBackName, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsCallBackName, false)
                }
            }

            /** 旧活动模块倒计时js */
            override fun oldTaskBrowserGetLeftTime(data: String, jsCallBackName: String) {
                try {
                    val taskEntity = Moshi.Builder().build().adapter(TaskEntity::class.java)
                            .fromJson(data) ?: run {
                        sendJsCallBack(jsCallBackName, false)
                        return
                    }
                    // The stored record has the form teamMemberId_taskId_startSeconds_userId, as
                    // written by teamActivity.
                    val time = BBLocalUtils.getString("TEAM_ACTIVITIES_TIME_NEW")
                    if (time.isEmpty()) {
                        sendJsCallBack(jsCallBackName, false)
                        return
                    }
                    // The record is used only when it has exactly four parts and belongs to both
                    // the current user and this task. For example, "7_42_90_5" for user 5 and task
                    // 42 returns time 90 × 1000 = 90000.
                    if (time.split("_").size == 4 && time.split("_")[3] == CommonSupport.getUserId() && time.split("_")[1] == taskEntity.taskId) {
                        sendJsCallBack(jsCallBackName, true, hashMapOf<String, Any>("time" to time.split("_")[2].toLong() * 1000))
                    } else {
                        sendJsCallBack(jsCallBackName, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsCallBackName, false)
                }
            }


            override fun oldTaskArticleShareStart(data: String, jsCallBackName: String) {
                try {
                    val taskId = JSONObject(data).getString("taskId")
                    val teamMemberId = JSONObject(data).getString("teamMemberId")
                    // Records the task as a marker such as "shareArticle_42_7" for taskId 42 and
                    // teamMemberId 7. A missing field throws from getString and reports failure.
                    BBLocalUtils.putActivityTaskData("shareArticle_${taskId ?: ""}_${teamMemberId ?: ""}")
                    sendJsCallBack(jsCallBackName, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sendJsCallBack(jsCallBackName, false)
                }
            }

            /** 自定义活动js */
            override fun taskBrowser(data: String, jsMethodName: String) {
                // The work is posted to the UI thread, so registering the task and sending the
                // reply both happen there. Gson returning null skips registration but still
                // reports success.
                requireActivity().let { it.runOnUiThread {
                    try {
                        val config = Gson().fromJson(data, TimeViewManager.TaskConfig::class.java)
                        if (config != null) TimeViewManager.registerTask(it, config)
                        sendJsCallBack(jsMethodName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                } }
            }

        })

        // web侧需通过_dsbridge调用native
        mAgentWeb.get().jsInterfaceHolder.addJavaObject("_dsbridge", jsBridgeObj)

        // 设置状态栏高度到Web页面
        val statusBarHeight = StatusBarTools.getStatusBarHeight(this@GameWebFragment.requireContext())
        // Set once while the bridge is installed, using the raw pixel height. setOnPageStarted
        // later overwrites it with the dp value on each page start.
        mAgentWeb.get().jsAccessEntrace.callJs("window.navigator.statusBarHeight=$statusBarHeight")
    }

    /** JS请求native，打开指定页面并关闭当前页面 */
    private fun doRedirect(data: String) {
        try {
            // The current activity is finished only after openCommon returns. Any exception is
            // logged and rethrown so that routerReplace can answer with failure.
            val url = JSONObject(data).getString("url")
            BBRouteHelper.openCommon(url)
            // 结束当前页面
            requireActivity().finish()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }


    /**
     * Holds the request code of the most recent doOpen. loginEvent uses it to find the callback
     * waiting on a login started from the page.
     */
    private var mRequestCode = -1

    /** JS请求native，跳转到native指定页面 */
    private fun doOpen(data: String, jsCallBackName: String) {
        try {
            val url = JSONObject(data).getString("url")
            // 启动native页面
            val requestCode = nextRequestCode()
            // Only the latest open is remembered. A second open before an answer replaces this
            // code, although both names stay in mJsCallNameMap.
            mRequestCode = requestCode
            mJsCallNameMap[requestCode] = jsCallBackName
            BBRouteHelper.openCommon(url, null, requireActivity(), requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /** 记录活动任务的开始时间并跳转社区 */
    private fun teamActivity(bean: TaskEntity) {
        // The stored record has the form teamMemberId_taskId_startSeconds_userId. Only the start
        // seconds are carried over when the user and task match.
        val old = BBLocalUtils.getString("TEAM_ACTIVITIES_TIME_NEW") ?: ""
        if (old.isNotEmpty() && old.contains("_") && CommonSupport.getUserId() == old.split("_")[3] && bean.taskId == old.split("_")[1]) {
            requireActivity().runOnUiThread {
                // If the same user restarts the same task, the original start time is kept and
                // only the team member is refreshed. For example, "3_42_90_5" becomes "8_42_90_5"
                // for member 8.
                BBLocalUtils.putString("TEAM_ACTIVITIES_TIME_NEW", "${bean.teamMemberId}_${bean.taskId}_${old.split("_")[2].toLong()}_${CommonSupport.getUserId()}")
            }
        } else {
            this@GameWebFragment.requireActivity().runOnUiThread {
                // Otherwise a new record starts at bean.time in seconds, with null counting as 0.
                // For example, 1500000 ms is stored as 1500.
                BBLocalUtils.putString("TEAM_ACTIVITIES_TIME_NEW", "${bean.teamMemberId}_${bean.taskId}_${(bean.time ?: 0L) / 1000}_${CommonSupport.getUserId()}")
            }
        }
        // The community screen opens right after the UI-thread writes are posted.
        BBRouteHelper.openCommunity()
    }

    /**
     * Maps a request code to the JS callback awaiting that screen's result. Entries are added when
     * a screen is launched and removed in onActivityResult or loginEvent.
     */
    private val mJsCallNameMap = HashMap<Int, String>()

    // The next request code not held by a pending request: size + 1, or the first free one after it.
    private fun nextRequestCode(): Int {
        // For example, with pending codes {2, 3} the size is 2, so the start is 3. Code 3 is
        // taken, so 4 is returned.
        var code = mJsCallNameMap.size + 1
        while (mJsCallNameMap.containsKey(code)) code++
        return code
    }

    /**
     * Success sends code 0 and, when content is given, a data object. For example,
     * {"code":0,"message":"成功","data":{"value":"x"}}. Failure sends code 1 with no data.
     */
    private fun sendJsCallBack(jsMethodName: String, success: Boolean, content: HashMap<String, Any>? = null) {
        val json = JSONObject()
        if (success) {
            json.put("code", 0)
            json.put("message", "成功")
            if (content != null) json.put("data", JSONObject(content))
        } else {
            json.put("code", 1)
            json.put("message", "失败")
        }
        mAgentWeb.get().jsAccessEntrace.quickCallJs(jsMethodName, json.toString())
    }

    override fun getUrl(): String {
        // Returns an empty string when no "url" argument was set.
        return requireArguments().getString("url", "") ?: ""
    }

    override fun getAgentWebParent(): ViewGroup {
        // The web view is attached to the FrameLayout in the inflated layout. This needs the
        // fragment's view to exist already.
        return requireView().findViewById<FrameLayout>(R.id.flWebViewContainer)
    }

    override fun getErrorLayoutId(): Int {
        // The error layout and its reload button ID are used as a pair, so the ID must exist
        // inside that layout.
        return R.layout.layout_page_with_action
    }

    override fun getErrorReloadId(): Int {
        return R.id.tvStateBtn
    }

    override fun getAgentWebSettings(): IAgentWebSettings<WebSettings> {
        return object : AbsAgentWebSettings() {
            override fun bindAgentWebSupport(agentWeb: AgentWeb) {
                // This is the only place mAgentWeb is assigned, and every mAgentWeb.get() call in
                // this class depends on it.
                mAgentWeb = agentWeb
            }
            override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
                // The base settings are applied first, and the adjustments below then override
                // them.
                super.toSetting(webView)
                webView?.isHorizontalScrollBarEnabled = false//隐藏水平滚动条
                webView?.isVerticalScrollBarEnabled = false//隐藏垂直滚动条
                webView?.setBackgroundColor(Color.WHITE)//白色背景
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Third-party cookies are allowed only from API 21, where this CookieManager
                    // method exists.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                }
                val oldUserAgent = webSettings?.userAgentString
                // Appends a token with the app version to the existing user agent, so the page can
                // detect the native host.
                webSettings?.userAgentString = "$oldUserAgent BillionBottle/${AppUtils.getAppVersion()}"
                return this
            }
        }
    }

    /** 设置Cookie后加载页面 */
    private fun initCook() {
        val memberId = CommonSupport.getUserId()
        val token = CommonSupport.token
        // The device ID is read only after privacy consent; otherwise the uuid cookie is sent as
        // an empty value.
        val uuid = if (CommonSupport.isPrivacyOk()) DeviceUtils.getDeviceId() else ""
        val cookies = arrayListOf<Cookie>()
        // memberId, token and salt cookies are added only when non-empty, while uuid is always
        // added.
        if (memberId.isNotEmpty()) cookies.add(Cookie("memberId", memberId))
        if (token.isNotEmpty()) cookies.add(Cookie("token", token))
        cookies.add(Cookie("uuid", uuid))
        val salt = CommonSupport.salt
        if (salt.isNotEmpty()) {
            cookies.add(Cookie("salt", salt))
        }
        // The page is loaded from the setCookies completion callback, so the first request already
        // carries these cookies.
        BBCookieManager.setCookies(getUrl(), cookies) {
            mAgentWeb.go(getUrl())
        }
    }

    /**
     * Name of the callback from the latest imagePicker call. An empty value means no picker result
     * is expected.
     */
    private var mPictureSelectMethodName = ""

    /** 处理native页面返回的结果 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes not registered through mJsCallNameMap are ignored here, and removing them at the
        // end is a no-op.
        val methodName = mJsCallNameMap[requestCode]
        if (methodName != null) {
            // resultCode为-1即RESULT_OK
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val json = JSONObject()
                    json.put("code", 0)
                    json.put("message", "成功")
                    // The "result" extra becomes the reply's data. A Map becomes a JSON object, an
                    // ArrayList becomes an array, and any other type is sent without data.
                    val result = data?.getSerializableExtra("result")
                    if (result != null) {
                        when (result) {
                            is Map<*, *> -> {
                                json.put("data", JSONObject(result))
                            }
                            is ArrayList<*> -> {
                                // For picker results, if the first item is an image, the file is
                                // decoded and a "base64" field is added to that item before the
                                // list is serialized.
                                if (mPictureSelectMethodName == methodName && result.isNotEmpty() && result[0] is HashMap<*, *>) {
                                    val hashMap = result[0] as HashMap<String, String>
                                    val type = hashMap["type"]
                                    val path = hashMap["path"]
                                    if (type == "image") {
                                        val bitmap: Bitmap? = NBSBitmapFactoryInstrumentation.decodeFile(path)
                                        if (bitmap != null) {
                                            val base64 = BitmapUtils.bitmap2Base64(bitmap)
                                            hashMap["base64"] = base64
                                        }
                                    }
                                }
                                json.put("data", JSONArray(result))
                            }
                            else -> {
                            }
                        }
                    }
                    mAgentWeb.get().jsAccessEntrace.quickCallJs(methodName, json.toString())
                }
                else -> {
                    val json = JSONObject()
                    // Any result other than RESULT_OK, including cancel, is reported with code 100
                    // rather than the code 1 used by sendJsCallBack.
                    json.put("code", 100)
                    json.put("message", "失败")
                    mAgentWeb.get().jsAccessEntrace.quickCallJs(methodName, json.toString())
                }
            }
        }
        // The entry is removed even when the result did not match, so each request code is
        // answered at most once.
        mJsCallNameMap.remove(requestCode)

    }

    /** native触发H5回调（任务结束） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun activityFinishEvent(event: ActivityFinishEvent) {
        // Passes the finished task's ID to the page's global onNativeTaskFinish function.
        mAgentWeb.get().jsAccessEntrace.quickCallJs("onNativeTaskFinish", event.taskId)
    }

    /** 登录结果回调给H5 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        // Only a callback registered by the latest doOpen can be answered here. Because the entry
        // is removed below, whichever of this event and onActivityResult comes first answers the
        // page.
        val methodName = mJsCallNameMap[mRequestCode]
        if (methodName != null) {
            if (event.isLogin) {
                val json = JSONObject()
                json.put("code", 0)
                json.put("message", "成功")
                //memberId + token + nickName + avatarUrl + salt(可选)
                val memberId = CommonSupport.getUserId()
                val token = CommonSupport.token
                val nickName = CommonSupport.getUserName()
                val avatarUrl = CommonSupport.getUserAvatarUrl()
                val map = hashMapOf<String, Any>()
                map["memberId"] = memberId
                map["token"] = token
                map["nickname"] = nickName
                map["avatarUrl"] = avatarUrl ?: ""
                val salt = CommonSupport.salt
                if (salt.isNotEmpty()) {
                    map["salt"] = salt
                }
                json.put("data", JSONObject(map))
                mAgentWeb.get().jsAccessEntrace.quickCallJs(methodName, json.toString())
            } else {
                val json = JSONObject()
                // A failed login is reported with code 100, matching the non-OK branch in
                // onActivityResult.
                json.put("code", 100)
                json.put("message", "失败")
                mAgentWeb.get().jsAccessEntrace.quickCallJs(methodName, json.toString())
            }
        }
        // Removed whether or not a callback was found, so a later result for the same code finds
        // nothing.
        mJsCallNameMap.remove(mRequestCode)
    }

    /**
     * True by default. The page can switch it through setBackEnable.
     */
    private var enableBack = true

    override fun onFragmentBackPressed() {
        super.onFragmentBackPressed()
        // When enabled, Back steps back in the web history and finishes the activity once there is
        // no history left. When disabled, the page's onNativeRouterBack decides what to do.
        if (enableBack) {
            if (!mAgentWeb.get().back()) activity?.finish()
            return
        }
        mAgentWeb.get().jsAccessEntrace.quickCallJs("onNativeRouterBack")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onViewCreated, so events stop reaching the fragment once
        // its view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun getTrackProperties(): JSONObject? {
        return try {
            JSONObject().apply {
                // Reports the source page the H5 page was opened from. Any exception yields null,
                // so no properties are sent.
                put("entrance_page_name", BBRouteHelper.getSourceUrl()) // H5页面来源
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun getScreenUrl(): String? = null

    override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate, so the whole creation is covered.
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(bundle)
    }

    override fun onPause() {
        // The session pause is recorded before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
    }

    override fun onResume() {
        // The begin and end calls bracket super.onResume to time it.
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name,
                "com.quavedex.baiping.moduleh5.page.webview.GameWebFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name,
                "com.quavedex.baiping.moduleh5.page.webview.GameWebFragment")
    }

    override fun onStart() {
        // The session is marked started before super.onStart, and its end is recorded afterwards.
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name,
                "com.quavedex.baiping.moduleh5.page.webview.GameWebFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name,
                "com.quavedex.baiping.moduleh5.page.webview.GameWebFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility change is forwarded to the session before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
