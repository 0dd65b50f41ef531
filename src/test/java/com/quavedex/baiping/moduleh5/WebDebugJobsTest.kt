/*
 * Robolectric tests drive the web module's page, bridge, 3D-model and QR code, plus the debug
 * kit's panels, each through its real activity, service, DAO or helper. Every test builds its own
 * inputs and checks what comes out. For the debug screens, each test registers its callback
 * through a BBDoKit init call before building the page, and the page's buttons report to that
 * callback. The only state shared between tests is WebTestSupport's one-time router and
 * common-module set-up, run before each test.
 */
package com.quavedex.baiping.moduleh5

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.didichuxing.doraemonkit.DoraemonKit
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.quavedex.BaseApp
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.baiping.module_flutter.WebTestSupport
import com.quavedex.baiping.moduleh5.database.H5DataBase
import com.quavedex.baiping.moduleh5.database.entity.Wine3dModelEntity
import com.quavedex.baiping.moduleh5.entity.LoadWineModelRequest
import com.quavedex.baiping.moduleh5.js.JsCallNativeInterface
import com.quavedex.baiping.moduleh5.js.JsNativeCallBack
import com.quavedex.baiping.moduleh5.page.model.ModelEncryptUtils
import com.quavedex.baiping.moduleh5.page.model.RealLoadModelChain
import com.quavedex.baiping.moduleh5.page.model.interceptor.BaseModelInterceptor
import com.quavedex.baiping.moduleh5.page.qrscan.QRCodeDecoder
import com.quavedex.baiping.moduleh5.utils.Web3DService
import com.quavedex.bbkit.R
import com.quavedex.bbkit.dokit.BBDoKit
import com.quavedex.bbkit.dokit.model.DebugToolsDataBase
import com.quavedex.bbkit.dokit.model.bean.ClutchInfoBean
import com.quavedex.bbkit.dokit.ui.EditVersionActivity
import com.quavedex.bbkit.dokit.ui.EnvSwitchActivity
import com.quavedex.bbkit.dokit.ui.RouteGoActivity
import com.quavedex.bbroute.BBRouteUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

/**
 * BaseApp is the test application. ShadowTimeSdk stands in for the time SDK, and listing
 * com.quavedex.time as instrumented lets that shadow apply to its classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class], instrumentedPackages = ["com.quavedex.time"])
class WebDebugJobsTest {

    /**
     * A getter, so each use reads the application Robolectric made for the current test rather
     * than one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    /**
     * Runs every task queued on the main looper, so posted work such as fragment commits and page
     * loads has finished before an assertion reads it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        // Runs before every test. BaseUtils, BBUtils and BaseApp.INSTANCE are set each time, but
        // ARouter and the common module are set up only once, behind WebTestSupport's flag.
        WebTestSupport.start(app)
    }

    // J-WEB-01: the app's web route opens H5Activity with the web fragment for the URL it was given
    @Test
    fun webPageOpens() {
        // The params extra is a JSON string whose path field is the URL. The query enableShare=1
        // is expected to reach the web view unchanged.
        val intent = Intent(app, com.quavedex.baiping.moduleh5.page.webview.H5Activity::class.java)
            .putExtra("params", "{\"path\":\"https://m.example/page?enableShare=1\"}")
        val page = Robolectric.buildActivity(com.quavedex.baiping.moduleh5.page.webview.H5Activity::class.java, intent).setup().get()
        idle()
        // single() fails the test if the activity holds no fragment or more than one.
        val fragment = page.supportFragmentManager.fragments.single()
        assertTrue(fragment is com.quavedex.baiping.moduleh5.page.webview.DefaultWebFragment)
        val web = (fragment as com.quavedex.baiping.moduleh5.page.webview.DefaultWebFragment).mAgentWeb.get().webCreator.webView
        assertEquals("https://m.example/page?enableShare=1", shadowOf(web).lastLoadedUrl)
    }

    // J-WEB-05: the page's payment_pay reaches the pay handler (it used to reach vibrate)
    @Test
    fun paymentBridgeReachesPay() {
        val calls = ArrayList<String>()
        // Both handlers record their call, so a payment_pay routed to vibrate would add "vibrate"
        // and break the list comparison below.
        val bridge = JsCallNativeInterface(object : JsNativeCallBack() {
            override fun pay(data: String, jsCallBackName: String) { calls.add("pay $data $jsCallBackName") }
            override fun vibrate(value: String, jsCallBackName: String) { calls.add("vibrate") }
        })
        bridge.payment_pay("{\"paymentType\":\"aliPay\"}", "cb1")
        assertEquals(listOf("pay {\"paymentType\":\"aliPay\"} cb1"), calls)
    }

    // J-WEB-11: the model loader runs get, download, unzip once each, in that order
    @Test
    fun modelChainRunsEachStepOnce() {
        val seen = ArrayList<String>()
        // Each step records its name and either hands on through nextChain or, as the last step,
        // marks the request successful with "done".
        fun step(name: String, last: Boolean) = object : BaseModelInterceptor() {
            override fun intercept(chain: Chain) {
                seen.add(name)
                if (!last) (chain as RealLoadModelChain).nextChain() else chain.getRequest().success("done")
            }
        }
        val list = listOf(step("get", false), step("download", false), step("zip", true))
        val request = LoadWineModelRequest(wineId = "w1")
        // Only the first interceptor is called directly. Every later step runs only if the one
        // before it calls nextChain, so seen must list all three names in order.
        list[0].intercept(RealLoadModelChain(0, list, 0, request))
        assertEquals(listOf("get", "download", "zip"), seen)
        assertTrue(request.isFinish())
    }

    // J-WEB-11: the cached model row (Room h5_database, table wine_model) and the encrypted values round-trip
    @Test
    fun modelCacheAndEncryption() {
        // An in-memory database that is dropped on close. Main-thread queries are allowed because
        // the DAO is called straight from the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, H5DataBase::class.java).allowMainThreadQueries().build()
        val dao = db.wineModelDao()
        // The stored objectKey is the encrypted form; the assertion below decrypts it back to
        // "models/w1.zip".
        val key = ModelEncryptUtils.encryptString("models/w1.zip")
        dao.insert(Wine3dModelEntity("w1", key, "pw", "/tmp/w1.zip"))
        // Second row with the same wine id. The lookup is expected to return this row's password,
        // "pw2", not the first one's.
        dao.insert(Wine3dModelEntity("w1", key, "pw2", "/tmp/w1.zip"))
        assertEquals("pw2", dao.findModelByWineId("w1")!!.password)
        assertEquals("models/w1.zip", ModelEncryptUtils.decryptString(dao.findModelByWineId("w1")!!.objectKey))
        // After deletion by wine id, the lookup must come back null.
        dao.deleteById("w1")
        assertNull(dao.findModelByWineId("w1"))
        db.close()
    }

    // J-WEB-12: the 3D page loads the route table's animation page, a web URL, in its web view
    @Test
    fun modelPageLoadsItsWebPage() {
        // Only the loaded URL's prefix is checked, so the params' folder path and source page
        // matter here only as far as the page needs them to start.
        val intent = Intent(app, com.quavedex.baiping.moduleh5.page.webview.Web3DModelActivity::class.java)
            .putExtra("params", "{\"alcoholId\":\"2001\",\"folderPath\":\"/tmp/w1\",\"web3dParams\":{},\"sourcePage\":\"bbf://mobile.billionbottle.com/library\"}")
        val page = Robolectric.buildActivity(com.quavedex.baiping.moduleh5.page.webview.Web3DModelActivity::class.java, intent).setup().get()
        idle()
        val fragment = page.supportFragmentManager.fragments.single() as com.quavedex.baiping.moduleh5.page.webview.DefaultWebFragment
        val loaded = shadowOf(fragment.mAgentWeb.get().webCreator.webView).lastLoadedUrl
        // The message argument prints the actual URL if the prefix, including enableFullscreen=1,
        // does not match.
        assertTrue(loaded, loaded.startsWith("https://web.shop.example/library/alcohol3-d-animation?enableFullscreen=1"))
    }

    // J-WEB-12: Web3DService serves the model folder on 127.0.0.1:8080, and nothing outside it
    @Test
    fun localModelServer() {
        val dir = Files.createTempDirectory("model").toFile()
        File(dir, "w1.html").writeText("<html>model</html>")
        // A file beside the served folder, in its parent, gives the ".." request below something
        // it could reach.
        File(dir.parentFile, "outside.txt").writeText("secret")
        // onStartCommand gets flags 0 and start id 1; the path extra names the folder to serve.
        val service = Robolectric.buildService(Web3DService::class.java, Intent().putExtra("path", dir.path)).create().startCommand(0, 1)
        try {
            val conn = URL("http://127.0.0.1:8080/w1.html").openConnection() as HttpURLConnection
            assertEquals(200, conn.responseCode)
            assertEquals("text/html", conn.contentType)
            assertEquals("<html>model</html>", conn.inputStream.bufferedReader().readText())
            // The ".." request must come back with an empty body, so the file outside the folder
            // is not served.
            val outside = URL("http://127.0.0.1:8080/../outside.txt").openConnection() as HttpURLConnection
            assertTrue(outside.inputStream.bufferedReader().readText().isEmpty())
        } finally {
            // Inside finally, so the service is destroyed even when an assertion fails.
            service.destroy()
        }
    }

    // J-WEB-10: a bottle's QR code picked from the gallery is decoded to its text
    @Test
    fun qrCodeFromPicture() {
        val matrix = QRCodeWriter().encode("bottle-4711", BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // -0x1000000 is opaque black (0xFF000000) for set modules, and -0x1 is opaque white for
        // the rest.
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -0x1)
        val file = File.createTempFile("qrcode", ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals("bottle-4711", QRCodeDecoder.syncDecodeQRCode(file.path))
        // A path with no file decodes to an empty string instead of throwing.
        assertEquals("", QRCodeDecoder.syncDecodeQRCode(File(file.parentFile, "missing.png").path))
    }

    // J-DBG-01: install puts the five kits on the panel; a kit opens its screen
    @Test
    fun debugPanelKits() {
        BBDoKit.install(app, "p1")
        val kits = DoraemonKit.installedKits
        // Exactly five kits are expected. The first must be the environment switch, compared by
        // its name string.
        assertEquals(5, kits.size)
        assertEquals(app.getString(R.string.changeEvn), app.getString(kits[0].name))
        // the floating panel hands its own activity to the kit
        val panel = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The kit starts its screen from the activity it is given, so the next started intent is
        // read from that activity's shadow.
        kits[0].onClick(panel)
        assertEquals(EnvSwitchActivity::class.java.name, shadowOf(panel).nextStartedActivity.component!!.className)
    }

    // J-DBG-02: picking production and confirming saves "production"
    @Test
    fun switchEnvironment() {
        var saved = ""
        BBDoKit.initEnvSwitch("staging") { saved = it }
        val page = Robolectric.buildActivity(EnvSwitchActivity::class.java).setup().get()
        // Selecting the production row and confirming must hand "production" to the callback
        // registered above.
        page.findViewById<android.view.View>(R.id.clProduct).performClick()
        page.findViewById<Button>(R.id.btnSure).performClick()
        assertEquals("production", saved)
        // the production addresses' dialog comes back with them when the page is recreated (a rotation)
        val controller = Robolectric.buildActivity(EnvSwitchActivity::class.java).setup()
        // Tapping tvProduct opens an EditEnvDialog tagged "env". The idle lets that dialog commit
        // before the activity is recreated.
        controller.get().findViewById<View>(R.id.tvProduct).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating rebuilds the activity. The dialog must come back from the fragment manager
        // with the production address still in its field.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("env") as com.quavedex.bbkit.dokit.ui.EditEnvDialog
        assertEquals("https://japi.shop.example", dialog.requireView().findViewById<EditText>(R.id.etIP).text.toString())
        controller.pause().stop().destroy()
    }

    // J-DBG-03: the proxy list (Room debug_tools_database, table clutch_info) stores, replaces and lists rows
    @Test
    fun clutchStore() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(app, DebugToolsDataBase::class.java).allowMainThreadQueries().build()
        val dao = db.clutchDao()
        // Two rows are inserted in one call. Their ids are read back from selectAll, so the test
        // does not assume how ids are assigned.
        dao.insert(mutableListOf(ClutchInfoBean("A", "10.0.0.1:8888", isDefault = true), ClutchInfoBean("B", "10.0.0.2:8888")))
        val rows = dao.selectAll()
        assertEquals(listOf("A", "B"), rows.map { it.nickName })
        // Inserting with the first row's id replaces that row in place: the list keeps two
        // entries, with A2 where A was.
        dao.insert(ClutchInfoBean("A2", "10.0.0.3:8888", id = rows[0].id))
        assertEquals(listOf("A2", "B"), dao.selectAll().map { it.nickName })
        db.close()
    }

    // J-DBG-04: the page lists the route paths App hands it (the route table's); a tapped row fills the field, and a
    // typed route goes to the app's route callback
    @Test
    fun openRouteByHand() {
        var opened = ""
        val paths = BBRouteUtils.getGroup(app, "path")
        BBDoKit.initRouteGo(paths) { opened = it }
        val page = Robolectric.buildActivity(RouteGoActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rvPath)
        // Without measure and layout the RecyclerView creates no children, and getChildAt would
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1500)
        assertTrue(paths.contains("bbn://mobile.billionbottle.com/users/setting"))
        assertEquals(paths.size, list.adapter!!.itemCount)
        // Row 1 shows paths[1], so the route group must hold at least two paths.
        assertEquals(paths[1], (list.getChildAt(1) as TextView).text.toString())
        list.getChildAt(1).performClick()
        assertEquals(paths[1], page.findViewById<EditText>(R.id.etRoute).text.toString())
        // The padding spaces must be trimmed before the route reaches the callback.
        page.findViewById<EditText>(R.id.etRoute).setText(" /h5/scan_code ")
        page.findViewById<Button>(R.id.btnSure).performClick()
        assertEquals("/h5/scan_code", opened)
    }

    // J-DBG-05: only a well-formed version is handed on (and closes the page)
    @Test
    fun fakeVersion() {
        val got = ArrayList<String>()
        BBDoKit.initUpdateVersion("", "1.0.0") { got.add(it) }
        val page = Robolectric.buildActivity(EditVersionActivity::class.java).setup().get()
        // "01.2.3", with its leading zero, is not a well-formed version, so this confirm must hand
        // nothing on.
        page.findViewById<EditText>(R.id.etVersion).setText("01.2.3")
        page.findViewById<Button>(R.id.btnConfirm).performClick()
        page.findViewById<EditText>(R.id.etVersion).setText("2.10.0")
        page.findViewById<Button>(R.id.btnConfirm).performClick()
        idle()
        // Only "2.10.0" was accepted, and accepting it finishes the page.
        assertEquals(listOf("2.10.0"), got)
        assertTrue(page.isFinishing)
    }
}
