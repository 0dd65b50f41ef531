/*
 * Hosts a community web page inside AgentWeb and exposes native functions to the page's JavaScript
 * under the name "_dsbridge". After the view is created, the bridge object is registered, then
 * initCook sets login and device cookies for the page URL and loads that URL only once the cookies
 * are in place. Each bridge handler answers by calling a JavaScript function whose name the page
 * passed in, using the JSON reply built by sendJsCallBack. The page URL comes from the "path"
 * argument, which create stores in the arguments bundle.
 */
package com.quavedex.baiping.moduleh5.page.webview

import com.quavedex.modulecommon.route.RouterFragmentPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.quavedex.baiping.moduleh5.R
import com.quavedex.baiping.moduleh5.js.JsCallNativeInterface
import com.quavedex.baiping.moduleh5.js.JsNativeCallBack
import com.quavedex.baseutils.utils.DeviceUtils
import com.quavedex.basewebview.BaseWebFragment
import com.quavedex.basewebview.cookie.BBCookieManager
import com.quavedex.basewebview.cookie.Cookie
import com.quavedex.basewebview.widgets.BpWebIndicator
import com.quavedex.basewebview.widgets.CustomWebIndicator
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.MediaManager
import com.quavedex.modulecommon.entity.ShareManager
import com.quavedex.modulecommon.ext.ThirdApkHelper
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.AppUtils
import com.quavedex.modulecommon.utils.CommonSupport

import org.json.JSONObject

@Route(path = RouterFragmentPath.H5.PAGER_COMMUNITY)
class CommunityWebFragment : BaseWebFragment(),
    ScreenAutoTracker {

    /**
     * Instance method that builds a fresh fragment, so a caller needs an existing instance; the
     * URL goes under "path", the same key getUrl reads.
     */
    fun create(url: String): Fragment {
        return CommunityWebFragment().apply {
            arguments = Bundle().apply { putString("path", url) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.h5_fragment_community_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens before initCook, whose cookie callback is what actually loads the
        // page.
        mAgentWeb.get().jsInterfaceHolder.addJavaObject(
            "_dsbridge",
            JsCallNativeInterface(object : JsNativeCallBack() {
                override fun storageGet(data: String, jsCallBackName: String) {
                    if (data.isEmpty()) {
                        sendJsCallBack(jsCallBackName, false)
                        return
                    }
                    val key = JSONObject(data).getString("key")
                    if (key.isNullOrEmpty()) {
                        sendJsCallBack(jsCallBackName, false)
                        return
                    }
                    val map = HashMap<String, Any>()
                    // Web keys are prefixed, so a page key "theme" is read from and written to the
                    // local entry "forWeb_theme".
                    map["value"] = BBLocalUtils.getString("forWeb_$key")
                    sendJsCallBack(jsCallBackName, true, map)
                }

                override fun storageSet(data: String, jsCallBackName: String) {
                    if (data.isEmpty()) {
                        sendJsCallBack(jsCallBackName, false)
                        return
                    }
                    val key = JSONObject(data).getString("key")
                    // The value is parsed from a second JSONObject built from the same data
                    // string.
                    val value = JSONObject(data).getString("value")
                    // Both key and value must be non-empty before anything is stored.
                    if (key.isNullOrEmpty() || value.isNullOrEmpty()) {
                        sendJsCallBack(jsCallBackName, false)
                        return
                    }
                    BBLocalUtils.putString("forWeb_$key", value)
                    sendJsCallBack(jsCallBackName, true)
                }

                // When the fragment has no context, this handler returns without sending any
                // callback to the page.
                override fun isInstall(data: String, jsMethodName: String) {
                    context?.let { con ->
                        if (data.isEmpty()) {
                            sendJsCallBack(jsMethodName, false)
                            return
                        }
                        // The name in field "a" is passed to ThirdApkHelper.isAppInstalled, and
                        // the boolean goes back under "isInstall".
                        val apk = JSONObject(data).getString("a")
                        if (apk.isNullOrEmpty()) {
                            sendJsCallBack(jsMethodName, false)
                            return
                        }
                        val map = HashMap<String, Any>()
                        map["isInstall"] = ThirdApkHelper.isAppInstalled(con, apk)
                        sendJsCallBack(jsMethodName, true, map)
                    }
                }

                override fun routerOpen(data: String, jsCallBackName: String) {
                    try {
                        // doOpen rethrows its exceptions, so a bad or missing "url" reaches the
                        // catch below and the page gets a failure reply.
                        doOpen(data)
                        sendJsCallBack(jsCallBackName, true)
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

                // Only failures are reported back; a successful preview sends no callback.
                override fun imagePreview(data: String, jsMethodName: String) {
                    try {
                        MediaManager.imagePreview(data, "native")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                override fun userGetInfo(data: String, jsMethodName: String) {
                    try {
                        val memberId = CommonSupport.getUserId()
                        val token = CommonSupport.token
                        val nickname = CommonSupport.getUserName()
                        val avatarUrl = CommonSupport.getUserAvatarUrl()
                        // Missing avatar becomes an empty string so the JSON reply always has all
                        // four fields.
                        val map = HashMap<String, Any>()
                        map["memberId"] = memberId
                        map["token"] = token
                        map["nickname"] = nickname
                        map["avatarUrl"] = avatarUrl ?: ""
                        sendJsCallBack(jsMethodName, true, map)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendJsCallBack(jsMethodName, false)
                    }
                }

                override fun shareOpen(data: String, jsCallBackName: String) {
                    try {
                        // Empty data returns from inside the try, so the page receives no callback
                        // at all.
                        if (data.isEmpty()) return
                        // The share builder's callback sends strings straight to the page through
                        // callJs, skipping them if the JS entry is unavailable.
                        ShareManager.shareWithNewJson(data) {
                            val jsCallJs = mAgentWeb.get().jsAccessEntrace ?: return@shareWithNewJson

                            jsCallJs.callJs(it)
                        }?.let { builder ->
                            fragmentManager?.let { builder.build().show(it) }
                        }
                        // Success is reported once the dialog is shown, not when the share
                        // finishes.
                        sendJsCallBack(jsCallBackName, true)
                    } catch (e: Exception) {
                        e.printStackTrace()

                        sendJsCallBack(jsCallBackName, false)
                    }
                }
            })
        )
        initCook()
    }

    /**
     * Cookies are written before loading so the first request of the page already carries
     * memberId, token and uuid.
     */
    private fun initCook() {
        val memberId = CommonSupport.getUserId()
        val token = CommonSupport.token
        val isPrivacyOk = CommonSupport.isPrivacyOk()
        // Without privacy consent the uuid cookie is sent as an empty string rather than left out.
        val deviceId = if (isPrivacyOk) DeviceUtils.getDeviceId() else ""
        val cookies = ArrayList<Cookie>()
        cookies.add(Cookie("memberId", memberId))
        cookies.add(Cookie("token", token))
        cookies.add(Cookie("uuid", deviceId))
        Log.e("测试", "获取url--${getUrl()}")
        // Loading happens in the completion callback; calling go before setCookies finishes could
        // send the first request without these cookies.
        BBCookieManager.setCookies(getUrl(), cookies) {
            mAgentWeb.go(getUrl())
        }
    }

    private fun doOpen(data: String) {
        try {
            val url = JSONObject(data).getString("url")
            BBRouteHelper.openCommon(url)
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrows after logging so routerOpen can turn the error into a failure reply.
            throw e
        }
    }

    /**
     * 回调js
     */
    private fun sendJsCallBack(
        jsMethodName: String,
        success: Boolean,
        content: HashMap<String, Any>? = null
    ) {
        // Reply format: success with a map {value: "x"} gives
        // {"code":0,"message":"成功","data":{"value":"x"}}; failure gives
        // {"code":100,"message":"失败"} and ignores any content.
        val obs = JSONObject()
        if (success) {
            obs.put("code", 0)
            obs.put("message", "成功")
            content?.let {
                obs.put("data", JSONObject(it))
            }
        } else {
            obs.put("code", 100)
            obs.put("message", "失败")
        }
        // The JSON is passed as a string argument to the page function named jsMethodName.
        mAgentWeb.get().jsAccessEntrace.quickCallJs(
            jsMethodName,
            obs.toString()
        )
    }

    override fun getUrl(): String {
        // A missing "path" yields an empty string, while missing arguments make requireArguments
        // throw.
        return requireArguments().getString("path", "")
    }

    override fun getAgentWebParent(): ViewGroup {
        // requireView means this is only usable after onCreateView has returned the inflated
        // layout.
        return requireView().findViewById<FrameLayout>(R.id.linear)
    }

    override fun getErrorLayoutId(): Int {
        return R.layout.layout_page_with_action
    }

    override fun getErrorReloadId(): Int {
        return R.id.tvStateBtn
    }

    override fun getCustomIndicator(): CustomWebIndicator {
        return BpWebIndicator(requireContext())
    }

    override fun getAgentWebSettings(): IAgentWebSettings<WebSettings> {
        return object : AbsAgentWebSettings() {
            //设置 AgentWeb 给内部，让内部能够更加方便地使用AgentWeb的api
            override fun bindAgentWebSupport(agentWeb: AgentWeb) {
                this.mAgentWeb = agentWeb
            }

            override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
                // Defaults are applied first so the lines below override them.
                super.toSetting(webView)
                webView?.setHorizontalScrollBarEnabled(false)
                webView?.setVerticalScrollBarEnabled(false)
                webView?.setBackgroundColor(Color.WHITE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //第三方cookie开关
                    val cm = CookieManager.getInstance()
                    // Third-party cookies are enabled on API 21 and above, where this call exists.
                    cm.setAcceptThirdPartyCookies(webView, true)
                }
                val str: String? = webSettings?.userAgentString
                val version = AppUtils.getAppVersion()
                //设置自定义默认UA名称
                webSettings?.userAgentString = "$str BillionBottle/${version}"
                return this
            }
        }
    }

    override fun getTrackProperties(): JSONObject? {
        try {
            val jsonObject = JSONObject()
            // Records the source page from BBRouteHelper as the entrance; any failure returns null
            // instead of properties.
            jsonObject.put("entrance_page_name", BBRouteHelper.getSourceUrl())
            return jsonObject
        } catch (e: Exception) {
            return null
        }
    }

    override fun getScreenUrl(): String? {
        // Returning null supplies no screen URL to the analytics tracker.
        return null
    }
}
