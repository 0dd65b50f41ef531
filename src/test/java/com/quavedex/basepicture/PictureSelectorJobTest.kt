/*
 * Drives the picture selector under Robolectric. Twenty copies of one image in a temporary
 * directory are handed to DeviceAlbum, a bare host activity asks MediaSelector for pictures, and
 * the intent that request starts is used to build MediaSelectorActivity directly. The touch helper
 * feeds synthetic events to the page's window, onScreen gives positions for aiming and checking,
 * and each wait advances the main looper.
 */
package com.quavedex.basepicture

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baiping.media.MediaSelector
import com.quavedex.baiping.media.MediaSelectorActivity
import com.quavedex.baiping.media.OutputBean
import host.DeviceAlbum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PictureSelectorJobTest {

    /**
     * Returns the view's [x, y] position on screen, as filled in by getLocationOnScreen.
     */
    private fun onScreen(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }

    /** A finger's touch on the page's window, down at the first point, moved through the others, up at the last. */
    private fun touch(page: Activity, x: Float, vararg ys: Float) {
        // All events share one down time, and event i is stamped 16 ms after it, so 30 points span
        // 464 ms.
        val t = SystemClock.uptimeMillis()
        ys.forEachIndexed { i, y ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == ys.size - 1) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, action, x, y, 0))
        }
        // Advances the main looper 100 ms so work the touch posted to the main thread runs before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    // J-MED-01: the album tab of MediaSelectorActivity, opened as the app opens it, with 20 pictures: dragged to its
    // end, the last one lies above the 相册/拍照 tabs and a finger checks it; no more than the max count; "下一步"
    // hands the picked pictures back as the result
    @Test
    fun albumPicksPicturesUpToTheMax() {
        val album = Files.createTempDirectory("album").toFile()
        for (i in 10..29) File("stubs/backend/example-data/album/a-red.png").copyTo(File(album, "p$i.png"))
        DeviceAlbum.install(album)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MediaSelector.create(host).selectPicture().maxSelectCount(2).forResult(1)
        val page = Robolectric.buildActivity(MediaSelectorActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        // Polls until the list holds 20 items, advancing the looper 20 ms per turn. After 5 s of
        // wall time it gives up, and the assertion below reports the count.
        while (page.findViewById<RecyclerView>(R.id.rvMedia)?.adapter?.itemCount != 20 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val rv = page.findViewById<RecyclerView>(R.id.rvMedia)
        assertEquals(20, rv.adapter!!.itemCount)

        // Thirty points run from y 400 down to 110 in 10 px steps. Together they make an upward
        // drag of 290 px at x 160, which scrolls the list towards its end.
        touch(page, 160f, *FloatArray(30) { 400f - 10 * it })
        val last = rv.findViewHolderForAdapterPosition(19)!!.itemView
        assertTrue(onScreen(last)[1] + last.height <= onScreen(page.findViewById(R.id.tabLayout))[1])
        val check = last.findViewById<TextView>(R.id.tvCheck)
        val centreY = onScreen(check)[1] + check.height / 2f
        touch(page, onScreen(check)[0] + check.width / 2f, centreY, centreY)
        assertEquals("1", rv.findViewHolderForAdapterPosition(19)!!.itemView.findViewById<TextView>(R.id.tvCheck).text)
        // Cell 18 becomes the second pick. Cell 17 would be a third, past maxSelectCount(2), and
        // brings up the toast.
        for (cell in listOf(18, 17)) { // a third picture is refused
            rv.findViewHolderForAdapterPosition(cell)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast())
        page.findViewById<TextView>(R.id.tvNext).performClick()

        assertTrue(page.isFinishing)
        val result = shadowOf(page).resultIntent.getParcelableExtra<OutputBean>("media_selector_result")!!
        // Both returned paths must point to non-empty files.
        assertEquals(2, result.imageOutput!!.pathList.count { File(it).length() > 0 })
    }
}
