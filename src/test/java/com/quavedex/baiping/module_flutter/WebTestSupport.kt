package com.quavedex.baiping.module_flutter

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp

/** Host side for the web/Flutter/debug-kit tests: what App.onCreate does before the module inits. */
object WebTestSupport {
    private var routerReady = false
    private var privacyAgreed = false

    fun start(app: BaseApp) {
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        BaseApp.INSTANCE = app
        if (!routerReady) {
            ARouter.openDebug()
            ARouter.init(app)
            routerReady = true
            // App.initSDK: the common module comes before the Flutter and H5 modules
            com.quavedex.modulecommon.CommonModuleInit.onInitAhead(app)
        }
    }

    /** App.onCreate once the user has agreed to the privacy terms: the common module's SDK set-up (mini-programs, WeChat). */
    fun agreePrivacy(app: BaseApp) {
        if (privacyAgreed) return
        privacyAgreed = true
        com.quavedex.modulecommon.CommonModuleInit.onInitAfterAgreePrivacy(app)
    }
}
