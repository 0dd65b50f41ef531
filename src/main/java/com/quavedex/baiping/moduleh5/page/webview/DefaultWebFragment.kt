/*
 * Hosts a web page in a web view and registers a "_dsbridge" JavaScript object whose handlers let
 * the page pay, store values, share, pick, preview, save or upload images, open or replace routes,
 * and restyle the native title bar. Setup happens in onViewCreated. Query parameters on the page
 * URL first configure the title bar, refresh, loading overlay and shake options. The bridge is
 * then registered, and cookies are written before the URL is loaded in the cookie callback.
 * Handlers reply through sendJsCallBack with a code/message/data JSON object. Handlers that launch
 * another screen instead store their JS callback name under a request code in mJsCallNameMap,
 * which onActivityResult answers and then clears.
 */
package com.quavedex.baiping.moduleh5.page.webview

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.githang.statusbar.StatusBarCompat
import com.githang.statusbar.StatusBarTools
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.just.agentweb.IAgentWebSettings
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tencent.mm.opensdk.modelpay.PayReq
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baiping.moduleh5.entity.MenuEntity
import com.quavedex.baiping.moduleh5.entity.TaskEntity
import com.quavedex.baiping.moduleh5.entity.VibrateBridgeEntity
import com.quavedex.baiping.moduleh5.entity.event.ActivityFinishEvent
import com.quavedex.baiping.moduleh5.entity.event.Load3DH5CompletedEvent
import com.quavedex.baiping.moduleh5.js.JsCallNativeInterface
import com.quavedex.baiping.moduleh5.js.JsNativeCallBack
import com.quavedex.baiping.moduleh5.page.ActionMenuPopup
import com.quavedex.baiping.moduleh5.utils.VibrateUtils
import com.quavedex.baseutils.ext.px2dp
import com.quavedex.baseutils.ext.toJson
import com.quavedex.baseutils.utils.BitmapUtils
import com.quavedex.baseutils.utils.DeviceUtils
import com.quavedex.baseutils.utils.JsonUtils
import com.quavedex.basewebview.BaseWebFragment
import com.quavedex.basewebview.cookie.BBCookieManager
import com.quavedex.basewebview.cookie.Cookie
import com.quavedex.basewebview.widgets.BpWebIndicator
import com.quavedex.basewebview.widgets.CustomWebIndicator
import com.quavedex.bbui.SharePosterDialogFragment
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.MediaManager
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.ext.ThirdApkHelper
import com.quavedex.modulecommon.listener.ShakeManage
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.modulecommon.utils.ZhuGeUtil
import com.quavedex.pay.alipay.AliPayManager
import com.quavedex.pay.wxpay.WxPayManager

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements ScreenAutoTracker so the analytics SDK can read getTrackProperties and getScreenUrl
 * for this screen.
 */
@NBSInstrumented
class DefaultWebFragment : BaseWebFragment(), ScreenAutoTracker {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Builds and returns a new fragment carrying the URL under "url", which getUrl reads later.
     * The receiver instance itself is not changed.
     */
    fun create(url: String): DefaultWebFragment {
        val fragment = DefaultWebFragment()
        val bundle = Bundle()
        bundle.putString("url", url)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Only created when the URL has enableWindowLoading=1. Otherwise it stays null, and the page
     * start and finish hooks do nothing with it.
     */
    private var mPageStateManager: PageStateManager? = null

    /**
     * Maps an activity request code to the JS function name that must receive that activity's
     * result. Entries are added by imagePreview, imagePicker, scanBlind and doOpen, and removed in
     * onActivityResult.
     */
    private val mJsCallNameMap = HashMap<Int, String>()

    // The next request code not held by a pending request: size + 1, or the first free one after it.
    private fun nextRequestCode(): Int {
        // Example: with codes {1, 3} pending, size is 2, so the first try is 3, which is taken,
        // and the result is 4.
        var code = mJsCallNameMap.size + 1
        while (mJsCallNameMap.containsKey(code)) code++
        return code
    }

    //记录图片选择回调的方法名，onActivityResult中需要对拿到的图片的地址做base64编码
    private var mPictureSelectMethodName = ""

    //3D模型JS参数
    private var alcoholId = ""
    /**
     * htmlPath and web3dParams are only sent to the page when it calls loadCompleted, as the
     * arguments of load3dModel.
     */
    private var htmlPath = ""
    private var web3dParams = HashMap<String, Any>()

    /**
     * Compared against "1" in onResume and onPause. Any other value, including the default "0",
     * leaves shake detection off.
     */
    private var needShakeListener = "0"

    //h5点击页面返回键时，是否可以直接销毁当前页
    private var h5BackEnable = true

    /**
     * Raw value of the enableWindowLoading query parameter, or null when absent. It is read once
     * by initPageStateManager.
     */
    private var mEnableWindowLoading: String? = null

    fun setAlcoholId(alcoholId: String) {
        this.alcoholId = alcoholId
    }

    /**
     * The 3D setters must run before the page calls loadCompleted, or load3dModel receives the
     * empty defaults.
     */
    fun setHtmlPath(htmlPath: String) {
        this.htmlPath = htmlPath
    }

    fun setWeb3dParams(web3dParams: HashMap<String, Any>) {
        this.web3dParams = web3dParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The begin/end tracing calls bracket the inflation, so they must stay around it in this
        // order.
        NBSFragmentSession.fragmentOnCreateViewBegin(
            javaClass.name,
            "com.quavedex.baiping.moduleh5.page.webview.DefaultWebFragment",
            container
        );
        val inflate =
            inflater.inflate(R.layout.h5_fragment_default_web, container, false) as View;
        NBSFragmentSession.fragmentOnCreateViewEnd(
            javaClass.name,
            "com.quavedex.baiping.moduleh5.page.webview.DefaultWebFragment"
        );
        return inflate;
    }

    /**
     * Order matters here. initUrlUIConfig sets mEnableWindowLoading and needShakeListener, which
     * initPageStateManager and onResume read. initCook triggers the page load, so the bridge
     * object is already added before the page's scripts can call it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //注册绑定
        EventBus.getDefault().register(this)
        // Only touches views inflated in onCreateView and the URL argument, so it can run before
        // the base class's onViewCreated.
        initUrlUIConfig()
        super.onViewCreated(view, savedInstanceState)
        // initView, initJsBridge and initCook all use mAgentWeb, so they come after the base
        // class's onViewCreated.
        initView()
        initJsBridge()
        initCook()
        initPageStateManager()
    }

    /**
     * Each handler receives the page's argument string and the name of the JS function to answer.
     * Most of them reply through sendJsCallBack, while a few reply later through onActivityResult
     * or a listener, or not at all.
     */
    private fun initJsBridge() {
        // The page reaches these handlers through the global object named "_dsbridge".
        mAgentWeb.get().jsInterfaceHolder.addJavaObject(
            "_dsbridge",
            JsCallNativeInterface(object : JsNativeCallBack() {

                // Branches on paymentType. "aliPay" passes the payInfo string straight to the SDK,
                // while "wxPay" builds a PayReq from the payInfo object. Any other type starts
                // nothing and sends no reply. Payment results go to the page through the result
                // callback objects, not through sendJsCallBack here.
                override fun pay(value: String, jsCallBackName: String) {
                    super.pay(value, jsCallBackName)
                    // There is no catch in this handler, so a malformed value or a missing
                    // paymentType throws out of pay.
                    val paymentType = JSONObject(value).getString("paymentType")
                    if (paymentType == "aliPay") {
                        val payInfo = JSONObject(value).getString("payInfo")
                        AliPayManager.startPay(
                            requireActivity(),
                            payInfo,
                            AliPayResultCallback(
                                fragment = this@DefaultWebFragment, jsCallBackName
                            )
                        )
                    } else if (paymentType == "wxPay") {
                        //payInfo是JSON对象，转成Map后取值
                        val payInfoJson = JSONObject(value).getJSONObject("payInfo")
                        // Turns the JSON object into a map, so each field below is fetched by key
                        // and stringified.
                        val payInfo: Map<String, Any> =
                            payInfoJson.keys().asSequence().associateWith { payInfoJson.get(it) }
                        // A key absent from payInfo gives a null map value, and its toString()
                        // yields the text "null" in the request.
                        WxPayManager.init(payInfo["appId"].toString())
                        val request = PayReq().apply {
                            appId = payInfo["appId"].toString()
                            nonceStr = payInfo["nonceStr"].toString()
                            packageValue = payInfo["packageValue"].toString()
                            partnerId = payInfo["partnerId"].toString()
                            prepayId = payInfo["prepayId"].toString()
                            sign = payInfo["sign"].toString()
                            timeStamp = payInfo["timeStamp"].toString()
                        }
                        WxPayManager.startPay(
                            requireActivity(),
                            request, WxPayResultCallback(
                                fragment = this@DefaultWebFragment, jsCallBackName
                            )
                        )
                    }
                }

                override fun vibrate(value: String, jsCallBackName: String) {
                    super.vibrate(value, jsCallBackName)
                    if (value.isEmpty()) {
                        sendJsCallBack(jsCallBackName, false)
                        return
                    }
                    try {
                        // Any parse or vibrate failure lands in the catch and is reported to the
                        // page as code 1.
                        val model = Gson().fromJson(value, VibrateBridgeEntity::class.java)
                        VibrateUtils.vibrate(requireContext(), model.type, model.strength)
                        sendJsCallBack(jsCallBackName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsCallBackName, false)
                    }
                }

                // Reads a value that storageSet saved. An empty argument or empty key fails
                // without touching storage.
                override fun storageGet(value: String, jsMethodName: String) {
                    if (value.isEmpty()) {
                        sendJsCallBack(jsMethodName, false)
                        return
                    }
                    val key = JSONObject(value).getString("key")
                    if (key.isEmpty()) {
                        sendJsCallBack(jsMethodName, false)
                        return
                    }
                    val content = HashMap<String, Any?>()
                    // Keys are namespaced with "forWeb_", so a page key "theme" reads the stored
                    // entry "forWeb_theme" and cannot reach entries without the prefix.
                    content["value"] = BBLocalUtils.getString("forWeb_$key")
                    sendJsCallBack(jsMethodName, true, content)
                }

                override fun storageSet(value: String, jsMethodName: String) {
                    if (value.isEmpty()) {
                        sendJsCallBack(jsMethodName, false)
                        return
                    }
                    val key = JSONObject(value).getString("key")
                    val storageValue = JSONObject(value).getString("value")
                    // Both key and value must be non-empty, so a page cannot store an empty
                    // string. getString also throws if either field is missing.
                    if (key.isEmpty() || storageValue.isEmpty()) {
                        sendJsCallBack(jsMethodName, false)
                        return
                    }
                    BBLocalUtils.putString("forWeb_$key", storageValue)
                    sendJsCallBack(jsMethodName, true)
                }

                // The page signals it is ready, and native replies by invoking load3dModel with
                // htmlPath and the JSON form of web3dParams. No callback to jsMethodName is sent.
                override fun loadCompleted(value: String, jsMethodName: String) {
                    mAgentWeb.get().jsAccessEntrace.quickCallJs(
                        "load3dModel",
                        htmlPath, web3dParams.toJson()
                    )
                }

                // Forwards isSuccess to EventBus subscribers as a Load3DH5CompletedEvent. The page
                // gets no reply.
                override fun load3DModelCompleted(value: String, jsMethodName: String) {
                    val isSuccess = JSONObject(value).getBoolean("isSuccess")
                    EventBus.getDefault().post(Load3DH5CompletedEvent(isSuccess))
                }

                // Reports whether the app named by the "a" field is installed, under "isInstall".
                override fun isInstall(value: String, jsMethodName: String) {
                    // When the fragment is detached there is no context, and the page gets no
                    // reply at all.
                    val context = context ?: return
                    if (value.isEmpty()) {
                        sendJsCallBack(jsMethodName, false)
                        return
                    }
                    val appName = JSONObject(value).getString("a")
                    if (appName.isEmpty()) {
                        sendJsCallBack(jsMethodName, false)
                        return
                    }
                    val content = HashMap<String, Any?>()
                    content["isInstall"] = ThirdApkHelper.isAppInstalled(context, appName)
                    sendJsCallBack(jsMethodName, true, content)
                }

                // Closes the hosting activity with no reply to the page.
                override fun routerClose(value: String, jsMethodName: String) {
                    requireActivity().finish()
                }

                // doRedirect rethrows its errors, so a bad value reaches this catch and the page
                // is told code 1.
                override fun routerReplace(value: String, jsCallBackName: String) {
                    try {
                        doRedirect(value)
                        // The success reply is sent after finish() was requested, so the page may
                        // already be going away when it arrives.
                        sendJsCallBack(jsCallBackName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsCallBackName, false)
                    }
                }

                // doOpen catches its own errors and reports failure itself. Success is reported
                // later by onActivityResult, under the request code doOpen registers.
                override fun routerOpen(value: String, jsCallBackName: String) {
                    try {
                        doOpen(value, jsCallBackName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsCallBackName, false)
                    }
                }

                // Builds a share sheet from the JSON. The lambda receives a JS function name from
                // the share flow and invokes it with no arguments.
                override fun shareOpen(value: String, jsCallBackName: String) {
                    try {
                        // An empty value returns without any reply to the page.
                        if (value.isEmpty()) {
                            return
                        }
                        val builder = ShareManager.shareWithNewJson(value) {
                            mAgentWeb.get().jsAccessEntrace?.callJs("$it()")
                        }
                        if (builder != null) {
                            activity?.runOnUiThread {
                                // The dialog is shown only if the fragment still has a fragment
                                // manager when the UI-thread task runs.
                                val fragmentManager = fragmentManager ?: return@runOnUiThread
                                builder.build().show(fragmentManager)
                            }
                        }
                        // Success is reported once the dialog has been posted, not when sharing
                        // completes. A null builder also reports success.
                        sendJsCallBack(jsCallBackName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsCallBackName, false)
                    }
                }

                // Sends the JSON to the share helper, and any exception from it becomes a failure
                // reply.
                override fun shareWeChat(value: String, jsCallBackName: String) {
                    try {
                        ShareManager.shareWithJson(value)
                        sendJsCallBack(jsCallBackName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsCallBackName, false)
                    }
                }

                // Parses the poster description with Moshi and shows a poster share dialog.
                override fun shareImage(value: String, jsMethodName: String) {
                    try {
                        val jsonAdapter =
                            Moshi.Builder().build()
                                .adapter(SharePosterDialogFragment.PosterImageBean::class.java) as JsonAdapter<SharePosterDialogFragment.PosterImageBean>
                        // JSON that parses to null fails immediately and shows no dialog.
                        val posterBean = jsonAdapter.fromJson(value) ?: run {
                            sendJsCallBack(jsMethodName, false)
                            return
                        }
                        activity?.runOnUiThread {
                            SharePosterDialogFragment().apply {
                                setPosterData(posterBean, ShareImageStatCallback)
                                // Shown on childFragmentManager, unlike the share sheets, which
                                // use fragmentManager.
                                show(this@DefaultWebFragment.childFragmentManager)
                            }
                        }
                        sendJsCallBack(jsMethodName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                // The preview result arrives in onActivityResult under this request code. An
                // exception here is only logged, so the page gets no reply.
                override fun imagePreview(value: String, jsMethodName: String) {
                    try {
                        //动态+1
                        val identity = nextRequestCode()
                        // The name is stored before the preview screen is launched, so the result
                        // always finds it.
                        mJsCallNameMap[identity] = jsMethodName
                        MediaManager.imagePreview(
                            json = value,
                            from = "native",
                            activity = requireActivity(),
                            requestCode = identity
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Remembering the picker's callback name lets onActivityResult recognise this
                // result and add base64 data to the first picked image.
                override fun imagePicker(value: String, jsMethodName: String) {
                    try {

                        mPictureSelectMethodName = jsMethodName
                        //动态+1
                        val identity = nextRequestCode()
                        mJsCallNameMap[identity] = jsMethodName
                        MediaManager.imagePicker(
                            json = value,
                            from = "native",
                            activity = requireActivity(),
                            requestCode = identity
                        )
                    } catch (e: Exception) {
                        // On failure the page gets no reply, and the request code stays in
                        // mJsCallNameMap until some result with that code arrives.
                        e.printStackTrace()
                    }
                }

                // Success is reported as soon as imageSave returns.
                override fun imageSave(value: String, jsMethodName: String) {
                    try {
                        MediaManager.imageSave(value, requireActivity())
                        sendJsCallBack(jsMethodName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                // The upload listener is handed the fragment and callback name to answer the page.
                // Nothing is sent from here except on the exception path, which only logs.
                override fun imageUpload(value: String, jsMethodName: String) {
                    try {
                        MediaManager.imageUpload(value, MediaManager.FROM.H5,
                            ImageUploadListener(
                                fragment = this@DefaultWebFragment,
                                jsMethodName = jsMethodName
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Logs a page_visit analytics event with the title and source "App", then shows
                // the title in the centre text view.
                override fun uiNavigationBarSetTitle(value: String, jsMethodName: String) {
                    try {
                        val title = JSONObject(value).getString("title")
                        val map = HashMap<String, String>().apply {
                            put("page_title", title)
                            put("source", "App")
                        }
                        ZhuGeUtil.zhuGeIO(activity, "page_visit", map)
                        requireActivity().runOnUiThread {
                            requireView().findViewById<TextView>(R.id.centerTv).text =
                                title ?: ""
                        }
                        sendJsCallBack(jsMethodName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                // Type "share" and type "menu" show the right icon with different click behaviour.
                // Any other type hides it. The click handlers ask the page for data through
                // onNativeShare() or onNativeMenu() at click time, not now.
                override fun uiNavigationBarSetRightButton(value: String, jsMethodName: String) {
                    try {
                        val type = JSONObject(value).getString("type")
                        requireActivity().runOnUiThread {
                            //如果为空，则说明已经销毁了，直接终止
                            this@DefaultWebFragment.view?.findViewById<ImageView>(R.id.rightIv) ?: return@runOnUiThread
                            // The ImageView lookup just above returns early when the view has been
                            // destroyed before this task runs, so the requireView calls below only
                            // run on a live view.
                            if (type == "share") {
                                requireView().findViewById<ImageView>(R.id.rightIv).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.rightIv)
                                    .setImageResource(R.drawable.h5_share_web_icon)
                                requireView().findViewById<ImageView>(R.id.rightIv)
                                    .setOnClickListener {
                                        // The page's return value is the share JSON. An empty or
                                        // null result shows nothing.
                                        mAgentWeb.get().jsAccessEntrace?.callJs("onNativeShare()") { result ->
                                            if (result == null || result.isEmpty()) {
                                                return@callJs
                                            }
                                            val builder = ShareManager.shareWithNewJson(result) {
                                                mAgentWeb.get().jsAccessEntrace?.callJs("$it()")
                                            }
                                            if (builder != null) {
                                                fragmentManager?.let { fragment ->
                                                    builder.build().show(fragment)
                                                }
                                            }
                                        }
                                    }
                            } else if (type == "menu") {
                                requireView().findViewById<ImageView>(R.id.rightIv).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.rightIv)
                                    .setImageResource(R.drawable.icon_menu)
                                requireView().findViewById<ImageView>(R.id.rightIv)
                                    .setOnClickListener {
                                        mAgentWeb.get().jsAccessEntrace?.callJs("onNativeMenu()") { result ->
                                            if (result == null || result.isEmpty()) {
                                                return@callJs
                                            }
                                            // This local type shadows the outer type string inside
                                            // the callback and is the Moshi list type for
                                            // MenuEntity.
                                            val type = Types.newParameterizedType(
                                                MutableList::class.java,
                                                MenuEntity::class.java
                                            )
                                            val jsonAdapter =
                                                Moshi.Builder().build()
                                                    .adapter<MutableList<MenuEntity>>(type)
                                            // Result text that parses to null shows no menu. Each
                                            // menu click invokes the JS function name the popup
                                            // passes back.
                                            val data: MutableList<MenuEntity> = jsonAdapter.fromJson(result) ?: return@callJs
                                            val euImgPopup = ActionMenuPopup(requireContext())
                                            euImgPopup.show(
                                                requireView().findViewById(R.id.rightIv),
                                                data
                                            ) {
                                                mAgentWeb.get().jsAccessEntrace?.callJs("$it()")
                                            }
                                        }
                                    }
                            } else {
                                // Covers any unknown type and hides the button, which also leaves
                                // the old click listener inert.
                                requireView().findViewById<ImageView>(R.id.rightIv).visibility =
                                    View.GONE
                            }
                        }
                        // Reported right after posting the UI work, before the icon is actually
                        // changed.
                        sendJsCallBack(jsMethodName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                // getString throws when either field is missing, so both colours must be present
                // for the update to be posted.
                override fun uiNavigationBarSetColor(value: String, jsMethodName: String) {
                    try {
                        val frontColor = JSONObject(value).getString("frontColor")
                        val backgroundColor = JSONObject(value).getString("backgroundColor")
                        requireActivity().runOnUiThread {
                            // Text style goes first. It also sets the bottom line visibility,
                            // which the background call does not touch.
                            setNavigationBarTextStyle(frontColor)
                            setNavigationBackgroundColor(backgroundColor)
                        }
                        sendJsCallBack(jsMethodName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                // Currently reports only whether notifications are enabled, under "isNoticeOpen".
                override fun configGetAll(value: String, jsMethodName: String) {
                    try {
                        val all: HashMap<String, Any?> = HashMap()
                        val isOpen =
                            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                        all["isNoticeOpen"] = isOpen
                        sendJsCallBack(jsMethodName, true, all)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                // Setting isEnable to false makes the native back button call onNativeRouterBack
                // instead of navigating. See back().
                override fun setBackEnable(value: String, jsMethodName: String) {
                    try {
                        val isEnable = JSONObject(value).getBoolean("isEnable")
                        h5BackEnable = isEnable
                        sendJsCallBack(jsMethodName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                // Returns the signed-in user's memberId, token, nickname and avatarUrl, with an
                // empty string in place of a null avatar.
                override fun userGetInfo(value: String, jsMethodName: String) {
                    try {
                        val userId = CommonSupport.getUserId()
                        val token = CommonSupport.token
                        val nickName = CommonSupport.getUserName()
                        val avatarUrl = CommonSupport.getUserAvatarUrl() ?: ""
                        val all: HashMap<String, Any?> = HashMap()
                        all["memberId"] = userId
                        all["token"] = token
                        all["nickname"] = nickName
                        all["avatarUrl"] = avatarUrl
                        // Salt is added only when non-empty, so pages must treat a missing "salt"
                        // key as no salt.
                        val salt = CommonSupport.salt
                        if (salt.isNotEmpty()) {
                            all["salt"] = salt
                        }
                        sendJsCallBack(jsMethodName, true, all)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                // Succeeds only when the JSON has a string "name" and a map "params". A missing or
                // wrong-typed field fails the cast and reports code 1.
                override fun stat(value: String, jsMethodName: String) {
                    try {
                        val hash = JsonUtils.json2Map(value)
                        val key = hash["name"] as String
                        val params = hash["params"] as Map<*, *>
                        sendJsCallBack(jsMethodName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                // The scanner's result comes back through onActivityResult under this request
                // code.
                override fun scanBlind(value: String, jsMethodName: String) {
                    try {
                        //动态+1
                        val identity = nextRequestCode()
                        mJsCallNameMap[identity] = jsMethodName
                        BBRouteHelper.openScanQrCode(requireActivity(), identity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                // Records the team task and opens the community page, then reports success.
                override fun oldTaskBrowserStart(value: String, jsCallBackName: String) {
                    try {
                        val jsonAdapter =
                            Moshi.Builder().build()
                                .adapter(TaskEntity::class.java) as JsonAdapter<TaskEntity>
                        // A value that parses to null returns with no reply to the page.
                        val data = jsonAdapter.fromJson(value) ?: return
                        teamActivity(data)
                        sendJsCallBack(jsCallBackName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsCallBackName, false)
                    }
                }

                // Returns the stored start time in milliseconds, but only when the saved record
                // belongs to the current user and the same task.
                override fun oldTaskBrowserGetLeftTime(value: String, jsCallBackName: String) {
                    try {
                        val data = Moshi.Builder().build().adapter(TaskEntity::class.java)
                            .fromJson(value) ?: run {
                            sendJsCallBack(jsCallBackName, false)
                            return
                        }
                        // Record layout, written by teamActivity:
                        // teamMemberId_taskId_seconds_userId.
                        val timeStr: String = BBLocalUtils.getString("TEAM_ACTIVITIES_TIME_NEW") ?: ""
                        if (timeStr.isEmpty()) {
                            sendJsCallBack(jsCallBackName, false)
                            return
                        }
                        // A record with fewer than four parts throws on index 3 and is answered by
                        // the catch with code 1.
                        val size: Int = timeStr.split("_").size
                        val userId: String = timeStr.split("_")[3]
                        val taskId: String = timeStr.split("_")[1]
                        if (size == 4 && userId == CommonSupport.getUserId() && taskId == data.taskId) {
                            // Seconds are scaled back to milliseconds. For example, "7_42_1500_u1"
                            // gives time 1500000.
                            val time: Long = timeStr.split("_")[2].toLong() * 1000
                            val content = HashMap<String, Any?>()
                            content["time"] = time
                            sendJsCallBack(jsCallBackName, true, content)
                        } else {
                            sendJsCallBack(jsCallBackName, false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsCallBackName, false)
                    }

                }

                // Stores the marker "shareArticle_<taskId>_<teamMemberId>" through BBLocalUtils.
                // Missing fields throw and report failure.
                override fun oldTaskArticleShareStart(value: String, jsCallBackName: String) {
                    try {
                        BBLocalUtils.putActivityTaskData(
                            "shareArticle_" + JSONObject(value).getString("taskId") + "_" + JSONObject(
                                value
                            )
                                .getString("teamMemberId")
                        )
                        sendJsCallBack(jsCallBackName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsCallBackName, false)
                    }
                }
            })
        )
    }

    /**
     * "light" gives white icons and text with no bottom line. "dark" or null gives black icons and
     * text with the line shown. Any other value clears the icon tint and leaves the text colour as
     * it was.
     */
    private fun setNavigationBarTextStyle(frontColor: String?) {
        val color: Int
        val tintList: ColorStateList?
        when (frontColor) {
            "light" -> {
                tintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
                // color holds a colour resource id, not a colour value. Zero marks the branch
                // where the text colour is left unchanged.
                color = R.color.white
                requireView().findViewById<View>(R.id.bottom_line).visibility = View.GONE
            }
            "dark", null -> {
                tintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.black)
                )
                color = R.color.black
                requireView().findViewById<View>(R.id.bottom_line).visibility = View.VISIBLE
            }
            else -> {
                // A null tint list removes any earlier tint from the three icons below.
                tintList = null
                color = 0
            }
        }
        requireView().findViewById<ImageView>(R.id.leftTv).imageTintList = tintList
        requireView().findViewById<ImageView>(R.id.ivClose).imageTintList = tintList
        // Applied only when a resource id was chosen, so unknown styles keep the current title
        // colour.
        if (color != 0) {
            requireView().findViewById<TextView>(R.id.centerTv).setTextColor(
                ContextCompat.getColor(requireContext(), color)
            )
        }
        requireView().findViewById<ImageView>(R.id.rightIv).imageTintList = tintList
    }

    /**
     * A null colour, meaning the URL parameter is absent, gives white. The title bar and status
     * bar always get the same colour.
     */
    private fun setNavigationBackgroundColor(backgroundColor: String?) {
        if (backgroundColor == null) {
            requireView().findViewById<ConstraintLayout>(R.id.clTitle).setBackgroundColor(Color.WHITE)
            StatusBarCompat.setStatusBarColor(requireActivity(), Color.WHITE)
        } else {
            // Accepts the Color.parseColor formats, such as "#RRGGBB" or "#AARRGGBB". An
            // unparsable string falls back to white instead of failing.
            val color = try {
                Color.parseColor(backgroundColor)
            } catch (e: IllegalArgumentException) {
                Color.WHITE
            }
            requireView().findViewById<ConstraintLayout>(R.id.clTitle).setBackgroundColor(color)
            StatusBarCompat.setStatusBarColor(requireActivity(), color)
        }
    }

    /**
     * Opens the target URL and closes this page, so the new page replaces the current one.
     */
    private fun doRedirect(value: String) {
        try {
            val url = JSONObject(value).getString("url")
            BBRouteHelper.openCommon(url)
            requireActivity().finish()
        } catch (e: Exception) {
            e.printStackTrace()
            // The rethrow is what lets routerReplace report failure to the page.
            throw e
        }
    }

    /**
     * The request code is registered before the route is opened, so the opened page's result can
     * find the JS callback name.
     */
    private fun doOpen(value: String, jsCallBackName: String) {
        try {
            val url = JSONObject(value).getString("url")
            //动态+1
            val identity: Int = nextRequestCode()
            mJsCallNameMap[identity] = jsCallBackName
            // Passing the activity and request code opens the page for a result, which
            // onActivityResult then answers.
            BBRouteHelper.openCommon(url, null, requireActivity(), identity)
        } catch (e: Exception) {
            e.printStackTrace()
            sendJsCallBack(jsCallBackName, false)
        }
    }

    /**
     * If the stored record matches the current user and this task, the original start time is kept
     * and only teamMemberId is refreshed. Otherwise a new record is written from data.time. The
     * community page is opened either way.
     */
    private fun teamActivity(data: TaskEntity) {
        val value: String = BBLocalUtils.getString("TEAM_ACTIVITIES_TIME_NEW") ?: ""
        // The user check reads index 3 of the record, so the record must have at least four parts.
        if (value.isNotEmpty() && value.contains("_") && CommonSupport.getUserId() == value.split("_")[3] &&
            data.taskId == value.split("_")[1]
        ) {
            //之前点过同一任务，则保留原记录的时间
            requireActivity().runOnUiThread {
                // Reuses the saved seconds, so repeating the same task does not reset its start
                // time.
                BBLocalUtils.putString(
                    "TEAM_ACTIVITIES_TIME_NEW",
                    data.teamMemberId + "_" + data.taskId + "_" + value.split("_")[2].toLong() + "_" + CommonSupport.getUserId()
                )
            }
        } else {
            requireActivity().runOnUiThread {
                // data.time is in milliseconds and is stored as whole seconds. For example,
                // 1500999 becomes 1500, and reading it back gives 1500000. A null time is stored
                // as 0.
                BBLocalUtils.putString(
                    "TEAM_ACTIVITIES_TIME_NEW",
                    data.teamMemberId + "_" + data.taskId + "_" + (data.time ?: 0L)
                        .div(1000) + "_" + CommonSupport.getUserId()
                )
            }
        }
        // Runs immediately, while the record writes above are still posted to the UI thread.
        BBRouteHelper.openCommunity()
    }

    /**
     * Invokes the named JS function with a JSON string in the form {code, message, data}. Success
     * uses code 0 and includes data only when content is non-null. Failure uses code 1 and carries
     * no data.
     */
    fun sendJsCallBack(
        jsMethodName: String,
        boolean: Boolean,
        content: HashMap<String, Any?>? = null
    ) {
        val json = JSONObject()
        if (boolean) {
            json.put("code", 0)
            json.put("message", "成功")
            if (content != null) {
                json.put("data", JSONObject(content))
            }
        } else {
            json.put("code", 1)
            json.put("message", "失败")
        }
        // quickCallJs passes the JSON string as the only argument to the function named
        // jsMethodName.
        mAgentWeb.get().jsAccessEntrace.quickCallJs(jsMethodName, json.toString())
    }

    /**
     * Writes the user cookies for the page URL and starts the page load only in the setCookies
     * callback, so the first request already carries them.
     */
    private fun initCook() {
        val userId: String = CommonSupport.getUserId()
        val token: String = CommonSupport.token
        val uuId: String = if (CommonSupport.isPrivacyOk()) DeviceUtils.getDeviceId() else ""
        val mutableListOf = mutableListOf<Cookie>()
        if (userId.isNotEmpty()) {
            mutableListOf.add(Cookie("memberId", userId))
        }
        if (token.isNotEmpty()) {
            mutableListOf.add(Cookie("token", token))
        }
        // uuid is always set, and it is an empty string when CommonSupport.isPrivacyOk() returns
        // false.
        mutableListOf.add(Cookie("uuid", uuId))
        val salt: String = CommonSupport.salt
        if (salt.isNotEmpty()) {
            mutableListOf.add(Cookie("salt", salt))
        }
        try {
            // If setCookies throws, the callback never runs and the page is not loaded.
            BBCookieManager.setCookies(getUrl(), mutableListOf) {
                mAgentWeb.go(getUrl())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Every switch is read from the page URL's query parameters. For most flags, a missing value
     * or "0" means off and any other value means on.
     */
    private fun initUrlUIConfig() {
        val uri = Uri.parse(getUrl())
        //是否支持摇一摇
        needShakeListener = uri.getQueryParameter("isCustomShakeEnabled") ?: "0"
        //是否页面全屏加载
        mEnableWindowLoading = uri.getQueryParameter("enableWindowLoading")//1-native层显示提示加载动画
        //是否显示刷新
        val enablePullDownRefresh = uri.getQueryParameter("enablePullDownRefresh")
        // Pull-to-refresh stays off unless enablePullDownRefresh is present and not "0".
        if (enablePullDownRefresh == null || enablePullDownRefresh == "0") {
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false)
        } else {
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        }
        uri.getQueryParameter("title")
        //是否显示关闭页面按钮
        val enableClose = uri.getQueryParameter("enableClose")
        if (enableClose == null || enableClose == "0") {
            requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
        }
        //是否显示分享按钮 1:显示
        val enableShare = uri.getQueryParameter("enableShare")
        // When off, the right icon's visibility from the layout is left unchanged.
        if (enableShare == null || enableShare == "0") {
            Log.d("DefaultWebFragment", "enableShare不为1")
        } else {
            requireView().findViewById<ImageView>(R.id.rightIv).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.rightIv).setImageResource(R.drawable.h5_share_web_icon)
            // On click, the page is asked for share data through onNativeShare(), and the sheet
            // opens only for a non-empty reply.
            requireView().findViewById<ImageView>(R.id.rightIv).setOnClickListener { view ->
                mAgentWeb.get().jsAccessEntrace?.callJs("onNativeShare()") { result ->
                    if (result == null || result.isEmpty()) {
                        return@callJs
                    }
                    val builder = ShareManager.shareWithNewJson(result) {
                        mAgentWeb.get().jsAccessEntrace?.callJs("$it()")
                    }
                    if (builder != null) {
                        fragmentManager?.let { fragment ->
                            builder.build().show(fragment)
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        //是否显示导航条右侧菜单
        val enableMenu = uri.getQueryParameter("enableMenu")
        // Share and menu both use rightIv, so if both flags are on, this block runs last and the
        // menu icon and listener replace the share ones.
        if (enableMenu == null || enableMenu == "0") {
            Log.d("DefaultWebFragment", "enableMenu不为1")
        } else {
            //显示菜单
            requireView().findViewById<ImageView>(R.id.rightIv).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.rightIv).setImageResource(R.drawable.icon_menu)
            // On click, the page returns a JSON menu list from onNativeMenu(). Picking an item
            // calls the JS function name the popup supplies.
            requireView().findViewById<ImageView>(R.id.rightIv).setOnClickListener { view ->
                //回调菜单点击事件
                mAgentWeb.get().jsAccessEntrace?.callJs("onNativeMenu()") { result ->
                    if (result == null || result.isEmpty()) {
                        return@callJs
                    }
                    val type = Types.newParameterizedType(
                        MutableList::class.java,
                        MenuEntity::class.java
                    )
                    val  jsonAdapter =
                        Moshi.Builder().build().adapter<MutableList<MenuEntity>>(type)
                    val data: MutableList<MenuEntity> = jsonAdapter.fromJson(result) ?: return@callJs
                    val euImgPopup = ActionMenuPopup(requireContext())
                    euImgPopup.show(requireView().findViewById(R.id.rightIv), data) {
                        mAgentWeb.get().jsAccessEntrace?.callJs("$it()")
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        //设置导航条背景色
        val backgroundColor = uri.getQueryParameter("navigationBarBackgroundColor")
        // An absent parameter gives null, so the bar defaults to white.
        setNavigationBackgroundColor(backgroundColor)
        //设置导航条文字图标样式
        val textStyle = uri.getQueryParameter("navigationBarTextStyle")
        // An absent parameter gives null, which setNavigationBarTextStyle treats as "dark".
        setNavigationBarTextStyle(textStyle)
        //enableFullscreen是否使用无title
        val enableFullscreen = uri.getQueryParameter("enableFullscreen")
        // Any value other than absent or "0" hides the whole title bar.
        if (enableFullscreen == null || enableFullscreen == "0") {
            requireView().findViewById<ConstraintLayout>(R.id.clTitle).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clTitle).visibility = View.GONE
            // With the title bar hidden, the content is laid out under a transparent status bar.
            StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, null)
        }
    }

    /**
     * Wires the back, close and refresh controls, and makes the web view's parent and the web view
     * itself transparent.
     */
    private fun initView() {
        requireView().findViewById<ImageView>(R.id.leftTv).setOnClickListener { view ->
            back()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener { view ->
            activity?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            // finishRefresh is called immediately after reload is requested, so the spinner does
            // not wait for the page to finish.
            mAgentWeb.get().urlLoader?.reload()
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        }
        // Colour 0 is fully transparent, so the title bar area colour shows through behind the
        // page.
        mAgentWeb.get().webCreator.webParentLayout.setBackgroundColor(0)
        mAgentWeb.get().webCreator.webView.setBackgroundColor(0)
    }

    /**
     * Shared by the title bar back icon and the system back press.
     */
    private fun back() {
        if (!h5BackEnable) {//处理业务放自己实现
            // The page handles back itself, and the fragment stays open.
            mAgentWeb.get().jsAccessEntrace.quickCallJs("onNativeRouterBack")
            return
        }
        // back() returns false when the web view has no history to go back to, and only then does
        // the activity close.
        val goBack = mAgentWeb.get().back()
        if (!goBack) {
            activity?.finish()
        }
    }

    private fun initPageStateManager() {
        val windowStr = mEnableWindowLoading
        //native层菊花
        if (windowStr != null && windowStr == "1") {
            // The loading state is shown over the refresh layout while pages load.
            mPageStateManager = PageStateManager(requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout))
        }
    }

    /**
     * Native page titles overwrite whatever uiNavigationBarSetTitle set earlier.
     */
    override fun setTitle(view: WebView, title: String) {
        requireView().findViewById<TextView>(R.id.centerTv).text = title
    }


    /**
     * Converts the status bar height to dp and stores it on window.navigator.statusBarHeight at
     * each page start, so the page can pad its own header.
     */
    override fun setOnPageStarted(view: WebView, url: String) {
        val barHeight = StatusBarTools.getStatusBarHeight(requireContext())
        val statusBarHeight = requireActivity().px2dp(barHeight)
        //把状态栏高度传给H5
        mAgentWeb.get().jsAccessEntrace.callJs("window.navigator.statusBarHeight=$statusBarHeight")
        // A no-op unless initPageStateManager created the manager.
        mPageStateManager?.showLoading()
    }

    override fun setOnPageFinished(view: WebView, url: String) {
        mPageStateManager?.showContent()
    }

    /**
     * Shows the top progress indicator unless enableNavigationBarLoading is exactly "0". Absent,
     * "1" or any other value all return true.
     */
    override fun isShowIndication(): Boolean {
        val enableNavigationBarLoading: String? = Uri.parse(getUrl()).getQueryParameter("enableNavigationBarLoading")
        if (enableNavigationBarLoading == null) {
            return true
        }
        if (enableNavigationBarLoading == "0") {
            return false
        }
        if (enableNavigationBarLoading == "1") {
            return true
        }
        return true
    }

    /**
     * Returns an empty string when no URL argument was given.
     */
    override fun getUrl(): String {
        return requireArguments().getString("url", "") ?: ""
    }

    /**
     * The web view is placed inside flWebViewContainer of the inflated layout.
     */
    override fun getAgentWebParent(): ViewGroup {
        return requireView().findViewById<FrameLayout>(R.id.flWebViewContainer)
    }

    /**
     * The error page layout and its retry button id are supplied to the base class.
     */
    @LayoutRes
    override fun getErrorLayoutId(): Int {
        return R.layout.layout_page_with_action
    }

    @IdRes
    override fun getErrorReloadId(): Int {
        return R.id.tvStateBtn
    }

    /**
     * A BpWebIndicator is supplied as the custom loading indicator.
     */
    override fun getCustomIndicator(): CustomWebIndicator {
        return BpWebIndicator(requireContext())
    }

    /**
     * A new DefaultAgentWebSettings instance provides the web view settings.
     */
    override fun getAgentWebSettings(): IAgentWebSettings<WebSettings> {
        return DefaultAgentWebSettings()
    }

    /**
     * Answers the JS function stored for this request code. RESULT_OK gives code 0 with optional
     * data. Any other result gives code 100, which differs from the code 1 that sendJsCallBack
     * uses for failure. Codes with no stored name are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val jsFuncName = mJsCallNameMap[requestCode]
        if (jsFuncName != null) {
            if (resultCode == Activity.RESULT_OK) {
                val json = JSONObject()
                json.put("code", 0)
                json.put("message", "成功")
                // The "result" extra may be a map, which is sent as a data object, or an
                // ArrayList, which is sent as a data array. Any other type, or no extra, sends no
                // data.
                val result = data?.getSerializableExtra("result")
                if (result != null) {
                    when (result) {
                        is Map<*, *> -> {
                            // A map result becomes a JSON object under "data".
                            json.put("data", JSONObject(result as MutableMap<*, *>))
                        }
                        is ArrayList<*> -> {
                            //如果是图片选择，则需要做base64处理
                            if (mPictureSelectMethodName == jsFuncName && result.size > 0) {
                                // Only the first list entry is checked, and only when it is a
                                // HashMap with type "image".
                                if (result[0] is HashMap<*, *>) {
                                    val hashMap: HashMap<String, Any?> = result[0] as HashMap<String, Any?>
                                    val type: String? = hashMap["type"] as String?
                                    val path: String? = hashMap["path"] as String?
                                    if (type == "image") {//是图片
                                        // The file at "path" is decoded and its base64 text is put
                                        // into that same map. Because the JSONArray is built
                                        // afterwards, the page receives it.
                                        val bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path)
                                        if (bitmap != null) {
                                            val base64 = BitmapUtils.bitmap2Base64(bitmap)
                                            hashMap["base64"] = base64
                                        }
                                    }
                                }
                            }
                            // The list is converted after any base64 has been added, so the page
                            // sees the updated first entry.
                            json.put("data", JSONArray(result as MutableList<*>))
                        }
                    }
                }
                mAgentWeb.get().jsAccessEntrace.quickCallJs(jsFuncName, json.toString())
            } else {
                val json = JSONObject()
                json.put("code", 100)
                json.put("message", "失败")
                mAgentWeb.get().jsAccessEntrace.quickCallJs(jsFuncName, json.toString())
            }
        }
        // The entry is removed after answering, so the request code can be reused and the callback
        // fires only once.
        mJsCallNameMap.remove(requestCode)
    }

    /**
     * Runs on the main thread and passes the finished task's id to the page's onNativeTaskFinish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun activityFinishEvent(event: ActivityFinishEvent) {
        mAgentWeb.get().jsAccessEntrace.quickCallJs("onNativeTaskFinish", event.taskId)
    }

    override fun onFragmentBackPressed() {
        back()
    }

    /**
     * Pairs with the register call in onViewCreated, so each recreated view registers exactly
     * once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            javaClass.name,
            "com.quavedex.baiping.moduleh5.page.webview.DefaultWebFragment"
        );
        super.onResume()
        // The shake listener is registered here and unregistered in onPause, so it is active only
        // while the fragment is resumed.
        if (needShakeListener == "1") {//开启摇一摇监听
            ShakeManage.getInstance().registerListener(requireContext()) {
                mAgentWeb.get().jsAccessEntrace.quickCallJs("onNativeShake")
            }
        }
        NBSFragmentSession.fragmentSessionResumeEnd(
            javaClass.name,
            "com.quavedex.baiping.moduleh5.page.webview.DefaultWebFragment"
        );
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(
            javaClass.name,
            this
        );
        super.onPause()
        if (needShakeListener == "1") {//暂停摇一摇监听
            ShakeManage.getInstance().unregisterListener()
        }
    }

    /**
     * Reports the entrance page's source URL as entrance_page_name. If building the object throws,
     * null is returned and no properties are sent.
     */
    override fun getTrackProperties(): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("entrance_page_name", BBRouteHelper.getSourceUrl())
        } catch (e: Exception) {
            jsonObject = null
        }
        return jsonObject
    }

    /**
     * Returning null provides no screen URL to the analytics SDK.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Tracing for this fragment starts before the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name);
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            javaClass.name,
            "com.quavedex.baiping.moduleh5.page.webview.DefaultWebFragment",
            this
        );
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            javaClass.name,
            "com.quavedex.baiping.moduleh5.page.webview.DefaultWebFragment"
        );
    }

    /**
     * The visibility change is recorded for tracing before the base class handles it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name);
        super.setUserVisibleHint(isVisibleToUser)
    }
}
