package com.quavedex.basepicture

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.basepicture.bean.MediaEntity
import com.quavedex.basepicture.bean.MediaType
import com.quavedex.basepicture.loader.ImageLoaderEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PictureSelectorJobTest {

    /** The device's media store: three pictures in two folders, no videos. */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            if (uri.pathSegments.contains("images")) {
                // _id, _data, _size, width, height, date_added, bucket_display_name, extra
                cursor.addRow(arrayOf<Any>(1L, "/sdcard/DCIM/Camera/a.jpg", 100L, 1000, 800, 300L, "Camera", 1L))
                cursor.addRow(arrayOf<Any>(2L, "/sdcard/Pictures/b.jpg", 100L, 1000, 800, 200L, "Pictures", 2L))
                cursor.addRow(arrayOf<Any>(3L, "/sdcard/DCIM/Camera/c.jpg", 100L, 1000, 800, 100L, "Camera", 3L))
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private object NoImages : ImageLoaderEngine {
        val loaded = mutableListOf<String>()
        override fun loadImage(context: android.content.Context, url: String, imageView: ImageView) {}
        override fun loadGifImage(context: android.content.Context, url: String, imageView: ImageView) {}
        override fun loadFolderImage(context: android.content.Context, url: String, imageView: ImageView) {}
        override fun loadListImage(context: android.content.Context, url: String, imageView: ImageView) { loaded += url }
        override fun loadListGif(context: android.content.Context, url: String, imageView: ImageView) {}
    }

    // J-MED-01: the album tab of MediaSelectorActivity, built as it builds it: pictures newest first, at most the max count, "下一步" hands them over in the order picked
    @Test
    fun albumPicksPicturesUpToTheMax() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: List<MediaEntity>? = null
        val fragment = MediaSelector()
            .setImageLoader(NoImages)
            .setSelectType(SelectType.IMAGE)
            .setMaxSelectCount(2)
            .getFragment({ result = it }, 120)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rvMedia)
        val deadline = System.currentTimeMillis() + 5000
        while (rv.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals(120, rv.paddingBottom)
        assertEquals("全部", fragment.requireView().findViewById<TextView>(R.id.tvFolderName).text.toString())

        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        assertTrue(NoImages.loaded.first().startsWith("content://media/external/images/media/1"))
        rv.getChildAt(2).performClick()
        rv.getChildAt(0).performClick()
        rv.getChildAt(1).performClick() // a third picture is refused
        fragment.requireView().findViewById<TextView>(R.id.tvNext).performClick()

        val picked = result!!
        assertEquals(listOf(3L, 1L), picked.map { it.id })
        assertTrue(picked.all { it.type == MediaType.PICTURE })
    }
}
