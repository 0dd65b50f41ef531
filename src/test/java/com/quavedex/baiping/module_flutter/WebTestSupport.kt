package com.quavedex.baiping.module_flutter

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.modulecommon.net.service.AppService
import java.lang.reflect.Proxy

/** Host side for the web/Flutter/debug-kit tests: what App.onCreate does before the module inits. */
object WebTestSupport {
    private var routerReady = false

    @Suppress("UNCHECKED_CAST")
    private fun warehouse(name: String): MutableMap<Any, Any> {
        val f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name)
        f.isAccessible = true
        return f.get(null) as MutableMap<Any, Any>
    }

    /** The app module's AppService (App/AppServiceImpl are not in the build yet): production env. */
    private fun provideAppService() {
        if (ARouter.getInstance().navigation(AppService::class.java) != null) return
        val path = "/webtest/app"
        val impl = Proxy.newProxyInstance(AppService::class.java.classLoader, arrayOf(AppService::class.java)) { _, m, _ ->
            when (m.name) {
                "getEnv" -> "production"
                "getAppVersion" -> "1.0.0"
                else -> when (m.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    String::class.java -> ""
                    else -> null
                }
            }
        }
        val meta = RouteMeta.build(RouteType.PROVIDER, impl.javaClass, path, "webtest", null, -1, Int.MIN_VALUE)
        warehouse("routes")[path] = meta
        warehouse("providersIndex")[AppService::class.java.name] = meta
        warehouse("providers")[impl.javaClass] = impl
    }

    fun start(app: BaseApp) {
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        BaseApp.INSTANCE = app
        if (!routerReady) {
            ARouter.openDebug()
            ARouter.init(app)
            routerReady = true
            provideAppService()
            // App.initSDK: the common module comes before the Flutter and H5 modules
            com.quavedex.modulecommon.CommonModuleInit.onInitAhead(app)
        }
    }
}

/** Host side: libtimer.so (TimeSdk's native timer) is not in the tree, so its load is skipped here. */
@org.robolectric.annotation.Implements(className = "com.quavedex.time.TimeSdk", isInAndroidSdk = false)
class ShadowWebTimeSdk {
    companion object {
        @JvmStatic @org.robolectric.annotation.Implementation fun __staticInitializer__() {}
    }
}
