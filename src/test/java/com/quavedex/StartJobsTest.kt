package com.quavedex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.App
import com.quavedex.baiping.MainActivity
import com.quavedex.baiping.R
import com.quavedex.baiping.ShortCutBridgeActivity
import com.quavedex.baiping.SophixStubApplication
import com.quavedex.baiping.community.page.community.CommunityFragment
import com.quavedex.baiping.modulemall.page.mallhome.MallFragment
import com.quavedex.baiping.splash.LeadActivity
import com.quavedex.baiping.transition.SplashActivity
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.page.updateversion.UpdateVersionActivity
import com.quavedex.baiping.wxapi.WXEntryActivity
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.modulecommon.entity.user.NewUserInfo
import com.quavedex.modulecommon.net.service.AppService
import com.quavedex.modulecommon.page.popupmanager.LevelPopupManager
import com.quavedex.modulecommon.page.popupmanager.OperateActivityPopupDialog
import com.quavedex.modulecommon.page.popupmanager.OperateActivityPopupManager
import com.quavedex.modulecommon.page.popupmanager.UpdateApkPopupManager
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.thirdpartylogin.wechat.WeChatUtil
import com.quavedex.thirdpartylogin.wechat.callback.ILoginCallBack
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/**
 * The start-up jobs (J-START-*): the manifest's Application (SophixStubApplication → App, whose onCreate runs the
 * whole start for each test), the splash, the main screen and its popup queue, against the backend stand-in
 * (up before the Application starts, so the app's one HTTP client trusts it). The device is online
 * (host.ShadowOnlineConnectivityManager, robolectric.properties). The extra instrumented package gives this class its own sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.transition"])
class StartJobsTest {

    companion object {
        private const val ARTICLE = "bbn://mobile.app.example/community/articles?contentId=101"
        private lateinit var backend: BackendStandIn
        private lateinit var data: Path

        @BeforeClass @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("start-jobs")
            // the example data folder (the home tabs' feeds), plus this class's own files
            val example = java.nio.file.Paths.get("stubs/backend/example-data")
            Files.walk(example).use { files ->
                files.filter { Files.isRegularFile(it) }.forEach {
                    val to = data.resolve(example.relativize(it).toString())
                    Files.createDirectories(to.parent)
                    Files.copy(it, to)
                }
            }
            // tok-10 was issued long before the example config's tokenRefreshAfter (a day)
            put("users", """{"users": [{"phone": "13800000009", "token": "tok-9", "member": {"memberId": "9", "nickName": "Nine"}},
                {"phone": "13800000010", "token": "tok-10", "tokenTime": "2024-01-01 00:00:00", "member": {"memberId": "10", "nickName": "Ten"}}]}""")
            backend = BackendStandIn.start(data)
            backend.trustInThisJvm()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            data.toFile().deleteRecursively()
        }

        private fun put(path: String, json: String) {
            val f = data.resolve("$path.json")
            Files.createDirectories(f.parent)
            Files.write(f, json.toByteArray())
        }
    }

    private val app get() = BaseApp.INSTANCE
    private val popupReply = OperateActivityPopupManager::class.java.getDeclaredField("mAppPopupResp").apply { isAccessible = true }
    private val updateChecked = UpdateApkPopupManager::class.java.getDeclaredField("mHasCheck").apply { isAccessible = true }
    private val opened = ArrayList<ActivityController<*>>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000L
        while (!done()) {
            assertTrue("timed out waiting for $what", System.nanoTime() < end)
            idle()
            Thread.yield()
        }
    }

    private fun calls(path: String) = backend.received(path).map { it.toString() }

    private fun setStatic(className: String, field: String, value: Any?) {
        val f = Class.forName(className).getDeclaredField(field)
        f.isAccessible = true
        f.set(null, value)
    }

    @Before
    fun setUp() {
        // ARouter initialises once per sandbox and keeps the first test's Application
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", app)
        setStatic("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", app)
        idle()
    }

    /** Each test's App.onCreate wires the router again: the process-wide lists and the app's store start empty for the next one. */
    @After
    fun tearDown() {
        for (c in opened.reversed()) if (!c.get().isDestroyed) c.pause().stop().destroy()
        idle()
        for (name in listOf("mRouteDispatchers", "mRouteInterceptors")) {
            val f = BBRoute::class.java.getDeclaredField(name).apply { isAccessible = true }
            (f.get(BBRoute) as MutableList<*>).clear()
        }
        updateChecked.setBoolean(UpdateApkPopupManager, false)
        LevelPopupManager.cleanTabShow()
        (LevelPopupManager::class.java.getDeclaredField("mActivityPriority").apply { isAccessible = true }.get(LevelPopupManager) as MutableMap<*, *>).clear()
        (OperateActivityPopupManager::class.java.getDeclaredField("mUrlOperateActivityTaskPb").apply { isAccessible = true }
            .get(OperateActivityPopupManager) as MutableMap<*, *>).clear()
        // only J-START-14 has an operations popup: later pages show none
        Files.deleteIfExists(data.resolve("memberGlue/v1/member/getAppPopupInfo.json"))
        popupReply.set(OperateActivityPopupManager, null)
        WeChatUtil.getInstance().setLoginCallBack(null)
        Class.forName("com.quavedex.baseutils.manager.AppFrontBackManager").getDeclaredField("startedCount").apply { isAccessible = true }.setInt(null, 0)
        com.tencent.mmkv.MMKV.defaultMMKV().clear().commit() // the app's store (consent, user, times) lives on in the sandbox
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): ActivityController<Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it; idle() }
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it; idle() }

    private fun nextStarted(): Intent? {
        idle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** The home screen as the app opens it: its route link through BBRoute. */
    private fun openHome(link: () -> Unit): ActivityController<Activity> {
        link()
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent?.component?.className)
        return open(intent!!)
    }

    private fun tab(home: Activity, n: Int) = (home as FragmentActivity).supportFragmentManager.findFragmentByTag("tab$n")

    private fun signIn(token: String = "tok-9") {
        UserManager.setNewUserInfo(NewUserInfo(token = token, memberId = "9", avatarUrl = null, brief = null, nickName = "Nine",
            title = null, memberType = null, gender = null, avatarUrlJson = null, registerNew = false, phone = "13800000009",
            memberStatus = null, waterState = null, talentInfoTypeId = null, talentInfoTypeName = null, clientType = null,
            registrationId = null, channel = null, nation = null, province = null, city = null, isSetPassword = false,
            openId = null, unionId = null, appId = null, isBindWechat = false), false)
    }

    // J-START-01: the manifest's hot-fix stub hands the process to App, whose start wires the router and the modules
    @Test
    fun processStartRunsAppThroughTheHotFixEntry() {
        assertTrue(RuntimeEnvironment.getApplication() is SophixStubApplication)
        assertSame(App.INSTANCE, BaseApp.INSTANCE)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertNotNull(ARouter.getInstance().navigation(AppService::class.java))
        openHome { BBRouteHelper.openCommunity() }
    }

    // J-START-04: after consent the splash opens the first-run guide on the first run, the mall tab on later runs
    @Test
    fun splashOpensTheGuideFirstThenTheMall() {
        CommonSupport.setPrivacyOk(true)
        val first = open(SplashActivity::class.java)
        assertEquals(LeadActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(first.get().isFinishing)
        open(SplashActivity::class.java)
        val later = nextStarted()!!
        assertEquals(MainActivity::class.java.name, later.component?.className)
        assertTrue(later.getStringExtra("params")!!.contains("\"tab\":\"1\""))
    }

    /** A finger on the window: down at (x0, y), moving to x1 in ten frames, up there (x1 = x0: a tap); the window is
     *  drawn each frame and for a second after, as a phone draws it (so the pager settles on its page). */
    private fun finger(a: Activity, x0: Float, y: Float, x1: Float = x0) {
        val root = a.window.decorView
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        val down = SystemClock.uptimeMillis()
        for (i in 0..71) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 11) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            if (i < 12) root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x0 + (x1 - x0) * minOf(i, 10) / 10, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(frame)
        }
    }

    // J-START-05: the first start shows the privacy dialog, then the guide; its pages are passed by finger drags and
    // the last page's button opens the community tab
    @Test
    fun firstStartShowsTheGuideThenTheCommunity() {
        open(SplashActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgree).performClick()
        val lead = open(nextStarted()!!).get() as LeadActivity
        val button = lead.findViewById<View>(R.id.loginTvOpen)
        val root = lead.window.decorView
        repeat(3) {
            assertEquals(View.INVISIBLE, button.visibility)
            finger(lead, root.width * 0.8f, root.height / 2f, root.width * 0.2f)
        }
        assertEquals(3, lead.findViewById<ViewPager>(R.id.loginViewPager).currentItem)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        finger(lead, at[0] + button.width / 2f, at[1] + button.height / 2f)
        assertTrue(lead.isFinishing)
        val home = open(nextStarted()!!).get()
        assertTrue(tab(home, 0) is CommunityFragment && tab(home, 0)!!.isVisible)
    }

    // J-START-06: home with tab 1 shows the mall (its home data asked), the bottom bar switches to the community tab
    @Test
    fun mainScreenShowsTheRoutedTabAndSwitchesFromTheBottomBar() {
        val home = openHome { BBRouteHelper.openMall() }.get()
        waitFor("mall home data") { calls("shop/v1/index/getMallIndexArea").isNotEmpty() }
        assertTrue(tab(home, 1) is MallFragment && tab(home, 1)!!.isVisible)
        val tabsAsked = calls("server/firstPage/v1/getAllTab").size
        home.findViewById<View>(R.id.llCommunity).performClick()
        idle()
        assertTrue(tab(home, 0) is CommunityFragment && tab(home, 0)!!.isVisible)
        assertFalse(tab(home, 1)!!.isVisible)
        waitFor("community tabs") { calls("server/firstPage/v1/getAllTab").size > tabsAsked }
    }

    // J-START-07: an old token's reply to the home screen's member update asks for a refresh (B-Client-Token-Refresh),
    // so the home screen gets and keeps a new token
    @Test
    fun oldTokenIsRefreshed() {
        cn.jpush.android.api.JPushInterface.init(app)
        signIn("tok-10")
        openHome { BBRouteHelper.openCommunity() }
        waitFor("refreshJwtToken") { calls("upmsgo/member/v1/refreshJwtToken").isNotEmpty() }
        waitFor("the new token kept") { UserManager.getToken().startsWith("standin-") }
    }

    // J-START-08: a signed-in start registers the device's push id with the account
    @Test
    fun signedInStartSendsThePushId() {
        // the push SDK registers the installation when the start sets it up after consent (CommonModuleInit)
        cn.jpush.android.api.JPushInterface.init(app)
        val id = cn.jpush.android.api.JPushInterface.getRegistrationID(app)
        assertTrue(id.isNotEmpty())
        signIn()
        val before = calls("upmsgo/member/v1/updateMemberInfo").size
        openHome { BBRouteHelper.openCommunity() }
        waitFor("updateMemberInfo") { calls("upmsgo/member/v1/updateMemberInfo").drop(before).any { it.contains(id) } }
    }

    // J-START-09: going to the background reports the time the app was used
    @Test
    fun backgroundReportsTheUsageTime() {
        signIn()
        val home = openHome { BBRouteHelper.openCommunity() }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        home.pause().stop()
        waitFor("addRunAppDataInfo") { calls("server/member/data/v1/addRunAppDataInfo").isNotEmpty() }
    }

    // J-START-10: a finished wine-critic browse (the detail page's browseTime) is reported as skim time
    @Test
    fun browseTimeIsReportedAsSkimTime() {
        signIn()
        openHome { BBRouteHelper.openCommunity() }
        BBLocalUtils.putString("WINE_CRITIC_DETAIL_START_TIME", "9_1000_2001")
        BBLocalUtils.putString("WINE_CRITIC_DETAIL_BROWSE_TIME", "9_61000_2001")
        ARouter.getInstance().navigation(AppService::class.java).browseTime("1")
        waitFor("addSkimTime") { calls("server/article/v1/addSkimTime").any { it.contains("2001") } }
    }

    // J-START-11: the sign-in shortcut opens home (no home screen yet) and the sign-in page
    @Test
    fun signInShortcutOpensHomeAndSignIn() {
        val bridge = open(ShortCutBridgeActivity::class.java, ShortCutBridgeActivity[app, ShortCutBridgeActivity.sign])
        assertTrue(bridge.get().isFinishing)
        val started = listOfNotNull(nextStarted(), nextStarted())
        assertTrue(started.any { it.component?.className == MainActivity::class.java.name })
        assertTrue(started.any { it.extras.toString().contains("bonus/sign-in") })
    }

    // J-START-12: a message opened from WeChat lands on the community tab with its page as params.path
    @Test
    fun weChatMessageOpensCommunityWithItsPath() {
        val entry = open(WXEntryActivity::class.java).get()
        val req = ShowMessageFromWX.Req().apply {
            message = WXMediaMessage(WXAppExtendObject().apply { extInfo = ARTICLE })
        }
        entry.onReq(req)
        val home = nextStarted()!!
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertTrue(home.getStringExtra("params")!!.contains("contentId=101"))
    }

    // J-START-13: the home screen's page runs the popup queue: its first popup asks for an app update
    @Test
    fun homeRunsThePopupQueueFromTheUpdateCheck() {
        val before = calls("server/version/v1/checkUpdate").size
        openHome { BBRouteHelper.openCommunity() }
        waitFor("checkUpdate") { calls("server/version/v1/checkUpdate").size > before }
    }

    // Faults J-START-13 rests on: back over an optional update prompt does what 以后再说 does (its page ends, the
    // version is not offered again), so no blank page stays
    @Test
    fun backOverTheOptionalUpdatePromptEndsItsPage() {
        put("server/version/v1/checkUpdate", """{"code": 1, "version": {"id": 1, "versionCode": "9.9.9", "updateExplain": "",
            "uploadUrl": "", "enforce": 0, "remind": 1, "downloadPath": "", "downloaded": false, "from": ""}}""")
        try {
            openHome { BBRouteHelper.openCommunity() }
            var update: Intent? = null
            waitFor("the update page") { update = nextStarted(); update?.component?.className == UpdateVersionActivity::class.java.name }
            val page = open(update!!).get()
            ShadowDialog.getLatestDialog().onBackPressed()
            idle()
            assertTrue(page.isFinishing)
            assertEquals("false", BBLocalUtils.getString("update_version_9.9.9"))
        } finally {
            put("server/version/v1/checkUpdate", """{"code": 0}""")
        }
    }

    // J-START-14: the operations popup fetched at start shows on the community tab; its picture opens the target
    @Test
    fun operationsPopupShowsOnCommunityAndOpensItsTarget() {
        // the community tab's page link, from the app's route table
        val community = org.json.JSONObject(String(Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/production-routes.json"))))
            .getJSONObject("communityHome").getString("path")
        put("memberGlue/v1/member/getAppPopupInfo", """{"pageInfo": [{"pageId": 1, "path": "$community",
            "popupInfos": [{"popupId": 7, "cron": "*****?*", "picture": "", "popupDescribe": "Tasting week",
            "targetUrls": "$ARTICLE"}]}]}""")
        OperateActivityPopupManager.init(app) // what the start does (LevelPopupManager.init)
        waitFor("getAppPopupInfo") { popupReply.get(OperateActivityPopupManager) != null }
        // the update check has run in this process (J-START-13 covers it): its reply comes on another thread and,
        // when it beats the main thread, leaves the community tab's queue short of this popup
        updateChecked.setBoolean(UpdateApkPopupManager, true)
        openHome { BBRouteHelper.openCommunity() }
        waitFor("operations popup") { ShadowDialog.getLatestDialog() is OperateActivityPopupDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.ivCover).performClick()
        assertFalse(dialog.isShowing)
        val target = nextStarted()!!
        assertTrue(target.getStringExtra("bbUrl")!!.contains("community/articles"))
    }

    // Faults: WeChat's reply to a share is not a login (it used to be cast to the auth reply); an auth reply is
    @Test
    fun weChatShareReplyIsNotTakenForALogin() {
        val seen = ArrayList<String>()
        WeChatUtil.getInstance().setLoginCallBack(object : ILoginCallBack {
            override fun loginSuccess(resp: SendAuth.Resp) { seen += "ok:" + resp.code }
            override fun loginFail(msg: String) { seen += "fail:$msg" }
        })
        val share = open(WXEntryActivity::class.java).get()
        share.onResp(SendMessageToWX.Resp().apply { errCode = 0 })
        assertTrue(share.isFinishing)
        assertTrue(seen.isEmpty())
        assertNotNull(WeChatUtil.getInstance().getLoginCallBack())
        val login = open(WXEntryActivity::class.java).get()
        login.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code" })
        assertEquals(listOf("ok:wx-code"), seen)
        assertNull(WeChatUtil.getInstance().getLoginCallBack())
    }
}
