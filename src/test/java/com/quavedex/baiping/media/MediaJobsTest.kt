/*
 * Robolectric tests that drive the media pages from start to finish. Each test opens a page
 * through a route helper, a MediaManager call or a static start method, then builds the started
 * activity from the recorded intent. It clicks the page's views and checks either the visible text
 * or the result intent. setUp restarts ARouter and registers the common route dispatcher only when
 * BBRoute has none yet, and closePages tears down every controller kept in opened. The helpers
 * idle the main looper between steps, because clicks, dialogs and results are posted rather than
 * run at once.
 */
package com.quavedex.baiping.media

import android.app.Activity
import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.BaseApp
import com.quavedex.baiping.community.ContentModuleInit
import com.quavedex.baiping.community.page.media.preview.AliYunPreviewActivity
import com.quavedex.baiping.community.page.media.preview.PreviewPictureActivity
import com.quavedex.baiping.community.page.media.preview.PreviewVideoActivity
import com.quavedex.baiping.media.editor.picture.EditorPictureActivity
import com.quavedex.baiping.media.editor.video.AliyunVideoParamGenerator
import com.quavedex.baiping.media.editor.video.EditorVideoActivity
import com.quavedex.baiping.media.publish.PublishActivity
import com.quavedex.baiping.media.resource.effect.EffectResourceManager
import com.quavedex.baiping.media.resource.filter.FilterResourceManager
import com.quavedex.baiping.media.widget.thumbline.OverlayThumbLineBar
import com.quavedex.baiping.modulemall.page.skuimagepreview.SkuImagePreviewActivity
import com.quavedex.bbroute.BBRoute
import com.quavedex.modulecommon.CommonModuleInit
import com.quavedex.modulecommon.ShadowTimeSdk
import com.quavedex.modulecommon.entity.MediaManager
import com.quavedex.modulecommon.route.BBNRouteDispatcher
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Picture and video jobs, opened through the app's routes and entry points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class, shadows = [ShadowTimeSdk::class],
    instrumentedPackages = ["com.quavedex.time", "com.quavedex.baiping.media.bean"])
class MediaJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Controllers of the pages under test, filled by started, openedForResult and the picture
     * editor test. Host activities are not added, so closePages leaves them alone.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        com.quavedex.baseutils.BaseUtils.init(app)
        com.quavedex.bbutils.BBUtils.init(app)
        BaseApp.INSTANCE = app
        ARouter.openDebug()
        // ARouter.getInstance throws InitException when ARouter has not been initialised, as in
        // the first test in the JVM. ARouter also destroys itself only in debug mode, which is why
        // openDebug comes first.
        try { ARouter.getInstance().destroy() } catch (e: com.alibaba.android.arouter.exception.InitException) { }
        ARouter.init(app)
        // BBRoute's private dispatcher list is read by reflection and must be a List. The common
        // module's init then runs only when no BBNRouteDispatcher is present, so later tests do
        // not register a second one.
        val dispatchers = BBRoute::class.java.getDeclaredField("mRouteDispatchers").apply { isAccessible = true }.get(BBRoute) as List<*>
        if (dispatchers.none { it is BBNRouteDispatcher }) CommonModuleInit.onInitAhead(app)
    }

    @After
    fun closePages() {
        // Controllers are walked through pause, stop and destroy in the lifecycle's order. A page
        // is skipped if it is already destroyed.
        for (c in opened) if (!c.get().isDestroyed) c.pause().stop().destroy()
        idle()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls on wall-clock time for up to ten seconds. Each pass runs posted main-thread work
        // and yields, so work on other threads can move on.
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.yield() }
        // The condition is checked once more here, so success on the last pass still counts. The
        // message names what was awaited.
        assertTrue("timed out waiting for $what", done())
    }

    private fun <T : Activity> started(type: Class<T>): T {
        // Idling first lets posted navigation actually start the activity before the application's
        // shadow is asked for it.
        idle()
        val intent: Intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity started")
        assertEquals(type.name, intent.component!!.className)
        // The page is rebuilt from the very intent that was sent, so its extras arrive as the app
        // set them.
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()
    }

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        // A TextView counts only when it is visible itself, and text is gathered depth-first in
        // child order.
        if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
        // The walk stops at a group that is not visible, so its whole subtree is left out even
        // where its children are marked visible.
        if (v is ViewGroup && v.visibility == View.VISIBLE) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * Starts at the decor view, so the title bar's texts, such as the page counter, are included.
     */
    private fun screen(a: Activity) = texts(a.window.decorView)

    /** The title bar's delete, then "delete" in the confirm sheet. */
    private fun deleteShown(a: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps a second apart (the button drops quicker repeats)
        a.findViewById<View>(R.id.right_tv).performClick()
        idle()
        // The cast fails if no sheet with this tag was added, so a missing confirm sheet ends the
        // test here.
        val sheet = a.supportFragmentManager.findFragmentByTag("PictureVideoDialog") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.tvDelete).performClick()
        // The click's effect on the pager and the page's result is posted, so the looper runs
        // before the caller checks.
        idle()
    }

    // J-MED-08: the app's start unpacks the bundled filters and effects and reads their configs
    @Test
    fun bundledFiltersAndEffectsLoad() {
        ContentModuleInit().onInitAhead(app)
        // The lists are read through suspend functions, so runBlocking waits for them on the test
        // thread.
        val filters = runBlocking { FilterResourceManager.getFilterList() }
        // The default entry comes first, followed by exactly one bundled filter.
        assertEquals(listOf(true, false), filters.map { it.isDefault })
        assertEquals("黑白", filters[1].name)
        // The icon is a path on disk, which exists only after the init above has unpacked the
        // bundle.
        assertTrue(File(filters[1].icon).isFile)
        assertTrue(filters[1].filters!![0].fragment.contains("gl_FragColor"))
        assertEquals(listOf("抖动"), runBlocking { EffectResourceManager.getEffectList() }.map { it.name })
    }

    // J-MED-03: the picture editor opens on the picked picture with the filter bar (original first)
    @Test
    fun pictureEditorShowsFilterBar() {
        ContentModuleInit().onInitAhead(app)
        // a device with OpenGL ES 2 (GPUImage refuses others)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        val picture = File(app.cacheDir, "pick.png")
        // Writes a 40 by 30 PNG into the cache, so the editor has a real picture to load.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EditorPictureActivity.startForResult(host, listOf(picture.path))
        val forResult = shadowOf(host).nextStartedActivityForResult
        // The picture editor is started for result with request code 89.
        assertEquals(89, forResult.requestCode)
        val editor = Robolectric.buildActivity(EditorPictureActivity::class.java, forResult.intent).setup().also { opened.add(it) }.get()
        // The bar is filled asynchronously. Two items means the original plus the one bundled
        // filter.
        waitFor("filter bar") { (editor.findViewById<RecyclerView>(R.id.recyclerFilter).adapter?.itemCount ?: 0) == 2 }
        val bar = editor.findViewById<RecyclerView>(R.id.recyclerFilter)
        // A RecyclerView creates child views only during layout, so without this measure and
        // layout texts(bar) would be empty.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 1080, 200)
        assertEquals(listOf("原始", "黑白"), texts(bar))
        // One picture was picked, so the counter reads 1/1.
        assertEquals("1/1", editor.findViewById<TextView>(R.id.tvPhotoIndex).text.toString())
    }

    // J-MED-09: the full-screen preview counts the pictures; deleting them all closes it and hands
    // back their original indexes
    @Test
    fun previewDeleteReturnsRemovedIndexes() {
        // Two pictures with start "1" open on the second one, so the counter reads 2/2.
        BBRouteHelper.openPreviewPictures(listOf("https://img.example/a.jpg", "https://img.example/b.jpg"), "1", showDelete = true)
        val preview = started(PreviewPictureActivity::class.java)
        assertTrue(screen(preview).contains("2/2"))
        deleteShown(preview)
        // Deleting index 1 leaves only the first picture, so the counter becomes 1/1. The second
        // delete then removes index 0.
        assertTrue(screen(preview).contains("1/1"))
        deleteShown(preview)
        assertTrue(preview.isFinishing)
        // the last delete pressed back: the platform's back ends in the page's own finish(), which
        // Robolectric's back handling skips, so it is called here
        preview.finish()
        // The indexes come back in the order they were deleted: first 1, then 0.
        assertEquals(arrayListOf(1, 0), shadowOf(preview).resultIntent.getIntegerArrayListExtra("removeIndexList"))
    }

    // J-MED-10: the video preview's delete closes it and reports the video removed
    @Test
    fun videoPreviewDeleteReportsRemoval() {
        BBRouteHelper.openPreviewVideo("/sdcard/DCIM/v.mp4", "/sdcard/DCIM/v.jpg")
        val preview = started(PreviewVideoActivity::class.java)
        deleteShown(preview)
        assertTrue(preview.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        // A single video sits at index 0, so the list reports just [0].
        assertEquals(arrayListOf(0), shadowOf(preview).resultIntent.getIntegerArrayListExtra("removeIndexList"))
    }

    // J-MED-11: a product-images preview request opens the SKU preview with one indicator per SKU
    @Test
    fun skuPreviewShowsOneIndicatorPerSku() {
        MediaManager.multiplePreview("""{"type": "image", "start": 0, "showDelete": false, "showDownload": false, "mediaList": [
            {"price": "99", "images": ["https://img.example/s1.jpg"], "content": "红"},
            {"price": "199", "images": ["https://img.example/s2.jpg"], "content": "白"}]}""", "native")
        val sku = started(SkuImagePreviewActivity::class.java)
        assertTrue(!sku.isFinishing)
        // There is one indicator item per mediaList entry: two SKUs give two items.
        assertEquals(2, sku.findViewById<RecyclerView>(R.id.rv_indicator).adapter!!.itemCount)
    }

    // J-MED-14: a web/Flutter picture-preview request opens the preview at the requested picture; its 保存 saves
    // that picture through the pages' image save, with its toast
    @Test
    fun mediaManagerPreviewOpensAtStartAndSaves() {
        val shown = File(app.cacheDir, "shown.png")
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, shown.outputStream())
        // start 1 selects the second entry, the local PNG, so saving reads a file rather than the
        // network. showDownload true shows tvSave, and showDelete false hides right_tv.
        MediaManager.imagePreview("""{"type": "image", "start": 1, "showDelete": false, "showDownload": true,
            "mediaList": [{"type": "image", "value": "https://img.example/a.jpg"}, {"type": "image", "value": "${shown.path}"}]}""", "native")
        val preview = started(PreviewPictureActivity::class.java)
        assertTrue(screen(preview).contains("2/2"))
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.tvSave).visibility)
        assertEquals(View.GONE, preview.findViewById<View>(R.id.right_tv).visibility)
        preview.findViewById<View>(R.id.tvSave).performClick()
        // The toast uses a custom layout, so its text is read from the tvTips view rather than the
        // toast's plain text.
        waitFor("the save toast") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.quavedex.baseui.R.id.tvTips)?.text?.toString() == "保存成功" }
    }

    /** A short clip whose first frame the platform's retriever hands out, as the video SDK stand-in reads it. */
    private fun clip(): File {
        // The file holds only 16 bytes and is not a playable video.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        // Registering a 72 by 128 frame at time 0 for this path lets the platform's
        // MediaMetadataRetriever shadow return a first frame for it.
        ShadowMediaMetadataRetriever.addFrame(video.path, 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888))
        return video
    }

    private fun <T : Activity> openedForResult(host: Activity, type: Class<T>, code: Int): T {
        val forResult = shadowOf(host).nextStartedActivityForResult
        // Reads the startActivityForResult call recorded on the host and checks its request code
        // before building the page from that intent.
        assertEquals(code, forResult.requestCode)
        return Robolectric.buildActivity(type, forResult.intent).setup().also { opened.add(it) }.get()
    }

    // J-MED-05 fault: "next" in the video editor hands back the editor's project as configJsonPath
    // (the publisher composes from it), with the default cover
    @Test
    fun videoEditorReturnsItsProject() {
        val video = clip()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EditorVideoActivity.start(host, video.path, 5_000)
        // The video editor is started for result with request code 90.
        val editor = openedForResult(host, EditorVideoActivity::class.java, 90)
        editor.findViewById<View>(R.id.tvAction).performClick()
        // Finishing marks the point where the result intent has been set.
        waitFor("editor done") { editor.isFinishing }
        val out = shadowOf(editor).resultIntent.getParcelableExtra<OutputBean>("media_selector_result")!!
        // The result carries type 23 and a config file that exists on disk; both are checked.
        assertEquals(23, out.type)
        assertEquals(video.path, out.videoOutput!!.videoPath)
        assertTrue(File(out.videoOutput!!.configJsonPath!!).isFile)
        assertTrue(File(out.videoOutput!!.coverPath).isFile)
    }

    // J-MED-05 fault: the effects panel, and the subtitle panel opened after the effects were saved,
    // each hold the editor's one timeline
    @Test
    fun editorPanelsHoldTheTimeline() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EditorVideoActivity.start(host, clip().path, 5_000)
        val editor = openedForResult(host, EditorVideoActivity::class.java, 90)
        // Opening the effects panel puts an OverlayThumbLineBar first in the container.
        editor.findViewById<View>(R.id.tvEffect).performClick()
        assertTrue(editor.findViewById<ViewGroup>(R.id.flThumbBarContainer).getChildAt(0) is OverlayThumbLineBar)
        // tvAction saves the effects panel before the subtitle panel is opened.
        editor.findViewById<View>(R.id.tvAction).performClick()
        editor.findViewById<View>(R.id.tvSubTitle).performClick()
        // After saving, the subtitle panel again has an OverlayThumbLineBar at index 0.
        assertTrue(editor.findViewById<ViewGroup>(R.id.flThumbBarContainer).getChildAt(0) is OverlayThumbLineBar)
    }

    // J-MED-06: the edited video's preview opens on its project; delete closes it and reports the removal
    @Test
    fun editedVideoPreviewDeleteReportsRemoval() {
        val video = clip()
        // The project JSON is built from the clip's generated parameters. Its path is what the
        // preview receives.
        val project = AliyunVideoParamGenerator.getProjectJsonPath(app, AliyunVideoParamGenerator.generateVideoParam(filePath = video.path), video.path, 5_000)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AliYunPreviewActivity.startForResult(host, project, 7)
        // The request code passed in, 7, comes back unchanged on the recorded request.
        val preview = openedForResult(host, AliYunPreviewActivity::class.java, 7)
        deleteShown(preview)
        assertTrue(preview.isFinishing)
        // The preview holds one video, so the delete reports index 0.
        assertEquals(arrayListOf(0), shadowOf(preview).resultIntent.getIntegerArrayListExtra("removeIndexList"))
    }

    // J-MED-07: the old cover picker returns the video with the cover taken at the chosen frame
    @Test
    fun coverPickReturnsVideoWithCover() {
        val video = clip()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PublishActivity.startForResult(host, video.path)
        // The publish page also uses request code 90.
        val publish = openedForResult(host, PublishActivity::class.java, 90)
        publish.findViewById<View>(R.id.tvComplete).performClick()
        // Finishing is awaited because the cover is saved before the result is set.
        waitFor("cover saved") { publish.isFinishing }
        val out = shadowOf(publish).resultIntent.getParcelableExtra<OutputBean>("media_selector_result")!!
        assertEquals(video.path, out.videoOutput!!.videoPath)
        // The cover must exist as a file, taken from the frame registered in clip().
        assertTrue(File(out.videoOutput!!.coverPath).isFile)
    }
}
