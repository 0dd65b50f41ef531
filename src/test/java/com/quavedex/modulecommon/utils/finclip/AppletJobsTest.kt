package com.quavedex.modulecommon.utils.finclip

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import cn.bingoogolapple.qrcode.zbar.ZBarView
import com.didichuxing.doraemonkit.DoraemonKit
import com.quavedex.BaseApp
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.baiping.module_flutter.WebTestSupport
import com.quavedex.bbkit.dokit.BBDoKit
import com.quavedex.bbkit.dokit.kit.ScanQRCodeKit
import com.quavedex.bbkit.dokit.ui.ScanQRCodeActivity
import com.quavedex.modulecommon.constants.FinclipContants
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Mini-program jobs, through the applet SDK stand-in: the app's start-up sets the SDK up, the app
 * asks it to start applets, and applets call the app's APIs as the SDK's runtime would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.modulecommon.utils.finclip"])
class AppletJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What an applet hears back from the app. */
    private class Answers : ICallback {
        val results = ArrayList<JSONObject>()
        val started = ArrayList<Pair<Intent, Int>>()
        override fun onSuccess(result: JSONObject) { results.add(result) }
        override fun startActivityForResult(intent: Intent, requestCode: Int) { started.add(intent to requestCode) }
    }

    @Before
    fun setUp() {
        WebTestSupport.start(app)
        // once the privacy terms are agreed, the common module's start-up runs InitFinclip.initFin
        WebTestSupport.agreePrivacy(app)
    }

    // J-WEB-26: start-up configures the applet store and share handler; opening the WeChat applet asks the SDK to start it
    @Test
    fun openMiniProgram() {
        val config = FinAppClient.finAppConfig!!
        assertEquals("https://api.finclip.com", config.finStoreConfigs.single().apiServer)
        assertEquals(ShareAppletHandle::class.java, config.shareAppletHandler)
        FinclipWXAppletUtil.open(app, "pages/wine/index", mapOf("id" to "7"), null)
        val request = FinAppClient.appletApiManager.startRequests.last()
        assertEquals(FinclipContants.WX_APPLET_APPID, request.appId)
        assertEquals(mapOf("path" to "pages/wine/index", "query" to "id=7"), request.startParams)
        assertEquals(IFinAppletRequest.TaskMode.SINGLE, request.taskMode)
    }

    // J-WEB-27: an applet calls the app: fc_toLogin opens the sign-in screen, and its result (not signed in) goes back to the applet
    @Test
    fun miniProgramCallsTheApp() {
        val api = FinAppClient.extensionApiManager.apis["fc_toLogin"]!!
        val answers = Answers()
        api.invoke("fc_toLogin", JSONObject(), answers)
        val (intent, code) = answers.started.single()
        assertEquals("com.quavedex.baiping.user.page.login.login.LoginActivity", intent.component!!.className)
        api.onActivityResult(code, Activity.RESULT_CANCELED, null, answers)
        assertFalse(answers.results.single().has("token"))
        FinAppClient.extensionApiManager.apis["getNativeToken"]!!.invoke("getNativeToken", JSONObject(), answers)
        assertEquals(0, answers.results.last().length())
    }

    // J-WEB-28: sharing an applet goes to WeChat through the app's share handler; without WeChat the user is told so
    @Test
    fun shareMiniProgram() {
        FinAppClient.finAppConfig!!.shareAppletHandler.newInstance().onShareApplet(app, FinAppInfo("a1", "Wine club"), "pages/index")
        idle()
        val tips = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.quavedex.baseui.R.id.tvTips)
        assertEquals("未安装微信", tips.text.toString())
    }

    // J-DBG-06: the debug panel's scan kit opens the scanner; a scanned code starts that applet and closes the scanner
    @Test
    fun scanCodeOpensMiniProgram() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        BBDoKit.install(app, "p1")
        val panel = Robolectric.buildActivity(Activity::class.java).setup().get()
        DoraemonKit.installedKits.single { it is ScanQRCodeKit }.onClick(panel)
        val intent = shadowOf(panel).nextStartedActivity
        assertEquals(ScanQRCodeActivity::class.java.name, intent.component!!.className)
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java, intent).setup().get()
        scanner.findViewById<ZBarView>(com.quavedex.bbkit.R.id.zBarView).onCodeSpotted("https://applet.example/qr/abc")
        idle()
        assertEquals("https://applet.example/qr/abc", FinAppClient.appletApiManager.startRequests.last().qrCode)
        assertTrue(scanner.isFinishing)
    }
}
