package com.quavedex.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Downloads a file over HTTP(S) on a background thread into a folder, reporting to a
 * [DownloadCallback] on the main thread: taskStart, progress (bytes so far, total or -1), then taskEnd
 * with the finished file, or error. The file is written as name.tmp and renamed when complete, so a
 * broken download never leaves a file under the final name. Redirects are followed.
 * Not android.app.DownloadManager: no system notification, no resume.
 */
class DownloadManager private constructor(context: Context) {

    private val appContext: Context = context.applicationContext ?: context
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "DownloadManager").apply { isDaemon = true }
    }
    private val taskIds = AtomicInteger(0)

    /**
     * Downloads [url] to [dir]/[fileName] (the folder is made when missing) and returns the task id
     * passed to the callback.
     */
    fun downloadFile(url: String?, fileName: String, dir: String, callback: DownloadCallback?): Int {
        val taskId = taskIds.incrementAndGet()
        executor.execute { run(taskId, url, fileName, dir, callback) }
        return taskId
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private fun run(taskId: Int, url: String?, fileName: String, dir: String, callback: DownloadCallback?) {
        val folder = File(dir)
        val target = File(folder, fileName)
        val temp = File(folder, "$fileName.tmp")
        var connection: HttpURLConnection? = null
        try {
            if (url.isNullOrBlank()) throw IOException("no url")
            if (!folder.isDirectory && !folder.mkdirs()) throw IOException("cannot make $folder")
            post { callback?.taskStart(taskId) }
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                instanceFollowRedirects = true
            }
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code")
            val total = connection.contentLengthLong
            var current = 0L
            var lastReport = 0L
            connection.inputStream.use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        current += n
                        val now = System.currentTimeMillis()
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now
                            val done = current
                            post { callback?.progress(done, total) }
                        }
                    }
                }
            }
            if (total >= 0 && current != total) throw IOException("incomplete: $current of $total")
            if (target.exists() && !target.delete()) throw IOException("cannot replace $target")
            if (!temp.renameTo(target)) throw IOException("cannot rename to $target")
            val done = current
            post {
                callback?.progress(done, if (total >= 0) total else done)
                callback?.taskEnd(taskId, target)
            }
        } catch (e: Exception) {
            temp.delete()
            post { callback?.error() }
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 30_000
        private const val BUFFER_SIZE = 8 * 1024
        private const val PROGRESS_INTERVAL_MS = 200L

        @Volatile
        private var instance: DownloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): DownloadManager =
            instance ?: synchronized(this) {
                instance ?: DownloadManager(context).also { instance = it }
            }
    }
}
