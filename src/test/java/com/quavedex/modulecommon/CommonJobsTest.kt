package com.quavedex.modulecommon

import android.app.Activity
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.page.aboutbaipin.AboutBaiPinActivity
import com.quavedex.baiping.user.page.login.bind.BindPhoneActivity
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbroute.RouteInterceptor
import com.quavedex.modulecommon.entity.user.NewUserInfo
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.CommonState
import com.quavedex.modulecommon.net.PopupResp
import com.quavedex.modulecommon.net.interceptor.BaseUrlInterceptor
import com.quavedex.modulecommon.net.interceptor.PbInterceptor
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.service.AppService
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.net.service.MallService
import com.quavedex.modulecommon.net.service.UserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import backend.BackendStandIn
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.nio.file.Path

/**
 * The common layer's jobs: start-up wiring (CommonModuleInit.onInitAhead), routing through BBRoute and ARouter, the API client.
 * Its own sandbox (the extra instrumented package name matches nothing): the wiring and BpRetrofitClient (an object that
 * trusts the backend stand-in's certificate of this class) are static. Conscrypt off: the JDK's own TLS serves the stand-in in this JVM.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.modulecommon.jobstest"])
class CommonJobsTest {

    companion object {
        private var wired = false
        val notFound = ArrayList<String>()
        private lateinit var data: Path
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("common-jobs")
            write("users.json", """{"users": [{"phone": "13800000009", "token": "tok-9", "member": {"memberId": "9"}}]}""")
            backend = BackendStandIn.start(data)
            backend.trustInThisJvm()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
        }

        private fun write(name: String, json: String) {
            val f = data.resolve(name)
            Files.createDirectories(f.parent)
            Files.write(f, json.toByteArray())
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds (work on other threads), at most 10 s. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            idle()
            Thread.yield()
        }
    }

    private fun setStatic(className: String, field: String, value: Any) {
        val f = Class.forName(className).getDeclaredField(field)
        f.isAccessible = true
        f.set(null, value)
    }

    /** Signed in as the app keeps a login (UserManager's stored user, read through the user module's UserService). */
    private fun signIn() {
        UserManager.setNewUserInfo(NewUserInfo(token = "tok-9", memberId = "9", avatarUrl = null, brief = null, nickName = null,
            title = null, memberType = null, gender = null, avatarUrlJson = null, registerNew = false, phone = "13800000009",
            memberStatus = null, waterState = null, talentInfoTypeId = null, talentInfoTypeName = null, clientType = null,
            registrationId = null, channel = null, nation = null, province = null, city = null, isSetPassword = false,
            openId = null, unionId = null, appId = null, isBindWechat = false), false)
    }

    @Before
    fun setUp() {
        // what App.onCreate does before the module inits
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        ARouter.openDebug()
        ARouter.init(app)
        // ARouter initialises once per sandbox and keeps the first test's Application: later tests' Application replaces it
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", app)
        setStatic("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", app)
        if (wired) return
        // BBRoute keeps its dispatchers and interceptors for the sandbox: wire once
        CommonModuleInit.onInitAhead(app)
        com.quavedex.baiping.module_flutter.FlutterModuleInit().onInitAhead(app)
        // the not-found page is a Flutter page (bbf://): this records the open instead of starting the Flutter host
        BBRoute.addRouteInterceptor(object : RouteInterceptor(listOf(BBRoutePath.mCommonPath.routerNotFound.path)) {
            override fun onInterrupt(url: String, params: HashMap<String, Any>?, activity: Activity?, requestCode: Int): Boolean {
                notFound.add("$url ${params?.get("url")}")
                return true
            }
        })
        wired = true
    }

    @After
    fun tearDown() {
        UserManager.removeToken()
        idle()
    }

    // J-START-02: after CommonModuleInit.onInitAhead (route tables of the env, the bbn dispatcher), a bbn:// link opens its ARouter page
    @Test
    fun bbnLinkOpensItsArouterPage() {
        val link = BBRoutePath.mCommonPath.aboutBaiPing.path
        assertEquals("bbn://mobile.billionbottle.com/users/about-baiping", link)
        BBRoute.open("$link?from=push")
        waitFor("the page to start") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AboutBaiPinActivity::class.java.name, intent.component!!.className)
        assertEquals("$link?from=push", intent.getStringExtra("bbUrl"))
        assertEquals("push", JSONObject(intent.getStringExtra("params")!!).getString("from"))
    }

    // J-SVC-01: a BBRouteHelper open carries its params, and the page it was opened from, to the page
    @Test
    fun routeOpenCarriesParams() {
        BBRouteHelper.openBindPhone(isChange = true)
        waitFor("the page to start") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, intent.component!!.className)
        val params = JSONObject(intent.getStringExtra("params")!!)
        assertEquals(true, params.getBoolean("isChange"))
        assertTrue(params.toString(), params.getJSONObject("BBContext").has("sourcePage"))
    }

    // J-SVC-03: a route no page has goes through DegradeServiceImpl to the not-found page, with the lost path
    @Test
    fun unknownRouteOpensNotFound() {
        notFound.clear()
        BBRoute.open("bbn://mobile.billionbottle.com/nowhere/page?x=1")
        waitFor("the not-found page") { notFound.isNotEmpty() }
        assertEquals(1, notFound.size)
        assertTrue(notFound[0], notFound[0].startsWith(BBRoutePath.mCommonPath.routerNotFound.path + " /nowhere/page?"))
        assertTrue(notFound[0], notFound[0].contains("x=1"))
    }

    // J-SVC-04: an API call through BpRetrofitClient carries the session; envelope 200 gives the data, 4001 puts the page in the login state
    @Test
    fun apiCallAgainstBackend() {
        write("memberGlue/v1/member/getAppPopupInfo.json", """{"description": "d1", "version": "v2"}""")
        signIn()
        val ok = kotlinx.coroutines.runBlocking { PopupResp.getOperateActivity() }
        assertEquals(200, ok.code)
        assertEquals("v2", ok.data!!.version)
        @Suppress("UNCHECKED_CAST")
        val call = backend.received("memberGlue/v1/member/getAppPopupInfo").last() as Map<String, Any?>
        assertEquals("9", call["memberId"])

        write("memberGlue/v1/member/getAppPopupInfo.json", """{"${'$'}envelope": {"code": 4001, "msg": "login"}}""")
        val vm = object : BaseViewModel() {}
        var result: CommonResult<*>? = null
        vm.launchUINoLoadingWithResult({ PopupResp.executeResponse(PopupResp.getOperateActivity()) }) { result = it }
        waitFor("the page state") { vm.commonData.value != null }
        assertTrue(vm.commonData.value.toString(), vm.commonData.value is CommonState.NotLogin)
        assertNull(result)
    }

    private fun headersOf(interceptor: Interceptor, request: Request): Request {
        var seen: Request? = null
        val chain = Proxy.newProxyInstance(Interceptor.Chain::class.java.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, m, args ->
            when (m.name) {
                "request" -> request
                "proceed" -> { seen = args[0] as Request; Response.Builder().request(seen!!).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("").build() }
                else -> null
            }
        } as Interceptor.Chain
        interceptor.intercept(chain)
        return seen!!
    }

    // Rules the API jobs rest on: session headers only when signed in; a stable signature; "urlname: px" switches host
    @Test
    fun requestHeadersAndHostSwitch() {
        val get = Request.Builder().url("https://api.shop.example/server/x?b=2&a=1").build()
        val out = headersOf(PbInterceptor(), get)
        assertNull(out.header("Client-Token"))
        assertNull(out.header("memberId"))
        assertEquals(headersOf(PbInterceptor(), get).header("signature"), out.header("signature"))
        assertEquals(32, out.header("signature")!!.length)

        signIn()
        val signedIn = headersOf(PbInterceptor(), get)
        assertEquals("tok-9", signedIn.header("Client-Token"))
        assertEquals("tok-9", signedIn.header("b-client-token"))
        assertEquals("9", signedIn.header("memberId"))

        val px = headersOf(BaseUrlInterceptor(), get.newBuilder().header("urlname", "px").build())
        assertEquals("exapi.partner.example", px.url().host())
        assertEquals("/server/x", px.url().encodedPath())
        assertNull(px.header("urlname"))
        assertEquals("api.shop.example", headersOf(BaseUrlInterceptor(), get).url().host())
    }

    interface SignedApi {
        @com.quavedex.modulecommon.entity.PbParam(req = Any::class) fun pb()
        fun plain()
    }

    private fun md5OfBase64(text: String): String =
        java.security.MessageDigest.getInstance("MD5")
            .digest(java.util.Base64.getEncoder().encodeToString(text.toByteArray()).toByteArray())
            .joinToString("") { "%02x".format(it) }

    private fun invoking(name: String, url: String): Request = Request.Builder().url(url)
        .tag(retrofit2.Invocation::class.java, retrofit2.Invocation.of(SignedApi::class.java.getMethod(name), emptyList<Any>()))
        .build()

    // Signatures: an @PbParam GET with bbValue signs md5(base64(bbValue_timestamp)) as protobuf; other calls sign their sorted query
    @Test
    fun signatureByMethodKind() {
        val pb = headersOf(PbInterceptor(), invoking("pb", "https://api.shop.example/server/p?bbValue=QUJD&z=1"))
        assertEquals(md5OfBase64("QUJD_" + pb.header("timestamp")), pb.header("signature"))
        assertEquals("application/x-protobuf", pb.header("Content-Type"))

        val pbJson = headersOf(PbInterceptor(), invoking("pb", "https://api.shop.example/server/p?b=2&a=1"))
        assertEquals(md5OfBase64("a=1&b=2"), pbJson.header("signature"))
        assertEquals("application/json", pbJson.header("Content-Type"))

        val plain = headersOf(PbInterceptor(), invoking("plain", "https://api.shop.example/server/p?bbValue=QUJD&a=1"))
        assertEquals(md5OfBase64("a=1&bbValue=QUJD"), plain.header("signature"))
        assertEquals("application/json", plain.header("Content-Type"))
    }

    // Envelope codes to page states: 4001 login, 4002 bind phone, 4003/4005 token invalid (none reach the caller); others reach it
    @Test
    fun envelopeCodesMapToPageStates() {
        fun outcome(code: Int): String {
            val vm = object : BaseViewModel() {}
            var result: CommonResult<*>? = null
            vm.launchUINoLoadingWithResult({
                PopupResp.executeResponse(com.quavedex.modulecommon.entity.response.BaseResponse(code = code, msg = "m$code", data = "d"))
            }) { result = it }
            idle()
            val state = when (val st = vm.commonData.value) {
                is CommonState.NotLogin -> "NotLogin ${st.message}"
                is CommonState.NotBindPhone -> "NotBindPhone ${st.message}"
                is CommonState.TokenInvalid -> "TokenInvalid ${st.message}"
                null -> "-"
                else -> st.javaClass.simpleName
            }
            return "$state / $result"
        }
        assertEquals("NotLogin m4001 / null", outcome(4001))
        assertEquals("NotBindPhone m4002 / null", outcome(4002))
        assertEquals("TokenInvalid m4003 / null", outcome(4003))
        assertEquals("TokenInvalid m4005 / null", outcome(4005))
        assertEquals("- / BusinessError(code=500, message=m500)", outcome(500))
        assertEquals("- / Success(data=d)", outcome(200))
    }

    /** Runs a service call on the main dispatcher, as the app's pages do, and waits for its answer. */
    private fun <T> answer(what: String, call: suspend () -> T): T {
        var out: Any? = this
        GlobalScope.launch(Dispatchers.Main) { out = call() }
        waitFor(what) { out !== this }
        @Suppress("UNCHECKED_CAST") return out as T
    }

    /** The latest toast's text: utilcode's toasts carry it in their own view. */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast() ?: (toast.view as? android.view.ViewGroup)?.let { v ->
            (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<android.widget.TextView>().firstOrNull()?.text?.toString()
        } ?: (toast.view as? android.widget.TextView)?.text?.toString()
    }

    private inline fun <reified T> service(): T = ARouter.getInstance().navigation(T::class.java)

    // J-SVC-02: a bba:// link opens the named app when it is installed, else a toast; bbt:// opens the system chooser with its tip
    @Test
    fun appLinksOpenOtherApps() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        BBRoute.open("bba://mobile.shop.example/taobao://item.example/1")
        waitFor("the toast") { toastText() != null }
        assertEquals("未安装该应用，请先安装！", toastText())
        assertNull(shadowOf(page).nextStartedActivity)

        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.taobao.taobao" })
        BBRoute.open("bba://mobile.shop.example/taobao://item.example/1")
        waitFor("the app to start") { shadowOf(page).peekNextStartedActivity() != null }
        val intent = shadowOf(page).nextStartedActivity
        assertEquals("com.taobao.taobao", intent.`package`)
        assertEquals("taobao://item.example/1", intent.dataString)

        BBRoute.open("bbt://mobile.shop.example/open?a=https%3A%2F%2Fm.shop.example%2Fx&tip=pick")
        waitFor("the chooser") { shadowOf(page).peekNextStartedActivity() != null }
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("pick", chooser.getCharSequenceExtra(android.content.Intent.EXTRA_TITLE))
    }

    // J-SVC-02: a bba:// link that the installed app does not take gives the toast, not a crash
    @Test
    fun appLinkTheInstalledAppCannotTakeShowsTheToast() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.xingin.xhs" })
        shadowOf(app).checkActivities(true)
        BBRoute.open("bba://mobile.shop.example/xhsdiscover://item/1")
        waitFor("the toast") { toastText() != null }
        assertEquals("未安装该应用，请先安装！", toastText())
        assertNull(shadowOf(page).nextStartedActivity)
    }

    /** One subscriber for the login event of each module. */
    class ModuleLogins {
        val seen = sortedSetOf<String>()
        @Subscribe fun app(e: com.quavedex.baiping.eventbus.AppLoginEvent) { seen.add("app ${e.isLogin}") }
        @Subscribe fun user(e: com.quavedex.baiping.user.entity.event.LoginEvent) { seen.add("user ${e.isLogin}") }
        @Subscribe fun content(e: com.quavedex.baiping.community.entity.event.LoginEvent) { seen.add("content ${e.isLogin}") }
        @Subscribe fun mall(e: com.quavedex.baiping.modulemall.entity.event.LoginEvent) { seen.add("mall ${e.isLogin}") }
        @Subscribe fun h5(e: com.quavedex.baiping.moduleh5.entity.event.LoginEvent) { seen.add("h5 ${e.isLogin}") }
        @Subscribe fun message(e: com.quavedex.baiping.modulemessage.entity.event.LoginEvent) { seen.add("message ${e.isLogin}") }
        @Subscribe fun library(e: com.quavedex.module_library.entity.event.LoginEvent) { seen.add("library ${e.isLogin}") }
    }

    // J-SVC-05: a finished login (points-mall token fetched) tells every module; logout tells them again
    @Test
    fun loginReachesEveryModule() {
        write("gateway/pointsMall/user/getTokenByBP.json", """{"token": "px-9"}""")
        val logins = ModuleLogins()
        EventBus.getDefault().register(logins)
        try {
            signIn()
            com.quavedex.baiping.user.entity.LoginResultCall.success(UserManager.getNewUserInfo()!!)
            waitFor("the modules' login events") { logins.seen.size >= 7 }
            assertEquals("px-9", service<UserService>().getPxToken())
            assertEquals(sortedSetOf("app true", "content true", "h5 true", "library true", "mall true", "message true", "user true"), logins.seen)
            logins.seen.clear()
            com.quavedex.baiping.user.entity.LoginResultCall.logout()
            idle()
            assertTrue(logins.seen.toString(), logins.seen.containsAll(listOf("app false", "mall false", "h5 false", "library false")))
        } finally {
            EventBus.getDefault().unregister(logins)
        }
    }

    // J-SVC-06: the user module's service follows a user for the signed-in member
    @Test
    fun userServiceFollows() {
        signIn()
        val result = answer("the follow") { service<UserService>().attentionUser("77", 1) }
        assertTrue(result.toString(), result is BaseResult.Success)
        val body = backend.received("server/dynamics/v1/addOrDeleteMemberFollowRelation").last() as Map<*, *>
        assertEquals(mapOf("followId" to "77", "memberId" to "9", "type" to 1L), body["body"])
    }

    // J-SVC-07: the content service posts a comment and reads the article's comments
    @Test
    fun contentServiceComments() {
        write("server/comment/v1.1/getCommentList/articleId=101.json",
            """{"lastId": -1, "allComments": [{"id": 5, "content": "first", "memberId": "3"}]}""")
        signIn()
        val content = service<ContentService>()
        val posted = answer("the post") { content.createComment(101, "9", "a reply", null, null, null, null, 0, 1, 0) }
        assertTrue(posted.toString(), posted is BaseResult.Success)
        assertEquals("a reply", ((backend.received("server/comment/v1/release").last() as Map<*, *>)["body"] as Map<*, *>)["content"])
        val list = answer("the list") { content.getComments(101, 1, 0, 20, 0, 0) }
        assertTrue(list.toString(), list is BaseResult.Success && list.data.toString().contains("first"))
    }

    // J-SVC-10: the mall service lets a member sell once the identity check passed and a pay contract is signed
    @Test
    fun mallServiceSellerStatus() {
        signIn()
        val mall = service<MallService>()
        assertEquals(false, answer("no status") { mall.getMemberIdentityInspectStatus() })
        write("upmsgo/member/v1/getMemberIdentityInspectStatus.json",
            """{"identityInfo": {"state": "B_INSPECT_STATE_SUCCESS"}, "contractInfo": {"state": "B_INSPECT_STATE_SUCCESS"}}""")
        assertEquals(true, answer("the status") { mall.getMemberIdentityInspectStatus() })
        write("upmsgo/member/v1/getMemberIdentityInspectStatus.json", """{"identityInfo": {"state": "B_INSPECT_STATE_SUCCESS"}}""")
        assertEquals(false, answer("unsigned") { mall.getMemberIdentityInspectStatus() })
    }

    // J-SVC-12: the app service reports the release env and version, and turns a browse into the main screen's event
    @Test
    fun appServiceTellsAboutTheApp() {
        val events = ArrayList<String>()
        val subscriber = object : Any() {
            @Subscribe fun browse(e: com.quavedex.baiping.eventbus.BrowseTimeEvent) { events.add(e.type) }
        }
        EventBus.getDefault().register(subscriber)
        try {
            val appService = service<AppService>()
            appService.browseTime("article")
            assertEquals(listOf("article"), events)
            assertEquals("production", appService.getEnv())
            assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, appService.getAppVersion())
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
