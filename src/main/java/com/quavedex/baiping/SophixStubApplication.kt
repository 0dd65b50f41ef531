/*
 * Acts as the stub Application that sets up Sophix hot-fix patching before the real Application
 * class, App, named by the nested @SophixEntry stub, takes over. During attachBaseContext,
 * initSophix reads the installed version name, then configures SophixManager with that version,
 * secret metadata, full logging and a load-status callback, and initializes it. NBS
 * instrumentation calls bracket both attachBaseContext and onCreate.
 */
package com.quavedex.baiping

import android.content.Context
import android.util.Log

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.taobao.sophix.SophixApplication
import com.taobao.sophix.SophixEntry
import com.taobao.sophix.SophixManager

/**
 * Sophix入口类
 * @SophixEntry指定真正的程序Application类
 */
@NBSInstrumented
class SophixStubApplication : SophixApplication() {

    private val TAG = "SophixStubApplication"

    override fun attachBaseContext(context: Context) {
        NBSAppInstrumentation.attachBaseContextBeginIns(context)
        super.attachBaseContext(context)
        // initSophix runs after super.attachBaseContext, so the context is attached and Sophix is
        // set up before onCreate.
        initSophix()
        NBSAppInstrumentation.attachBaseContextEndIns()
    }

    /**
     * 初始化Sophix,补丁加载回调在PatchLoadStatusStub中处理。
     */
    private fun initSophix() {
        // If the package lookup throws, the version falls back to "0.0.0", so setAppVersion still
        // receives a string.
        val appVersion = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            "0.0.0"
        }
        // The status callback only logs codes 1 and 12; any other code, mode, info or
        // handlerVersion is ignored.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData( "YOUR_SOPHIX_ID_SECRET", "YOUR_SOPHIX_APP_SECRET","YOUR_SOPHIX_RSA_SECRET")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub { mode, code, info, handlerVersion ->
                    if (code == 1) {//code=1 补丁加载成功
                        Log.i(TAG, "sophix load patch success!")
                    } else if (code == 12) {//code=12 补丁预加载成功,重启生效
                        Log.i(TAG, "sophix preload patch success. restart app to make effect.")
                    }
                }.initialize()
    }

    @SophixEntry(App::class)
    class RealApplicationStub
    override fun onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns()
    super.onCreate()
        NBSAppInstrumentation.applicationCreateEndIns()
    }
}
