package com.quavedex.baiping.moduleh5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.baiping.module_flutter.WebTestSupport
import com.quavedex.baiping.moduleh5.js.JsCallNativeInterface
import com.quavedex.baiping.moduleh5.page.YouzanDialog
import com.quavedex.baiping.moduleh5.page.webview.DefaultWebFragment
import com.quavedex.baiping.moduleh5.page.webview.H5Activity
import com.quavedex.baiping.moduleh5.page.webview.YzWebFragment
import com.quavedex.baseutils.utils.MMKVUtils
import com.quavedex.bbui.timer.TimerView
import com.quavedex.basewebview.BaseWebFragment
import com.quavedex.modulecommon.entity.TimeViewManager
import com.quavedex.modulecommon.net.service.H5Service
import com.quavedex.modulecommon.route.BBRouteHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The web page's bridge jobs: a page is opened through the app's web route, its JS calls the
 * `_dsbridge` object as the page would, and the answer the app sends back to the page is read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.moduleh5.js"])
class WebBridgeJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        WebTestSupport.start(app)
        // ARouter keeps the context of its first init: start it again on this test's application
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
    }

    /** Pages left open would still hear the next test's events. */
    @After
    fun closePages() {
        for (c in opened) if (!c.get().isDestroyed) c.pause().stop().destroy()
        idle()
    }

    /** Opens a web link the way the app does (its router, from a screen), returns the page and its WebView. */
    private fun openWeb(url: String): Pair<H5Activity, WebView?> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BBRouteHelper.openCommon(url, null, host, 0)
        idle()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(H5Activity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(H5Activity::class.java, intent).setup()
        opened.add(controller)
        idle()
        val fragment = controller.get().supportFragmentManager.fragments.single()
        return controller.get() to (fragment as? BaseWebFragment)?.mAgentWeb?.get()?.webCreator?.webView
    }

    private fun bridge(web: WebView) = shadowOf(web).getJavascriptInterface("_dsbridge") as JsCallNativeInterface

    /** The last answer the app sent to the page's JS function `name`. */
    private fun answer(web: WebView, name: String): JSONObject {
        val js = shadowOf(web).lastEvaluatedJavascript ?: ""
        assertTrue(js, js.startsWith("javascript:$name("))
        return JSONObject(js.substring("javascript:$name(".length, js.length - 1))
    }

    /** Waits (bounded) for work the page's call started off the main thread. */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            idle()
            Thread.yield()
        }
    }

    // J-WEB-02: the page stores and reads a value, sets the title bar and sends a stat with params; each answer comes back to its JS callback
    @Test
    fun pageDrivesTheApp() {
        val (page, web) = openWeb("https://m.example/cellar")
        bridge(web!!).storage_set("{\"key\":\"cellar\",\"value\":\"12 bottles\"}", "onSet")
        assertEquals(0, answer(web, "onSet").getInt("code"))
        bridge(web).storage_get("{\"key\":\"cellar\"}", "onGet")
        assertEquals("12 bottles", answer(web, "onGet").getJSONObject("data").getString("value"))
        bridge(web).ui_navigationBar_setTitle("{\"title\":\"My cellar\"}", "onTitle")
        assertEquals("My cellar", page.findViewById<TextView>(R.id.centerTv).text.toString())
        assertEquals(0, answer(web, "onTitle").getInt("code"))
        bridge(web).stat("{\"name\":\"share\",\"params\":{\"id\":7}}", "onStat")
        assertEquals(0, answer(web, "onStat").getInt("code"))
    }

    // J-WEB-03: the page opens the share panel: the share sheet shows and the page is told it worked
    @Test
    fun pageOpensShareSheet() {
        val (page, web) = openWeb("https://m.example/article")
        bridge(web!!).share_open("{\"wechatSession\":{\"mediaType\":\"webpage\",\"title\":\"A wine\",\"url\":\"https://m.example/a\"}}", "onShare")
        idle()
        assertTrue(page.supportFragmentManager.findFragmentByTag("shareSheetDialog") != null)
        assertEquals(0, answer(web, "onShare").getInt("code"))
    }

    // J-WEB-04: the page asks for a picture: the picker opens, and the picked picture comes back to the page as base64
    @Test
    fun pagePicksPicture() {
        val (page, web) = openWeb("https://m.example/upload")
        bridge(web!!).image_picker("{\"mediaTypes\":[\"image\"],\"sourceTypes\":[\"album\"],\"count\":1,\"compressed\":false,\"enableEdit\":false,\"isPureMode\":false}", "onPicked")
        idle()
        val asked = shadowOf(page).nextStartedActivityForResult
        assertEquals("com.quavedex.baiping.community.page.media.selectpicture.SelectPictureActivity", asked.intent.component!!.className)
        val file = File.createTempFile("picked", ".png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = arrayListOf(hashMapOf<String, Any?>("type" to "image", "path" to file.path))
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("result", picked))
        idle()
        val item = answer(web, "onPicked").getJSONArray("data").getJSONObject(0)
        assertEquals(file.path, item.getString("path"))
        assertTrue(item.getString("base64").isNotEmpty())
    }

    // J-WEB-06: the page makes the phone vibrate and asks whether an app is installed
    @Test
    fun pageUsesThePhone() {
        val (_, web) = openWeb("https://m.example/game")
        bridge(web!!).device_vibrate("{\"type\":\"long\",\"strength\":\"heavy\"}", "onVibrate")
        assertEquals(400L, shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
        assertEquals(0, answer(web, "onVibrate").getInt("code"))
        bridge(web).third_isInstall("{\"a\":\"com.example.wallet\"}", "onInstalled")
        assertEquals(false, answer(web, "onInstalled").getJSONObject("data").getBoolean("isInstall"))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.wallet" })
        bridge(web).third_isInstall("{\"a\":\"com.example.wallet\"}", "onInstalled")
        assertEquals(true, answer(web, "onInstalled").getJSONObject("data").getBoolean("isInstall"))
    }

    // J-WEB-08: a community web tab opened through its fragment route loads the tab's URL
    @Test
    fun communityWebTab() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        opened.add(host)
        // as CommunityFragment builds its web tabs
        val tab = ARouter.getInstance().build("/h5/community").withString("path", "https://m.example/tab1").navigation() as Fragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        val web = (tab as BaseWebFragment).mAgentWeb.get().webCreator.webView
        assertEquals("https://m.example/tab1", shadowOf(web).lastLoadedUrl)
    }

    // J-WEB-01: a page whose main frame fails to load shows the network placeholder over it, and its 重新加载 reloads the page
    @Test
    fun failedPageShowsNetworkPlaceholder() {
        val (page, web) = openWeb("https://m.example/cellar")
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://m.example/cellar")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        shadowOf(web!!).webViewClient.onReceivedError(web, request, error)
        idle()
        val desc = page.findViewById<TextView>(R.id.tvStateDesc)
        assertEquals("网络醉倒在外太空~", desc.text.toString())
        assertTrue("the placeholder is on screen", desc.getGlobalVisibleRect(android.graphics.Rect()))
        assertTrue(page.findViewById<ImageView>(R.id.imgState).drawable != null)
        val retry = page.findViewById<TextView>(R.id.tvStateBtn)
        assertEquals("重新加载", retry.text.toString())
        retry.performClick()
        assertEquals(1, shadowOf(web).reloadInvocations)
    }

    // J-WEB-09: the shop page (not signed in) asks for consent and shows the sign-in placeholder; agreeing is remembered
    @Test
    fun youzanShop() {
        val (page, web) = openWeb("https://shop.example/home?ew91emfu=1")
        assertEquals(null, web)
        val fragment = page.supportFragmentManager.fragments.single()
        assertTrue(fragment is YzWebFragment)
        val placeholder = fragment.requireView().findViewById<TextView>(R.id.tvStateDesc)
        assertEquals(page.getString(R.string.yz_need_login), placeholder.text.toString())
        assertTrue("the sign-in placeholder is on screen", placeholder.getGlobalVisibleRect(android.graphics.Rect()))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is YouzanDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.tvAgree).performClick()
        assertTrue(MMKVUtils.getBoolean("youzan"))
    }

    // J-WEB-07: the game page (gc66132ba=1) sends timed tasks from the bridge thread: a good one is answered success
    // and its timer shows; one without routes or time is answered failure and the app goes on
    @Test
    fun gamePageTimedTask() {
        val url = "https://m.example/game?gc66132ba=1"
        val (page, web) = openWeb(url)
        fun task(data: String) = Thread { bridge(web!!).task_browser(data, "onTask") }.run { start(); join(); idle() }
        task("{\"taskId\":\"T1\",\"time\":30,\"routes\":[\"$url\"],\"repeat\":1}")
        assertEquals(0, answer(web!!, "onTask").getInt("code"))
        assertEquals(30, (page.findViewById<View>(R.id.progressView).parent as TimerView).getTotalTime())
        task("{\"taskId\":\"T96\"}")
        assertEquals(1, answer(web, "onTask").getInt("code"))
        // as a logout does: the next tests' pages start with no tasks (T96 stays registered without routes)
        TimeViewManager.removeAllTask()
    }

    // J-SVC-09: a native event reaches the open web page through the H5 service (activityFinish → onNativeTaskFinish)
    @Test
    fun h5ServiceReachesPage() {
        val (_, web) = openWeb("https://m.example/task")
        ARouter.getInstance().navigation(H5Service::class.java).activityFinish("t9")
        idle()
        assertEquals("javascript:onNativeTaskFinish(\"t9\")", shadowOf(web!!).lastEvaluatedJavascript)
    }

    // faults: payment_pay called vibrate; DefaultWebFragment named its pay/upload helpers under names that did not exist.
    // Each now answers the page: the payment stand-ins answer unpaid, an empty upload answers at once.
    @Test
    fun payAndUploadHelpersAnswerThePage() {
        val (_, web) = openWeb("https://m.example/pay")
        bridge(web!!).payment_pay("{\"paymentType\":\"aliPay\",\"payInfo\":\"order=1\"}", "onAliPay")
        waitFor { shadowOf(web).lastEvaluatedJavascript?.startsWith("javascript:onAliPay(") == true }
        assertEquals(1, answer(web, "onAliPay").getInt("code"))
        bridge(web).payment_pay("{\"paymentType\":\"wxPay\",\"payInfo\":{\"appId\":\"wx1\",\"nonceStr\":\"n\",\"packageValue\":\"p\",\"partnerId\":\"1\",\"prepayId\":\"2\",\"sign\":\"s\",\"timeStamp\":\"3\"}}", "onWxPay")
        assertEquals(1, answer(web, "onWxPay").getInt("code"))
        bridge(web).image_upload("{\"imageList\":[],\"files\":[],\"scene\":\"s\",\"compressed\":false}", "onUpload")
        assertEquals(0, answer(web, "onUpload").getInt("code"))
    }

    // J-WEB-10: a page opened through the app's web route gets the app's cookies for its host before it loads (uuid, not
    // signed in here), each cookie with its Domain and Path as attributes, so no cookie is named Domain or Path
    @Test
    fun pageGetsTheAppCookies() {
        openWeb("https://m.example/cellar")
        val cookies = CookieManager.getInstance().getCookie("https://m.example/cellar") ?: ""
        val names = cookies.split(";").map { it.trim().substringBefore("=") }
        assertTrue(cookies, "uuid" in names)
        assertTrue(cookies, "Domain" !in names && "Path" !in names)
    }
}
