package com.quavedex.baiping.module_flutter

import com.quavedex.modulecommon.ShadowTimeSdk
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.modulecommon.entity.user.NewUserInfo

import com.quavedex.modulecommon.net.service.FlutterService
import com.quavedex.modulecommon.route.BBRoutePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class], instrumentedPackages = ["com.quavedex.time"])
class FlutterJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private val dart get() = FlutterBoost.instance().engine.dartExecutor
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The class of the last activity started, from the top activity or the application. */
    private fun startedClass(): String? {
        val top = FlutterBoost.instance().currentActivity()
        val intent = top?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity
        return intent?.component?.className
    }

    private val H5_ACTIVITY = "com.quavedex.baiping.moduleh5.page.webview.H5Activity"

    @Before
    fun setUp() {
        WebTestSupport.start(app)
        // what App.initSDK does for the Flutter module
        FlutterModuleInit().onInitAhead(app)
        idle()
    }

    // J-WEB-13: FlutterModuleInit sets FlutterBoost up; once the engine is ready every channel is registered
    @Test
    fun engineStartsAndChannelsRegister() {
        assertNotNull(FlutterBoost.instance().engine)
        for (name in listOf("app_config", "stat", "user", "payment", "share", "setting", "route", "media", "wx_custom_service", "messages")) {
            assertTrue(name, dart.hasMethodHandler("flutter.billionbottle.com/$name"))
        }
        for (name in listOf("media/status", "messages/auction/status", "messages/im/status")) {
            assertTrue(name, dart.hasStreamHandler("flutter.billionbottle.com/$name"))
        }
    }

    /** A signed-in member with a brief, member type and gender, stored as a login stores it. */
    private fun signIn() = UserManager.setNewUserInfo(Gson().fromJson(
        """{"token":"tok-10001","memberId":"10001","brief":"爱喝酱香","memberType":1,"gender":2}""", NewUserInfo::class.java), false)

    // J-WEB-15: a Dart call on app_config reaches AppConfigChannel and its answer comes back; user's getUserInfo answers the member's details
    @Test
    fun appConfigAnswersDart() {
        val answer = dart.callFromDart("flutter.billionbottle.com/app_config", "getMediaQueryInfo", null)
        assertTrue(answer.toString(), answer.replied)
        val map = answer.result as Map<*, *>
        assertEquals(20.0, map["bottomBarHeight"])
        assertEquals("notImplemented", dart.callFromDart("flutter.billionbottle.com/nothing_here", "x", null).toString())
        signIn()
        val user = dart.callFromDart("flutter.billionbottle.com/user", "getUserInfo", null).result as Map<*, *>
        assertEquals(listOf("爱喝酱香", "1", "2"), listOf(user["brief"], user["memberType"], user["gender"]))
    }

    // J-WEB-16 / J-SVC-08: native events go out on the broadcast channel, the user channel (the member's details) and the message-count streams
    @Test
    fun appEventsReachFlutter() {
        val service = ARouter.getInstance().navigation(FlutterService::class.java)
        assertTrue(service is FlutterServiceImpl)
        service.updateBonus()
        service.changeLoginState("login")
        assertEquals(listOf("updateBonus", "changeLoginState"),
            dart.sentToDart("flutter.billionbottle.com/broadcast").map { it.method })
        signIn()
        service.updateUserInfo()
        val user = dart.sentToDart("flutter.billionbottle.com/user").last().arguments as Map<*, *>
        assertEquals(listOf("爱喝酱香", "1", "2"), listOf(user["brief"], user["memberType"], user["gender"]))

        val system = dart.listenFromDart("flutter.billionbottle.com/messages/system/status", null)!!
        service.updateSystemMessageCount(3)
        service.logout()
        assertEquals(listOf(3, 0), system.events.map { (it as Map<*, *>)["data"] })

        val media = dart.listenFromDart("flutter.billionbottle.com/media/status", null)!!
        service.update3dProgress(45, "w1")
        assertEquals("45", ((media.events.single() as Map<*, *>)["data"] as Map<*, *>)["progress"])
    }

    // J-WEB-14: a Flutter page opens in the opaque container, cashier pages in the transparent one; the stand-in names the route and its arguments
    @Test
    fun flutterPageOpensInItsContainer() {
        val service = ARouter.getInstance().navigation(FlutterService::class.java)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        service.openFlutterPage("/mall/goods", mapOf("id" to "7"), host, 0)
        val opaque = shadowOf(host).nextStartedActivity
        assertEquals(BBFlutterBoostActivity::class.java.name, opaque.component!!.className)
        val cashier = BBRoutePath.mCommonPath.commonCashiers.path
        service.openFlutterPage(cashier, emptyMap(), host, 0)
        assertEquals(BBTransFlutterBoostActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        val page = Robolectric.buildActivity(BBFlutterBoostActivity::class.java, opaque).setup().get()
        assertEquals("/mall/goods\n{id=7}", (page.routeView as TextView).text.toString())
        assertEquals(page, FlutterBoost.instance().topContainer)
        service.finishTop()
        assertTrue(page.isFinishing)
    }

    // J-WEB-17: Dart's route "open" goes to the native router and is answered through setFlutterResult
    @Test
    fun routeChannelOpensAndAnswers() {
        Robolectric.buildActivity(Activity::class.java).setup()
        val answer = dart.callFromDart("flutter.billionbottle.com/route", "open",
            hashMapOf("url" to "bbn://mobile.billionbottle.com/activity/h5", "params" to hashMapOf<Any, Any>("path" to "https://m.example/a")))
        idle()
        assertEquals(H5_ACTIVITY, startedClass())
        assertTrue(!answer.replied)
        ARouter.getInstance().navigation(FlutterService::class.java).setFlutterResult(mapOf("ok" to true))
        assertEquals(mapOf("ok" to true), answer.result)
    }

    // J-WEB-13: pushes from Dart reach the app's router through the delegate (what was asked is kept)
    @Test
    fun dartPushGoesThroughTheDelegate() {
        Robolectric.buildActivity(Activity::class.java).setup()
        FlutterBoost.instance().pushFromDart(FlutterBoostRouteOptions.Builder().pageName("bbn://mobile.billionbottle.com/activity/h5").build(), true)
        idle()
        assertEquals("bbn://mobile.billionbottle.com/activity/h5", FlutterBoost.instance().asked().last().pageName())
        assertEquals(H5_ACTIVITY, startedClass())
    }

    // J-WEB-25: the search-bar plugin is registered; a Flutter page embedding it gets the native bar
    @Test
    fun searchBarPlatformView() {
        val view = FlutterBoost.instance().engine.platformViewRegistry
            .createView("flutter.billionbottle.com/search_input", Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        assertNotNull(view)
        assertEquals("", dart.callFromDart("flutter.billionbottle.com/search_input", "getData", null).result)
    }

    // J-WEB-20: the setting channel's cache size and clearing answer Dart; marketScore opens the chooser in a new task (from the application)
    @Test
    fun settingCache() {
        java.io.File(app.cacheDir, "junk.bin").writeBytes(ByteArray(4096))
        val size = dart.callFromDart("flutter.billionbottle.com/setting", "getCache", null).result as Map<*, *>
        assertEquals("4.00KB", size["data"])
        dart.callFromDart("flutter.billionbottle.com/setting", "clearCache", null)
        assertEquals("0MB", (dart.callFromDart("flutter.billionbottle.com/setting", "getCache", null).result as Map<*, *>)["data"])
        dart.callFromDart("flutter.billionbottle.com/setting", "marketScore", null)
        val chooser = shadowOf(app).nextStartedActivity
        assertTrue(chooser.action == Intent.ACTION_CHOOSER && chooser.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
