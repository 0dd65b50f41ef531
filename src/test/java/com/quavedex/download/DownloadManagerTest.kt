/*
 * Checks DownloadManager against a local HTTP server: a 200 response is saved under the given name
 * with start, progress and end callbacks and no leftover .tmp file. A 404 response calls only
 * error and leaves no file. Callbacks arrive while waitFor keeps the main looper running, so any
 * posted to it get delivered.
 */
package com.quavedex.download

import android.app.Application
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManagerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: HttpServer
    /**
     * Bytes cycle through 0 to 250, so a dropped or reordered chunk changes the content compared
     * after the download.
     */
    private val apk = ByteArray(50_000) { (it % 251).toByte() }

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; url() reads the real one from the server
        // address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app.apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use { it.write(apk) }
        }
        server.createContext("/missing.apk") { ex ->
            ex.sendResponseHeaders(404, -1)
            ex.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /**
     * Polls for up to 10 s, idling the main looper each round so posted callbacks run. The final
     * idle flushes anything posted just as done() became true or the time ran out.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    // J-USR-32: UpdateService downloads the new APK into the cache folder, with start, progress and end
    @Test
    fun downloadsTheFileAndReportsItsEnd() {
        val dir = File(folder.root, "apk").path
        val events = mutableListOf<String>()
        var result: File? = null
        var lastProgress = 0L to 0L
        DownloadManager.getInstance(RuntimeEnvironment.getApplication())
            .downloadFile(url("/app.apk"), "baiping.apk", dir, object : DownloadCallback {
                override fun taskStart(taskId: Int) { events += "start" }
                override fun progress(currentOffset: Long, totalLength: Long) { lastProgress = currentOffset to totalLength }
                override fun taskEnd(taskId: Int, file: File) { events += "end"; result = file }
                override fun error() { events += "error" }
            })
        waitFor { events.contains("end") || events.contains("error") }

        assertEquals(listOf("start", "end"), events)
        assertEquals(File(dir, "baiping.apk"), result)
        assertArrayEquals(apk, result!!.readBytes())
        assertEquals(apk.size.toLong() to apk.size.toLong(), lastProgress)
        // The download is expected to leave only the final file, with no .tmp beside it.
        assertFalse(File(dir, "baiping.apk.tmp").exists())
    }

    // a failed download reports error and leaves no file behind
    @Test
    fun failedDownloadReportsError() {
        val dir = folder.root.path
        var failed = false
        DownloadManager.getInstance(RuntimeEnvironment.getApplication())
            .downloadFile(url("/missing.apk"), "baiping.apk", dir, object : DownloadCallbackAdapter() {
                override fun error() { failed = true }
            })
        waitFor { failed }
        assertTrue(failed)
        assertFalse(File(dir, "baiping.apk").exists())
    }
}
