package com.quavedex.baiping.modulemall

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.quicksidebar.QuickSideBarView
import com.quavedex.BaseApp
import com.quavedex.baiping.modulemall.page.brandlist.BrandListActivity
import com.quavedex.baiping.modulemall.page.mallhome.MallFragment
import com.quavedex.baiping.modulemall.page.mallsmain.MallsMainFragment
import com.quavedex.baiping.modulemall.page.nfc.NfcActivity
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.CommonModuleInit
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.modulecommon.route.BBNRouteDispatcher
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.route.RouterFragmentPath
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import java.nio.file.Files
import java.nio.file.Path

/**
 * The mall's pages without a host of their own (J-MALL-02, 03, 19), opened through the app's routes
 * against the backend stand-in. "com.fm.rfidverify" among the instrumented packages gives this class its
 * own sandbox (see MallJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.fm.rfidverify"])
class MallPagesJobsTest {

    /**
     * Shared by every test in the class: data is assigned only when server is still null.
     */
    companion object {
        private var server: BackendStandIn? = null
        private lateinit var data: Path

        /** The mall tab's LiveData takes the product groups on the main thread, where a phone's Retrofit replies. */
        @JvmStatic
        @BeforeClass
        fun phoneVm() {
            // Runs once, before any test builds a page, so the setting is already in place when
            // the first reply arrives.
            host.PhoneRetrofit.mainThreadReplies(MallPagesJobsTest::class.java.classLoader)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server?.stop()
            server = null
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Every controller a test builds, the fragment hosts included, is added here so that
     * closePages can destroy it.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        if (server == null) {
            data = Files.createTempDirectory("mall-pages-data")
            // The certificate is trusted before any of the app's network clients are built, since
            // a client trusts the certificate it sees first.
            server = BackendStandIn.start(data).also { it.trustInThisJvm() }
        }
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        ARouter.openDebug()
        // Any InitException from destroy is ignored, so init always runs against this test's
        // application.
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
        // Reads BBRoute's private dispatcher list by reflection, and runs onInitAhead only when no
        // BBNRouteDispatcher is registered yet, so the dispatchers are not added a second time in
        // later tests.
        val dispatchers = BBRoute::class.java.getDeclaredField("mRouteDispatchers").apply { isAccessible = true }.get(BBRoute) as List<*>
        if (dispatchers.none { it is BBNRouteDispatcher }) CommonModuleInit.onInitAhead(app)
    }

    @After
    fun closePages() {
        // Pages that are already destroyed are skipped; the idle afterwards drains work that
        // teardown posted.
        for (c in opened) if (!c.get().isDestroyed) c.pause().stop().destroy()
        idle()
        // Clears the stored user info, so a value saved by one test does not carry into the next.
        BBLocalUtils.removeString("new_userInfo")
    }

    /**
     * Maps a backend path to a file under the data folder: "shop/v1/index/getMallProductList"
     * becomes data/shop/v1/index/getMallProductList.json. Missing folders are created, and an
     * earlier file for the same path is overwritten.
     */
    private fun put(path: String, json: String) {
        val file = data.resolve("$path.json")
        Files.createDirectories(file.parent)
        Files.write(file, json.toByteArray())
    }

    private fun calls(path: String): List<Map<*, *>> = server!!.received(path).map { it as Map<*, *> }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Advances the looper clock in 16 ms steps, so delayed posts run too, for up to 10 s of
        // wall time; the final assert re-checks once so that a failure reports what was awaited.
        while (!condition() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        assertTrue(what, condition())
    }

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        // Only each TextView's own visibility is checked, so a visible TextView inside a hidden
        // parent is still collected.
        if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** Laid out at the screen's size (a page under bbui's BusinessTitleBar gets 0 px here). */
    private fun shown(v: View): List<String> {
        // Exact 1080 by 1920 measure specs give children of a zero-sized page real bounds before
        // the texts are collected.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
        return texts(v)
    }

    private fun hostFragment(f: Fragment): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        opened.add(controller)
        // commitNow plus idle lets the fragment create its views and run its posted work before
        // the host is returned.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        idle()
        return controller.get()
    }

    // J-MALL-02: a product group of the mall tab lists its products; "buy" opens the Flutter sku sheet for that product
    @Test
    fun productGroupListsAndBuys() {
        put("shop/v1/index/getMallProductGroup", """{"advertGroupMsg": {"advertList": [{"advertId": "G1", "advertName": "为你推荐"}]}}""")
        put("shop/v1/index/getMallProductList", """{"dataList": [{"productFrameInfo": {"productInfo": {"productId": "P1001",
            "productName": "赤水河谷酱香", "productPrice": 29900}}}], "lastId": {"lastId": "-1"}}""")
        // the first banner picture's name gives no size: the banner still takes room, square as the background would
        put("shop/v1/index/getMallIndexArea", """{"banner": {"advertGroupType": "B_ADVERT_GROUP_TYPE_BANNER", "advertList": [{"advertId": "B1",
            "advertName": "新品上架", "advertImage": "https://img.shop.example/banner/b1.jpg", "advertLink": ""}]}}""")
        // Obtained through the mall tab's route, not by constructing MallFragment, so the route's
        // mapping is tested as well.
        val fragment = ARouter.getInstance().build(RouterFragmentPath.Mall.PAGER_MALL).navigation() as Fragment
        assertTrue(fragment is MallFragment)
        val host = hostFragment(fragment)
        val banner = host.findViewById<com.youth.banner.Banner<*, *>>(R.id.vpBanner)
        waitFor("the banner filled") { banner.adapter != null }
        // The message carries the actual height, so a zero-height banner is visible in the
        // failure.
        assertTrue("${banner.layoutParams.height}", banner.visibility == View.VISIBLE && banner.layoutParams.height > 0)
        val pager = host.findViewById<View>(R.id.vpMall)
        waitFor("group's products listed") { shown(pager).contains("赤水河谷酱香") }
        // The list request names the group by the advertId "G1" taken from the group reply.
        assertEquals("G1", (calls("shop/v1/index/getMallProductList").last()["query"] as Map<*, *>)["advert_id"])
        pager.findViewById<View>(R.id.tv_buy).performClick()
        idle()
        // The buy button is expected to start a page whose "url" extra is the sku route and whose
        // "url_param" map carries productId P1001 as goodsId.
        val intent: Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")
        assertEquals(BBRoutePath.mCommonPath.tradeFusionSku.path, intent.getStringExtra("url"))
        assertEquals("P1001", (intent.getSerializableExtra("url_param") as Map<*, *>)["goodsId"])
    }

    // J-MALL-03: the Flutter mall home (/malls/main) hosts the Flutter page of the malls route
    @Test
    fun flutterMallHome() {
        val fragment = ARouter.getInstance().build(BBNativePath.mallsMain).navigation() as Fragment
        assertTrue(fragment is MallsMainFragment)
        val host = hostFragment(fragment)
        // The Flutter host is expected to show the malls route string among its visible texts.
        assertTrue(texts(host.window.decorView).toString(), texts(host.window.decorView).contains(BBRouteHelper.getMallsMain()))
    }

    // J-MALL-07: the A-Z brand list whose reply carries no data shows no brands and stays open
    @Test
    fun brandListWithoutData() {
        BBRouteHelper.openMallBrandList(10)
        idle()
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")
        val page = Robolectric.buildActivity(BrandListActivity::class.java, intent).setup().also { opened.add(it) }.get()
        val sideBar = page.findViewById<QuickSideBarView>(R.id.sideBarView)
        // An empty letter list on the side bar marks that the reply has been handled.
        waitFor("the reply shown") { sideBar.letters.isEmpty() }
        assertEquals(0, page.findViewById<RecyclerView>(R.id.recyclerBrand).adapter!!.itemCount)
        assertFalse(page.isFinishing)
    }

    /** An ISO 15693 (NfcV) tag with this id, as the NFC service hands it to reader mode. */
    private fun nfcVTag(id: ByteArray): Tag {
        val extras = Bundle().apply { putByte("respflags", 0); putByte("dsfid", 0) }
        // Calls Tag's hidden createMockTag by reflection; the single tech entry and the single
        // extras bundle pair up by index.
        return Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, java.lang.Long.TYPE)
            .invoke(null, id, intArrayOf(5), arrayOf(extras), 0L) as Tag
    }

    // J-MALL-19: the NFC scanner reads a bottle's NfcV tag and asks the server to start the check for its uid
    @Test
    fun nfcScannerChecksTheTag() {
        // NFC is declared present and enabled before the adapter is fetched and before the scanner
        // page opens.
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val adapter = NfcAdapter.getDefaultAdapter(app)
        shadowOf(adapter).setEnabled(true)
        BBRouteHelper.openNfcScanner()
        idle()
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")
        assertEquals(NfcActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(NfcActivity::class.java, intent).setup().also { opened.add(it) }.get()
        assertTrue("reader mode on", shadowOf(NfcAdapter.getDefaultAdapter(page)).isInReaderMode)
        // The expected uid is the upper-case hex of these id bytes in order: E0 04 01 00 12 34 56
        // 78 gives "E004010012345678".
        shadowOf(NfcAdapter.getDefaultAdapter(page)).dispatchTagDiscovered(nfcVTag(byteArrayOf(0xE0.toByte(), 4, 1, 0, 0x12, 0x34, 0x56, 0x78)))
        waitFor("check started") { calls("c2cGlue/auction/v1/nfcAuthInit").isNotEmpty() }
        assertEquals("E004010012345678", (calls("c2cGlue/auction/v1/nfcAuthInit").last()["body"] as Map<*, *>)["uid"])
    }

    // The scanner on a phone with NFC off: the page opens and reads nothing
    @Test
    fun nfcScannerWithNfcOff() {
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false)
        // Built directly rather than through the route, because only the page's behaviour with NFC
        // off is under test here.
        val page = Robolectric.buildActivity(NfcActivity::class.java).setup().also { opened.add(it) }.get()
        assertFalse(page.isFinishing)
        assertFalse(shadowOf(NfcAdapter.getDefaultAdapter(page)).isInReaderMode)
    }
}
