package com.quavedex.baiping.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.page.login.login.LoginActivity
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.baiping.module_flutter.FlutterModuleInit
import com.quavedex.modulecommon.CommonModuleInit
import com.quavedex.modulecommon.route.BBNRouteDispatcher
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * What the user module's job tests share: one backend stand-in per test class (users.json: one user who signs in with
 * SMS code 246810 or password Passw0rd!, one whose password the password tests set, code 135790, and a WeChat account with
 * no phone, code 112233), the app's router started again on each test's application, pages opened by
 * their routes and closed after each test, and the session cleared.
 */
abstract class UserJobsSupport {

    companion object {
        lateinit var data: Path
        var backend: BackendStandIn? = null

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend?.stop()
            backend = null
        }

        fun write(name: String, json: String) {
            val f = data.resolve(name)
            Files.createDirectories(f.parent)
            Files.write(f, json.toByteArray())
        }
    }

    protected val app get() = RuntimeEnvironment.getApplication() as BaseApp
    protected val controllers = ArrayList<ActivityController<out Activity>>()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper (50 ms of its clock a round) until [done] holds; the stand-in answers on its own threads. */
    protected fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.yield()
        }
    }

    private var testStart = ""

    protected fun setUpHost() {
        testStart = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(java.util.Date())
        if (backend == null) {
            data = Files.createTempDirectory("user-jobs")
            write("users.json", """{"desKey": "DES_KEY_PLACEHOLDER", "users": [{"phone": "13800000001", "code": "246810",
                "password": "Passw0rd!", "token": "tok-10001", "member": {"memberId": "10001", "nickName": "品酒小白",
                "phone": "13800000001", "isSetPassword": true, "isBindWechat": false}},
                {"phone": "13800000002", "code": "135790", "member": {"memberId": "10002", "nickName": "改密码的人", "phone": "13800000002"}},
                {"phone": "13800000003", "code": "112233", "member": {"memberId": "30001", "nickName": "微信酒友"}}]}""")
            write("gateway/pointsMall/user/getTokenByBP.json", """{"token": "px-10001"}""")
            write("server/version/v1/checkUpdate.json", """{"code": 0}""")
            // the picture bucket (uploads) in the certificate; some lists ask their first page with lastId 1
            write("config.json", """{"hosts": ["image-bucket.oss.example"], "firstPage": {"lastId": [0, "0", "", 1, "1"], "currentPage": [0, "0", 1, "1"], "pageNum": [0, "0", 1, "1"]}}""")
            backend = BackendStandIn.start(data).also { it.trustInThisJvm() }
        }
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        // ARouter keeps the context of its first init: start it again on this test's application
        ARouter.openDebug()
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
        // App.initSDK's common-module start (routes, dispatchers, interceptors, popup queue), once per sandbox
        val dispatchers = BBRoute::class.java.getDeclaredField("mRouteDispatchers").apply { isAccessible = true }.get(BBRoute) as List<*>
        if (dispatchers.none { it is BBNRouteDispatcher }) {
            CommonModuleInit.onInitAhead(app)
            // the Flutter module's start: the user channel that a login tells
            FlutterModuleInit().onInitAhead(app)
            idle()
        }
    }

    /** Pages left open would get their late replies in the next test; the session and the login forms' keys go too. */
    protected fun tearDownHost() {
        for (c in controllers) if (!c.get().isDestroyed) runCatching { c.pause().stop().destroy() }
        controllers.clear()
        // openLogin takes no second call until 1.5 s have passed, the app's toast no repeat for 2 to 3.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        UserManager.removeToken()
        for (key in listOf("wx_login_userInfo", "last_phone", "last_area", "bind_last_area", "shanyanCode")) BBLocalUtils.putString(key, "")
        CommonSupport.setPrivacyOk(false)
        shadowOf(app).clearNextStartedActivities()
        shadowOf(app).clearStartedServices()
        ShadowToast.reset()
    }

    /** The calls on [path] since this test started (the stand-in's clock, to the millisecond). */
    protected fun calls(path: String): List<Map<*, *>> =
        backend!!.received(path).map { it as Map<*, *> }.filter { it["time"].toString() >= testStart }
    protected fun lastQuery(path: String) = calls(path).last()["query"] as Map<*, *>
    protected fun lastBody(path: String) = calls(path).last()["body"].toString()

    /** Creates the activity that the app started last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    protected fun <A : Activity> startNext(): A {
        idle()
        val intent: Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity started")
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <A : Activity> start(intent: Intent): A {
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        controllers.add(c)
        return c.get() as A
    }

    /** Opens an ARouter page the way BBRouteHelper does: the route's params as a JSON "params" extra. */
    protected fun <A : Activity> open(path: String, params: Map<String, Any?> = emptyMap()): A {
        ARouter.getInstance().build(path).withObject("params", HashMap(params)).navigation(app)
        return startNext()
    }

    /** What the app's toast (Doge, one reused Toast with its own view) says now. */
    protected fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        t.view?.findViewById<TextView>(com.quavedex.baseui.R.id.tvTips)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /** The visible texts of a view tree, laid out on a phone-sized screen first (so list rows exist). */
    protected fun texts(v: View): List<String> {
        if (v.parent == null || v.rootView == v) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 1920)
        }
        val out = ArrayList<String>()
        fun walk(x: View) {
            if (x.visibility != View.VISIBLE) return
            if (x is TextView) out.add(x.text.toString())
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    protected fun screen(a: Activity) = texts(a.window.decorView)
    protected fun dialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

    /** The login page as openLogin opens it (one-tap login is not available): LoginFragment → phone login. */
    protected fun openCodeLogin(): LoginActivity {
        BBRouteHelper.openLogin()
        waitFor("the login page to start") { shadowOf(app).peekNextStartedActivity() != null }
        val login = startNext<LoginActivity>()
        // openLogin refuses a second call for 1.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        login.findViewById<View>(R.id.clPhoneLogin).performClick()
        idle()
        return login
    }

    protected fun submit(login: Activity, phone: String, secretId: Int, secret: String) {
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<EditText>(secretId).setText(secret)
        login.findViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        login.findViewById<View>(R.id.btn_login).performClick()
        idle()
    }

    /** Signs in through the app's own code-login form; returns when the stand-in's token is stored. */
    protected fun signIn(phone: String = "13800000001", code: String = "246810") {
        val login = openCodeLogin()
        submit(login, phone, R.id.et_code, code)
        waitFor("the login to finish") { login.isFinishing && UserManager.isLogin() }
        shadowOf(app).clearNextStartedActivities()
    }
}
