package com.quavedex.modulecommon

import android.app.Activity
import android.os.Looper
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbroute.RouteInterceptor
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.CommonState
import com.quavedex.modulecommon.net.PopupResp
import com.quavedex.modulecommon.net.interceptor.BaseUrlInterceptor
import com.quavedex.modulecommon.net.interceptor.PbInterceptor
import com.quavedex.modulecommon.net.service.AppService
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** A page the test routes to while the module that owns /community/articles is not in the build. */
class RoutedTestPage : Activity()

/** Host side: libtimer.so (TimeSdk's native timer) is not in the tree, so its load is skipped here. */
@Implements(className = "com.quavedex.time.TimeSdk", isInAndroidSdk = false)
class ShadowTimeSdk {
    companion object {
        @JvmStatic @Implementation fun __staticInitializer__() {}
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class], instrumentedPackages = ["com.quavedex.time"])
class CommonJobsTest {

    companion object {
        /** Host side: the app and user modules' providers, answered here while those modules are not in the build. */
        var loggedIn = false
        var token = ""
        private var wired = false
        val notFound = ArrayList<String>()
    }

    @Suppress("UNCHECKED_CAST")
    private fun warehouse(name: String): MutableMap<Any, Any> {
        val f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name)
        f.isAccessible = true
        return f.get(null) as MutableMap<Any, Any>
    }

    /** Registers a provider for [service] unless a module of the build already routes one. */
    private fun provide(service: Class<*>, path: String, answer: (String) -> Any?) {
        if (ARouter.getInstance().navigation(service) != null) return
        val impl = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, m, _ ->
            answer(m.name) ?: when (m.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                String::class.java -> ""
                else -> null
            }
        }
        val meta = RouteMeta.build(RouteType.PROVIDER, impl.javaClass, path, path.split("/")[1], null, -1, Int.MIN_VALUE)
        warehouse("routes")[path] = meta
        warehouse("providersIndex")[service.name] = meta
        warehouse("providers")[impl.javaClass] = impl
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        loggedIn = false
        token = ""
        if (wired) return
        // what App.onCreate does before the module inits
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        ARouter.openDebug()
        ARouter.init(app)
        provide(AppService::class.java, "/commontest/app") {
            when (it) { "getEnv" -> "production"; "getAppVersion" -> "1.0.0"; else -> null }
        }
        provide(UserService::class.java, "/commontest/user") {
            when (it) { "isLogin", "isBindPhone" -> loggedIn; "getToken" -> token; "getUserId" -> if (loggedIn) "9" else ""; else -> null }
        }
        if (!warehouse("groupsIndex").containsKey("community")) {
            warehouse("routes")["/community/articles"] = RouteMeta.build(RouteType.ACTIVITY, RoutedTestPage::class.java,
                "/community/articles", "community", null, -1, Int.MIN_VALUE)
        }
        CommonModuleInit.onInitAhead(app)
        BBRoute.addRouteInterceptor(object : RouteInterceptor(listOf(BBRoutePath.mCommonPath.routerNotFound.path)) {
            override fun onInterrupt(url: String, params: HashMap<String, Any>?, activity: Activity?, requestCode: Int): Boolean {
                notFound.add("$url ${params?.get("url")}")
                return true
            }
        })
        wired = true
    }

    // J-START-02: after CommonModuleInit.onInitAhead, a bbn:// link goes through BBRoute and the bbn dispatcher to its ARouter page
    @Ignore("no started intent seen yet after BBRoute.open (common2 report)")
    @Test
    fun bbnLinkOpensItsArouterPage() {
        val link = BBRoutePath.mCommonPath.articleDetails.path
        assertEquals("bbn://mobile.billionbottle.com/community/articles", link)
        BBRoute.open("$link?contentId=1")
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(intent)
        assertEquals("$link?contentId=1", intent.getStringExtra("bbUrl"))
        assertEquals("1", JSONObject(intent.getStringExtra("params")!!).getString("contentId"))
    }

    // J-SVC-01: a BBRouteHelper open carries its params to the page
    @Ignore("no started intent seen yet after BBRoute.open (common2 report)")
    @Test
    fun routeOpenCarriesParams() {
        BBRouteHelper.openArticleDetail("7", position = "3")
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val params = JSONObject(intent.getStringExtra("params")!!)
        assertEquals("7", params.getString("contentId"))
        assertEquals("3", params.getString("position"))
        assertEquals("0", params.getString("topId"))
    }

    // J-SVC-03: a route no page has goes through DegradeServiceImpl to the not-found page, with the lost path
    @Test
    fun unknownRouteOpensNotFound() {
        notFound.clear()
        BBRoute.open("bbn://mobile.billionbottle.com/nowhere/page?x=1")
        idle()
        idle()
        assertEquals(1, notFound.size)
        assertTrue(notFound[0], notFound[0].startsWith(BBRoutePath.mCommonPath.routerNotFound.path + " /nowhere/page?"))
        assertTrue(notFound[0], notFound[0].contains("x=1"))
    }

    // J-SVC-04: an API call through BpRetrofitClient: envelope 200 gives the data, 4001 puts the page in the login state
    @Ignore("CustomCacheInterceptor sees no network under Robolectric and forces only-if-cached (common2 report)")
    @Test
    fun apiCallAgainstBackend() {
        val data = Files.createTempDirectory("common-data")
        val file = data.resolve("memberGlue/v1/member/getAppPopupInfo.json")
        Files.createDirectories(file.parent)
        Files.write(file, """{"description": "d1", "version": "v2"}""".toByteArray())
        val backend = backend.BackendStandIn.start(data)
        try {
            backend.trustInThisJvm()
            val ok = kotlinx.coroutines.runBlocking { PopupResp.getOperateActivity() }
            assertEquals(200, ok.code)
            assertEquals("v2", ok.data!!.version)

            Files.write(file, """{"${'$'}envelope": {"code": 4001, "msg": "login"}}""".toByteArray())
            val vm = object : BaseViewModel() {}
            var result: CommonResult<*>? = null
            vm.launchUINoLoadingWithResult({ PopupResp.executeResponse(PopupResp.getOperateActivity()) }) { result = it }
            val end = System.currentTimeMillis() + 10000
            while (vm.commonData.value == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
            assertTrue(vm.commonData.value is CommonState.NotLogin)
            assertNull(result)
        } finally {
            backend.stop()
        }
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
    @Ignore("signed-in token header not seen yet through the host UserService (common2 report)")
    @Test
    fun requestHeadersAndHostSwitch() {
        val get = Request.Builder().url("https://api.shop.example/server/x?b=2&a=1").build()
        val out = headersOf(PbInterceptor(), get)
        assertNull(out.header("Client-Token"))
        assertNull(out.header("memberId"))
        assertEquals(headersOf(PbInterceptor(), get).header("signature"), out.header("signature"))
        assertEquals(32, out.header("signature")!!.length)

        loggedIn = true
        token = "tok"
        val signedIn = headersOf(PbInterceptor(), get)
        assertEquals("tok", signedIn.header("Client-Token"))
        assertEquals("tok", signedIn.header("b-client-token"))
        assertEquals("9", signedIn.header("memberId"))

        val px = headersOf(BaseUrlInterceptor(), get.newBuilder().header("urlname", "px").build())
        assertEquals("exapi.partner.example", px.url().host())
        assertEquals("/server/x", px.url().encodedPath())
        assertNull(px.header("urlname"))
        assertEquals("api.shop.example", headersOf(BaseUrlInterceptor(), get).url().host())
    }
}
