package com.quavedex.baiping.module_flutter

import com.quavedex.modulecommon.ShadowTimeSdk
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.BackendStandIn
import host.DeviceAlbum
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.idlefish.flutterboost.FlutterBoost
import com.quavedex.BaseApp
import com.quavedex.baiping.module_flutter.ui.share.AuctionSharePosterActivity
import com.quavedex.baiping.module_flutter.ui.share.FlutterShareConfig
import com.quavedex.baiping.module_flutter.ui.share.FlutterSharePosterActivity
import com.quavedex.baiping.module_flutter.ui.share.SellerHomepageSharePosterActivity
import com.quavedex.baiping.moduleh5.page.model.ModelEncryptUtils
import com.quavedex.baiping.moduleh5.page.webview.Web3DModelActivity
import com.quavedex.modulecommon.net.service.FlutterService
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.json.JSONObject
import org.junit.AfterClass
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/**
 * Flutter channel jobs: each call is made on the channel as the Dart side makes it (the engine
 * stand-in's callFromDart), and its answer or the screen it opens is checked. The poster screen
 * asks the backend stand-in for its mini-program code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.module_flutter.channel"])
class FlutterChannelJobsTest {

    companion object {
        private var server: BackendStandIn? = null
        private var data: Path? = null

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server?.stop()
            server = null
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private val dart get() = FlutterBoost.instance().engine.dartExecutor
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        if (server == null) {
            data = Files.createTempDirectory("flutter-data")
            server = BackendStandIn.start(data!!).also { it.trustInThisJvm() }
        }
        WebTestSupport.start(app)
        // ARouter keeps the context of its first init: start it again on this test's application
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
        FlutterModuleInit().onInitAhead(app)
        idle()
    }

    /** The Flutter page the user is on (FlutterBoost's current activity). */
    private fun flutterPage() = Robolectric.buildActivity(Activity::class.java).setup().get()

    // J-WEB-18: Dart asks for the media picker: the picker opens and its pick is the answer to Dart
    @Test
    fun mediaPickerAnswersDart() {
        flutterPage()
        val answer = dart.callFromDart("flutter.billionbottle.com/media", "picker", hashMapOf<String, Any>(
            "mediaTypes" to listOf("image"), "sourceTypes" to listOf("album"), "count" to 1,
            "compressed" to true, "enableEdit" to false, "isPureMode" to false))
        idle()
        assertEquals("com.quavedex.baiping.community.page.media.selectpicture.SelectPictureActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(answer.replied)
        ARouter.getInstance().navigation(FlutterService::class.java).setMediaChannelResult(hashMapOf("code" to 0, "data" to listOf("/p/1.jpg")))
        assertEquals(mapOf("code" to 0, "data" to listOf("/p/1.jpg")), answer.result)
    }

    // J-WEB-19: Dart pays by WeChat: with no WeChat on the phone the answer is a failure naming it
    @Test
    fun paymentAnswersDart() {
        flutterPage()
        val answer = dart.callFromDart("flutter.billionbottle.com/payment", "pay", hashMapOf<String, Any>(
            "paymentType" to "wxPay",
            "payInfo" to hashMapOf("appId" to "wx1", "nonceStr" to "n", "packageValue" to "Sign=WXPay",
                "partnerId" to "1", "prepayId" to "2", "sign" to "s", "timeStamp" to "3")))
        val result = answer.result as Map<*, *>
        assertEquals(-1, result["code"])
        assertEquals("微信未安装", result["message"])
    }

    /** A second after the poster shows, taps its 本地保存 (it says 保存成功 and closes) and reads the QR code of the PNG
     *  put in the album. */
    private fun savedQr(poster: Activity): String {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        DeviceAlbum.install(Files.createTempDirectory("album").toFile())
        val save = ArrayList<View>().also { poster.window.decorView.findViewsWithText(it, "本地保存", View.FIND_VIEWS_WITH_TEXT) }
        (save.single().parent as View).performClick()
        idle()
        assertEquals("保存成功", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.quavedex.baseui.R.id.tvTips)?.text?.toString())
        assertTrue(poster.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the toast ends, so the next test's shows
        val file = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_data"), null, null, null)!!
            .use { assertTrue(it.moveToFirst()); it.getString(0) }
        assertTrue(file.endsWith(".PNG"))
        val picture = BitmapFactory.decodeFile(file)
        val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(picture.width, picture.height, pixels)))).text
    }

    // J-WEB-21 / J-WEB-22: Dart shares an auction as a poster: Dart hears true, the auction poster opens, and its saved
    // picture is whole: its QR code reads the auction's link
    @Test
    fun sharePosterFromDart() {
        val page = flutterPage()
        val answer = dart.callFromDart("flutter.billionbottle.com/share", "poster", hashMapOf<String, Any>(
            "template" to "AUCTIONDETAIL", "images" to arrayListOf<String>(), "content" to "Bordeaux night", "linkUrl" to "https://m.example/auction?id=12"))
        assertEquals(true, answer.result)
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(AuctionSharePosterActivity::class.java.name, intent.component!!.className)
        assertEquals("https://m.example/auction?id=12", savedQr(Robolectric.buildActivity(AuctionSharePosterActivity::class.java, intent).setup().get()))
    }

    // J-WEB-22: the seller poster shows the seller and the mini-program code that the backend makes of its page and
    // scene; its saved picture is whole: the code reads them
    @Test
    fun sellerPosterScreen() {
        val page = flutterPage()
        FlutterSharePosterActivity.start<SellerHomepageSharePosterActivity>(page,
            FlutterShareConfig(userName = "Cellar Ann", content = "Old vintages", scene = "sid=7", page = "pages/seller/index"))
        val poster = Robolectric.buildActivity(SellerHomepageSharePosterActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertEquals("Cellar Ann", poster.findViewById<TextView>(R.id.tvNickname).text.toString())
        assertEquals("Old vintages", poster.findViewById<TextView>(R.id.tvContent).text.toString())
        val qr = poster.findViewById<ImageView>(R.id.ivQrCode)
        val end = System.currentTimeMillis() + 10_000
        // until the code replaces the 8 px placeholder
        while (((qr.drawable as? BitmapDrawable)?.bitmap?.width ?: 0) <= 8 && System.currentTimeMillis() < end) {
            idle()
            Thread.yield()
        }
        assertEquals("pages/seller/index?scene=sid=7", savedQr(poster))
    }

    // J-WEB-24: Dart opens WeChat Work customer service; the handler answers true once the WeChat API is set up
    @Test
    fun weChatCustomerService() {
        // the WeChat API is set up once the privacy terms are agreed
        WebTestSupport.agreePrivacy(app)
        val answer = dart.callFromDart("flutter.billionbottle.com/wx_custom_service", "openWXCustomService", "kf123")
        assertEquals(true, answer.result)
        assertTrue(dart.callFromDart("flutter.billionbottle.com/wx_custom_service", "other", null).notImplemented)
    }

    // faults: the 3D model loader's route interceptor was never registered, and its chain ran the first step twice.
    // Flutter's 3D route now goes to the loader, which asks the backend once; with no model there Flutter hears it failed.
    @Test
    fun wineModelRouteGoesThroughTheLoader() {
        flutterPage()
        val status = dart.listenFromDart("flutter.billionbottle.com/media/status", null)!!
        val asked = server!!.received("communityGlue/alcohol/v1/get3dModelInfo").size
        dart.callFromDart("flutter.billionbottle.com/route", "open", hashMapOf(
            "url" to "bbn://mobile.billionbottle.com/h5/alcohol/3d-browser",
            "params" to hashMapOf<Any, Any>("alcoholId" to "2001", "ext" to hashMapOf("from" to "library"))))
        val end = System.currentTimeMillis() + 10_000
        while (status.events.isEmpty() && System.currentTimeMillis() < end) {
            idle()
            Thread.yield()
        }
        assertEquals(asked + 1, server!!.received("communityGlue/alcohol/v1/get3dModelInfo").size)
        val event = status.events.single() as Map<*, *>
        assertEquals(-1, event["code"])
        assertEquals("2001", (event["data"] as Map<*, *>)["id"])
    }

    // J-WEB-11: Dart opens wine 2001's 3D model (the example's models/2001.zip); the backend then answers a new object
    // key whose zip holds another 2001.html: opened again, the 3D page gets the new zip's folder, not the one from before
    @Test
    fun wineModelReloadTakesTheNewZip() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val example = File("stubs/backend/example-data")
        val answer = data!!.resolve("communityGlue/alcohol/v1/get3dModelInfo.json").toFile()
        val models = data!!.resolve("bottle-alcohol-3d-model.oss-cn-hangzhou.aliyuncs.com/models").toFile()
        File(example, "communityGlue/alcohol/v1/get3dModelInfo.json").copyTo(answer, true)
        File(example, "bottle-alcohol-3d-model.oss-cn-hangzhou.aliyuncs.com/models/2001.zip").copyTo(File(models, "2001.zip"), true)
        // the new model, made as the example's: an AES zip (password "v2") holding a plain zip of 2001/
        val made = Files.createTempDirectory("model-v2").toFile()
        File(made, "2001").mkdirs()
        File(made, "2001/2001.html").writeText("<html>model v2</html>")
        ZipFile(File(made, "2001.zip")).addFolder(File(made, "2001"))
        ZipFile(File(models, "2001-v2.zip"), "v2".toCharArray()).addFile(File(made, "2001.zip"),
            ZipParameters().apply { isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES })
        flutterPage()
        /** Dart opens the model; returns the 2001.html of the folder given to the 3D page that the loader opens. */
        fun open3d(): String {
            dart.callFromDart("flutter.billionbottle.com/route", "open", hashMapOf(
                "url" to "bbn://mobile.billionbottle.com/h5/alcohol/3d-browser",
                "params" to hashMapOf<Any, Any>("alcoholId" to "2001", "ext" to hashMapOf("from" to "library"))))
            var page: Intent? = null
            val end = System.currentTimeMillis() + 30_000
            while (page == null && System.currentTimeMillis() < end) {
                idle()
                Thread.yield()
                page = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == Web3DModelActivity::class.java.name }
            }
            return File(JSONObject(page!!.getStringExtra("params")!!).getString("folderPath"), "2001.html").readText()
        }
        // the OSS bucket's host, reached over plain HTTP
        val bucket = BackendStandIn.start(data!!, 0, 80)
        try {
            assertTrue(open3d().isNotEmpty())
            answer.writeText("""{"objectName": "${ModelEncryptUtils.encryptString("models/2001-v2.zip")}", "password": "${ModelEncryptUtils.encryptString("v2")}"}""")
            assertEquals("<html>model v2</html>", open3d())
        } finally {
            bucket.stop()
            answer.delete() // the route test above expects no model
        }
    }
}
