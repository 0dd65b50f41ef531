package com.quavedex.module_library

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import host.DeviceAlbum
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.quavedex.BaseApp
import com.quavedex.basescan.barcode.ScanBoxView
import com.quavedex.baiping.MainActivity
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbui.searchbar.BusinessSearchBar
import com.quavedex.bbui.searchtaglayout.SearchTagLayout
import com.quavedex.module_library.page.scanwine.ScanActivity
import com.quavedex.module_library.page.scanwine.barcode.EditBarCodeActivity
import com.quavedex.module_library.page.search.LibrarySearchActivity
import com.quavedex.module_library.page.selectwine.SelectWineActivity
import com.quavedex.module_library.page.share.wineStyle.ShareWineStyleActivity
import com.quavedex.module_library.page.winecriticdetail.LibraryCommentDetailActivity
import com.quavedex.module_library.widgets.wiki.search.WikiSearchActivity
import com.quavedex.modulecommon.CommonModuleInit
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.modulecommon.route.BBNativePath
import com.quavedex.modulecommon.route.BBNRouteDispatcher
import com.quavedex.modulecommon.route.BBRouteHelper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.nio.file.Path

/**
 * Wine-library jobs, opened by their routes as the app opens them, against the backend stand-in.
 * Its own sandbox (the extra instrumented package): BpRetrofitClient trusts this class's stand-in.
 * Native graphics: the label scan reads the picked picture's pixels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.module_library.entity.tracker"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryJobsTest {

    companion object {
        private var backend: BackendStandIn? = null
        /**
         * The directory handed to BackendStandIn.start; put writes reply files under it, so it
         * must be set before the first put.
         */
        private lateinit var data: Path

        @AfterClass @JvmStatic
        fun stopBackend() {
            // Stopped once after the whole class; clearing the field lets a later run of setUp
            // start a fresh one.
            backend?.stop()
            backend = null
        }
    }

    /**
     * A getter, so each read returns the current test's Application rather than one kept from an
     * earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Controllers of pages built by started, kept so closePages can tear them down after each
     * test.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        // This reply is written only here, once for the class, yet searchOpensWithHotWords relies
        // on it.
        if (backend == null) {
            data = Files.createTempDirectory("library-jobs")
            backend = BackendStandIn.start(data).also { it.trustInThisJvm() }
            put("server/hotSearch/v1/getHotSearch", """["拉菲", "奔富"]""")
        }
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        BaseApp.INSTANCE = app
        ARouter.openDebug()
        // destroy throws InitException when ARouter was never initialised, as on the first test;
        // the exception is swallowed so init runs on either path.
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
        // Reads BBRoute's private dispatcher list by reflection. CommonModuleInit.onInitAhead runs
        // only while no BBNRouteDispatcher is registered, so later tests sharing this static state
        // do not register dispatchers twice.
        val dispatchers = BBRoute::class.java.getDeclaredField("mRouteDispatchers").apply { isAccessible = true }.get(BBRoute) as List<*>
        if (dispatchers.none { it is BBNRouteDispatcher }) CommonModuleInit.onInitAhead(app)
    }

    @After
    fun closePages() {
        // Only pages not yet destroyed are driven through pause, stop and destroy, so each page's
        // teardown callbacks run before the next test.
        for (c in opened) if (!c.get().isDestroyed) c.pause().stop().destroy()
        idle()
    }

    private fun put(path: String, json: String) {
        // A path becomes a file with .json appended; for example, server/hotSearch/v1/getHotSearch
        // is written to server/hotSearch/v1/getHotSearch.json under data.
        val f = data.resolve("$path.json")
        Files.createDirectories(f.parent)
        Files.write(f, json.toByteArray())
    }

    private fun calls(path: String): List<Map<*, *>> = backend!!.received(path).map { it as Map<*, *> }
    private fun query(path: String, key: String) = (calls(path).last()["query"] as Map<*, *>)[key]

    private fun waitFor(what: String, done: () -> Boolean) {
        // A 10-second deadline. Each round idles the main looper and yields so work on other
        // threads can progress, and the final assert checks done once more, so a condition met
        // right at the deadline still passes.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.yield() }
        assertTrue("timed out waiting for $what", done())
    }

    /** The activity the app's router started last, created as the system would. */
    private fun <T : Activity> started(type: Class<T>): T {
        idle()
        // Consumes the next started intent, so a second call sees the page started after it; a
        // missing intent fails the test.
        val intent: Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity started")
        assertEquals(type.name, intent.component!!.className)
        // Builds the page from that same intent so its extras reach it; setup drives it through
        // create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()
    }

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        // Only visible TextViews count, and a group that is not visible is skipped with all its
        // children, so hidden rows add no text.
        if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
        if (v is ViewGroup && v.visibility == View.VISIBLE) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun screen(a: Activity) = texts(a.window.decorView)

    /** Taps the list row that shows [text]. */
    private fun tapRow(a: Activity, text: String) {
        // A depth-first search returns the first TextView whose text matches exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var row: View = find(a.window.decorView) ?: throw AssertionError("no row $text")
        // Climbs from the label to the view whose parent is the RecyclerView, so the click lands
        // on the list item itself.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        idle()
    }

    // J-LIB-01: the library tab hosts the Flutter library home, marked as the home embedding
    @Test
    fun libraryTabHostsFlutterLibraryHome() {
        // The route yields a Fragment instance, which is hosted in a plain FragmentActivity
        // instead of the main screen.
        val fragment = ARouter.getInstance().build(MainActivity.FRAGMENT_LIBRARY).navigation() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the fragment's creation at once, so its child FlutterBoostFragment can be
        // found right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val flutter = fragment.childFragmentManager.findFragmentById(R.id.flContainer) as FlutterBoostFragment
        assertEquals(BBRouteHelper.getLibraryPath(), flutter.url)
        assertEquals(true, flutter.urlParams["isHome"])
    }

    // J-LIB-02: a barcode typed by hand is looked up; a wine the library lacks gets the "not included" dialog
    @Test
    fun typedBarcodeNotInLibraryShowsNotIncluded() {
        // The scan reply carries a waiting-storage state; the test expects this state to lead to
        // the not-included dialog.
        put("communityGlue/community/v2/scan/scanBarcode", """{"scanState": "ALCOHOL_SCAN_STATE_WAITING_STORAGE"}""")
        // Camera permission is granted before the page opens, so the scan page needs no permission
        // answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ARouter.getInstance().build(BBNativePath.libraryScan).navigation(app)
        val scan = started(ScanActivity::class.java)
        idle()
        scan.findViewById<TextView>(R.id.tvInputNumber).performClick()
        // Tapping the input label starts EditBarCodeActivity for a result; the test then returns a
        // barcode extra as that page would.
        val edit = shadowOf(scan).nextStartedActivityForResult
        assertEquals(EditBarCodeActivity::class.java.name, edit.intent.component!!.className)
        shadowOf(scan).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("barcode", "6901234567892"))
        waitFor("barcode lookup") { calls("communityGlue/community/v2/scan/scanBarcode").isNotEmpty() }
        assertEquals("6901234567892", query("communityGlue/community/v2/scan/scanBarcode", "barCode"))
        // The barcode tab is found by its class's simple name, because the fragment class itself
        // is not referenced here.
        val barcodeTab = scan.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ScanBarcodeFragment" }
        waitFor("not-included dialog") { barcodeTab.childFragmentManager.findFragmentByTag("NotIncludeDialog") != null }
    }

    // J-LIB-02, J-COM-01: on a short screen the box view covers the camera preview, so the frame rect that the decoder
    // gets for a frame as tall as the preview is the box drawn, and its hint (36dp under the box) stays above 输入条码
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun scanBoxIsWhereTheDecoderReads() {
        ARouter.getInstance().build(BBNativePath.libraryScan).navigation(app)
        val scan = started(ScanActivity::class.java)
        // the camera is allowed once the page is laid out, as a user answers the system's dialog
        val ask = shadowOf(scan).nextStartedActivityForResult
        // The permission request surfaces as an activity started for result; replying with the
        // permission names and grant results is how the page receives the user's answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(scan).receiveResult(ask.intent, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES,
            arrayOf(Manifest.permission.CAMERA)).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
        idle()
        val box = scan.findViewById<ScanBoxView>(R.id.scanBox)
        val preview = scan.findViewById<View>(R.id.cameraView)
        // The on-screen position as a list of [x, y], so two views can be compared for equal
        // placement.
        val onScreen = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }.toList() }
        assertEquals(onScreen(preview), onScreen(box))
        // The frame rect depends on the height passed in; its equality for the box height and the
        // preview height shows the decoder reads the box that is drawn.
        val drawn = box.getFrameRect(box.height)
        assertEquals(drawn, box.getFrameRect(preview.height))
        // On screen, the top of the input label must sit at least 40 dp below the frame's bottom;
        // for example, at density 1.0 that is 40 px.
        assertTrue(onScreen(box)[1] + drawn.bottom + 40 * scan.resources.displayMetrics.density <= onScreen(scan.findViewById(R.id.tvInputNumber))[1])
    }

    // J-LIB-03: the label tab opens over the camera with its first-run help; an album picture near no label's colour
    // gets no lookup, the red one (the bundled model's wine 2002) is looked up by that id and shown
    @Test
    fun labelTabLooksUpAlbumPictureByItsLabel() {
        // The scanIds reply names wine 2002, whose name the last step expects on screen.
        put("search/depot/v1/get/alcohol/scanIds", """[{"alcoholId": "2002", "cnName": "拉菲传奇", "uniqueId": "2002"}]""")
        // Installs the example album pictures, so the picker results below can point at them by
        // name.
        DeviceAlbum.install(File("stubs/backend/example-data/album"))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ARouter.getInstance().build(BBNativePath.libraryScan).navigation(app)
        val scan = started(ScanActivity::class.java)
        // Tab index 1 is the second tab, the label scan.
        scan.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        waitFor("label tab") { scan.supportFragmentManager.fragments.any { it.javaClass.simpleName == "ScanWineBrandFragment" && it.isResumed } }
        val label = scan.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ScanWineBrandFragment" }
        waitFor("first-run help") { label.childFragmentManager.findFragmentByTag("DialogWebFragment") != null }
        // The green picture goes first and the red one second, so any lookup recorded afterwards
        // can only have come from the red picture.
        for (picture in listOf("b-green.png", "a-red.png")) {
            label.requireView().findViewById<View>(R.id.ivAlbum).performClick()
            val picker = shadowOf(scan).nextStartedActivityForResult
            shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(DeviceAlbum.uri(picture)))
            idle()
        }
        waitFor("wine lookup") { calls("search/depot/v1/get/alcohol/scanIds").isNotEmpty() }
        // Every recorded lookup must list 2002 first, followed by further ids, which shows no call
        // came from the green picture.
        assertTrue(calls("search/depot/v1/get/alcohol/scanIds").all { (it["query"] as Map<*, *>)["ids"].toString().startsWith("2002,") })
        // idleFor advances the main looper's clock by 100 ms each round, so delayed posts run
        // before the screen is read.
        waitFor("wine shown") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); screen(scan).contains("拉菲传奇") }
    }

    // J-LIB-04: the wine-library search opens from its route and shows the server's hot words
    @Test
    fun searchOpensWithHotWords() {
        // The search route takes a params map; here needBack is 0.
        ARouter.getInstance().build(BBNativePath.librarySearch).withObject("params", hashMapOf("needBack" to 0)).navigation(app)
        val activity = started(LibrarySearchActivity::class.java)
        waitFor("hot words request") { calls("server/hotSearch/v1/getHotSearch").isNotEmpty() }
        val hot = activity.findViewById<SearchTagLayout>(R.id.hotTagLayout)
        waitFor("hot words shown") { texts(hot).containsAll(listOf("拉菲", "奔富")) }
    }

    // J-LIB-05: a keyword search in the wine picker lists the server's wines; the picked one goes back as alcoholId
    @Test
    fun pickedWineGoesBackAsAlcoholId() {
        // The reply gives alcoholId as the number 2001, while the result checked below holds it as
        // the string "2001".
        put("server/luceneDepot/v1/searchDepot", """{"depotList": [{"alcoholId": 2001, "cnName": "拉菲传奇", "enName": "Legende", "picUrl": ""}],
            "pageBean": {"currentPage": 1, "showCount": 20, "totalPage": 1, "totalCount": 1}}""")
        ARouter.getInstance().build(BBNativePath.librarySelectAlcohol).navigation(app)
        val picker = started(SelectWineActivity::class.java)
        val search = picker.findViewById<EditText>(R.id.etSearch)
        search.setText("拉菲")
        // Fires the editor's search action, as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("wines listed") { screen(picker).contains("拉菲传奇") }
        assertEquals("拉菲", query("server/luceneDepot/v1/searchDepot", "keyWord"))
        tapRow(picker, "拉菲传奇")
        // Picking a row finishes the picker, and its result intent carries a serializable map.
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent.getSerializableExtra("result") as Map<*, *>
        assertEquals(mapOf("alcoholId" to "2001", "from" to "searchWine"), result)
    }

    // J-LIB-06: typing in the encyclopedia search asks the server and lists the matching entries
    @Test
    fun encyclopediaSearchListsMatches() {
        put("server/depot/encyclopedia/v1/search", """{"encyclopediasList": [{"id": "11", "cnName": "波尔多", "enName": "Bordeaux", "typeName": "产区"}],
            "pageInfo": {"currentPage": 1, "showCount": 10, "totalPage": 1, "totalCount": 1}}""")
        ARouter.getInstance().build(BBNativePath.libraryEncyclopediaSearch).navigation(app)
        val wiki = started(WikiSearchActivity::class.java)
        // Only the text is set, with no editor action, so typing alone must start the search.
        wiki.findViewById<EditText>(R.id.etSearch).setText("波尔")
        waitFor("matches listed") { screen(wiki).contains("Bordeaux") }
        assertEquals("波尔", query("server/depot/encyclopedia/v1/search", "keyword"))
    }

    // J-LIB-07: a tasting note opens from its link and shows its author and text in the header
    @Test
    fun tastingNoteShowsAuthorInHeader() {
        // A full article reply whose author, content and depotVo name are the three texts checked
        // in the header.
        put("server/article/v2/getArticleInfo", """{"info": {"id": 301, "title": "", "memberId": "77", "content": "果香浓郁", "memberType": 0,
            "stat": 0, "nickName": "品酒师小王", "avatarUrl": "", "avatarFrameUrl": "", "followFlag": 0, "picUrls": [], "starLevel": 4.0,
            "starGrade": 4.0, "likeFlag": 0, "likeTimes": 3, "updateTime": "", "editTime": "", "editFlag": "0", "avatarUrlJson": "",
            "depotVo": {"id": 2001, "cnName": "拉菲传奇", "brief": "", "picUrl": "", "stat": 0}}}""")
        BBRouteHelper.openLibraryCommentDetail("301")
        val note = started(LibraryCommentDetailActivity::class.java)
        waitFor("note detail asked") { calls("server/article/v2/getArticleInfo").isNotEmpty() }
        assertEquals("301", query("server/article/v2/getArticleInfo", "articleId"))
        val list = note.findViewById<RecyclerView>(R.id.rvPublish)
        waitFor("author shown") {
            // Each round measures and lays out the list at 1080 by 1920, so the RecyclerView
            // creates its rows; without a layout it has no children for texts to read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            texts(list).contains("品酒师小王")
        }
        assertTrue(texts(list).containsAll(listOf("果香浓郁", "拉菲传奇")))
    }

    // J-LIB-07: the share sheet of a note whose detail did not come back copies no link and keeps the page
    @Test
    fun shareSheetOfAnUnloadedNoteKeepsThePage() {
        // A reply whose info is null, written under a path that includes articleId=302.
        put("server/article/v2/getArticleInfo/articleId=302", """{"info": null}""")
        BBRouteHelper.openLibraryCommentDetail("302")
        val note = started(LibraryCommentDetailActivity::class.java)
        // Waits for a request asking for article 302 specifically, not any earlier one.
        waitFor("note detail asked") { calls("server/article/v2/getArticleInfo").any { (it["query"] as Map<*, *>)["articleId"] == "302" } }
        note.findViewById<View>(R.id.ivShare).performClick()
        idle()
        // The share sheet is taken to be the first DialogFragment in the page's manager.
        val sheet = note.supportFragmentManager.fragments.first { it is androidx.fragment.app.DialogFragment }
        val rv = sheet.requireView().findViewById<RecyclerView>(com.quavedex.bbui.R.id.recyclerShareAction)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // The sheet's list is laid out so its action rows exist and can be searched and clicked.
        rv.layout(0, 0, 1080, 1920)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(com.quavedex.bbui.R.id.tvAction).text.toString() == "链接" }.performClick()
        idle()
        // After the link action, the page stays open and the sheet is no longer added.
        assertTrue(!note.isFinishing && !sheet.isAdded)
    }

    // J-LIB-08: the wine poster opens from its private link, shows the wine's QR code from QrCodeUtil's host, and saves
    // it to the album
    @Test
    fun winePosterShowsItsQrCodeAndSaves() {
        // An empty temporary album, so the saved poster is the only image and the count below can
        // be exactly 1.
        DeviceAlbum.install(Files.createTempDirectory("album").toFile())
        BBRouteHelper.openShareWine("2001")
        val poster = started(ShareWineStyleActivity::class.java)
        // Polls the poster's canClick flag, which the test treats as the QR code having loaded.
        waitFor("the QR code") { poster.canClick }
        assertEquals("2001", query("server/share/v1/getQRCode", "id"))
        assertTrue(poster.findViewById<ImageView>(R.id.shareIvQrCode).drawable is android.graphics.drawable.BitmapDrawable)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        poster.findViewById<View>(R.id.cslSave).performClick()
        idle()
        // The toast text is read from the toast's own view, through its tvTips label.
        assertEquals("保存图片成功", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.quavedex.baseui.R.id.tvTips)?.text?.toString())
        // Exactly one image in MediaStore, the poster just saved.
        assertEquals(1, app.contentResolver.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count })
    }

    // J-LIB-04 fault, J-SVC-13: a search (handed to the result fragment through its service) whose keyword has
    // one category selects it (isSelected), so its filters are asked for that category
    @Test
    fun loneCategoryIsSelectedForItsFilters() {
        // An empty suggestion reply, so the search must still go on to the category lookup.
        put("search/depot/v1/think/alcohol", "[]")
        // A keyword matching exactly one category; this lone entry should be selected.
        put("search/sizer/v1/get/category/by/keyword", """["红葡萄酒"]""")
        put("search/sizer/v1/get/sizer/by/keyword", """{"sizerType": "", "sizerList": []}""")
        ARouter.getInstance().build(BBNativePath.librarySearch).withObject("params", hashMapOf("needBack" to 0)).navigation(app)
        val activity = started(LibrarySearchActivity::class.java)
        val bar = activity.findViewById<BusinessSearchBar>(R.id.searchBar)
        bar.editText.setText("拉菲")
        bar.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("filters of the category asked") { calls("search/sizer/v1/get/sizer/by/keyword").isNotEmpty() }
        // The filter request carries the lone category as categoryName.
        assertEquals("红葡萄酒", query("search/sizer/v1/get/sizer/by/keyword", "categoryName"))
    }
}
